/*
 * Connects the home screen to MainModel: on fetchGoodList it asks the model for channels and
 * passes the result or error text to the view.
 */
package com.jalreza.book.ui;

import android.app.Activity;

import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.internet.IDataListener;

import dalvenix.tjtech.cc.core.BasePresenter;

/**
 * Forwards the model's channel list or error message to the home screen.
 */
public class MainPresenterImpl extends BasePresenter<MainContract.MainView, MainContract.MainModel>
        implements MainContract.MainPresenter {

    public MainPresenterImpl(MainContract.MainView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected void initModel() {
        mModel = new MainModel();
    }

    @Override
    public void fetchGoodList() {
        // A new listener is made per call, so each request reports to mView on its own.
        mModel.getChannelList(new IDataListener<ChannelAll>() {
            @Override
            public void attach(ChannelAll channelAll) {
                mView.attachGoodBookListSuccess(channelAll);
            }

            @Override
            public void failure(String message) {
                mView.attachGoodBookListFailure(message);
            }
        });
    }
}
