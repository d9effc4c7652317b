/*
 * Connects the BoyChannel view to BoyChannelModel. fetchGoodList asks the model for the list and
 * forwards either the result or the error message to the matching view callback.
 */
package com.jalreza.book.fragment.bookcity.boy;

import android.app.Activity;

import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.internet.IDataListener;

import dalvenix.tjtech.cc.core.BasePresenter;

public class BoyChannelPresenterImpl extends BasePresenter<BoyChannelContract.BoyChannelView,BoyChannelContract.BoyChannelModel>
        implements BoyChannelContract.BoyChannelPresenter {

    public BoyChannelPresenterImpl(BoyChannelContract.BoyChannelView view, Activity activity) {super(view, activity);}

    @Override
    protected void initModel() {mModel = new BoyChannelModel();}

    @Override
    public void fetchGoodList(String gender,int tag) {
        // The model observes on the main thread, so these callbacks run there and the view methods
        // can update UI directly.
        mModel.getGoodList(gender,tag,new IDataListener<ChannelAll>() {
            @Override
            public void attach(ChannelAll root) {
                mView.attachGoodBookListSuccess(root);
            }

            @Override
            public void failure(String message) {
                mView.attachGoodBookListFailure(message);
            }
        });

    }
}
