/*
 * Requests the channel data for a gender and tag from the application's API service and hands the
 * outcome to the caller's IDataListener. The request runs on RxJava's io scheduler, and results
 * are observed on the Android main thread, so the listener may update views directly. A success
 * goes to attach and an error message goes to failure.
 */
package com.jalreza.book.fragment.bookcity.boy;

import com.jalreza.book.application.MyApplication;
import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.internet.IDataListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import dalvenix.tjtech.cc.core.BaseModel;
import dalvenix.tjtech.cc.core.net.model.BaseObserver;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

/**
 * Fetches the channel list for a gender and tag and reports the result through an IDataListener.
 */
public class BoyChannelModel extends BaseModel implements BoyChannelContract.BoyChannelModel {

    @Override
    public void getGoodList(String gender,int tag, final IDataListener<ChannelAll> listener) {
        MyApplication.getApiControlService().getAllList(gender, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddObserver(new BaseObserver<ChannelAll>() {
            @Override
            protected void onAttachSuccess(ChannelAll channelAll) {
                listener.attach(channelAll);
            }

            // Pagination info is dropped, so callers receive only the ChannelAll result or an
            // error message.
            @Override
            protected void onPaginateSuccess(BaseResponseModel.Paginate paginate) {

            }

            @Override
            protected void onAttachError(BaseResponseModel.ModeErrorMessage errorMessage) {
                listener.failure(errorMessage.getMessage());
            }
        }));

    }
}
