/*
 * Requests the book city's channel list and hands the parsed body, or the server's error text, to
 * the caller's listener. Nothing is kept between calls; each call sends a new request.
 */
package com.jalreza.book.ui;

import com.jalreza.book.application.MyApplication;
import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.internet.IDataListener;

import dalvenix.tjtech.cc.core.BaseModel;
import dalvenix.tjtech.cc.core.net.model.BaseObserver;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the channel list of the book city and reports it through an IDataListener.
 */
public class MainModel extends BaseModel implements MainContract.MainModel {
    @Override
    public void getChannelList(final IDataListener<ChannelAll> listener) {
        // The request runs on an I/O thread and the results arrive on the main thread, so the
        // listener may touch views directly.
        MyApplication.getApiControlService().getChannelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddObserver(new BaseObserver<ChannelAll>() {
                    @Override
                    protected void onAttachSuccess(ChannelAll channelAll) {
                        listener.attach(channelAll);
                    }

                    // The channel list has no pages, so paging data is ignored.
                    @Override
                    protected void onPaginateSuccess(BaseResponseModel.Paginate paginate) {

                    }

                    @Override
                    protected void onAttachError(BaseResponseModel.ModeErrorMessage errorMessage) {
                        // Only the message text is passed on; the listener sees no code or other
                        // error detail.
                        listener.failure(errorMessage.getMessage());
                    }
                }));
    }
}
