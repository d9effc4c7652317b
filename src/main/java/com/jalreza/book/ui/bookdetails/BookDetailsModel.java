/*
 * Asks the app's API service for one book's details and passes the decoded BookDetails, or the
 * error's message, to the listener the caller supplies.
 */
package com.jalreza.book.ui.bookdetails;

import com.jalreza.book.application.MyApplication;
import com.jalreza.book.entity.BookDetails;
import com.jalreza.book.internet.IDataListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import dalvenix.tjtech.cc.core.BaseModel;
import dalvenix.tjtech.cc.core.net.model.BaseObserver;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

public class BookDetailsModel extends BaseModel implements BookDetailsContract.BookDetailsModel {
    @Override
    public void bookDetails(int bookId, final IDataListener<BookDetails> listener) {
        // The request runs on the IO scheduler and is observed on the main thread, so both
        // listener calls happen on the UI thread and may touch views directly.
        MyApplication.getApiControlService().bookDetails(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddObserver(new BaseObserver<BookDetails>() {
                    @Override
                    protected void onPaginateSuccess(BaseResponseModel.Paginate paginate) {

                    }

                    @Override
                    protected void onAttachSuccess(BookDetails bookDetails) {
                        listener.attach(bookDetails);
                    }

                    @Override
                    protected void onAttachError(BaseResponseModel.ModeErrorMessage errorMessage) {
                        // Only the message text from the error model reaches the listener.
                        listener.failure(errorMessage.getMessage());
                    }
                }));
    }
}
