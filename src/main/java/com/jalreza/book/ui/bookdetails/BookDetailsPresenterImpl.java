/*
 * Connects the book-details view to BookDetailsModel. initModel supplies the model, and
 * fetchBookDetails forwards a book id to it and turns the listener's two outcomes into view calls.
 */
package com.jalreza.book.ui.bookdetails;

import android.app.Activity;

import com.jalreza.book.entity.BookDetails;
import com.jalreza.book.internet.IDataListener;

import dalvenix.tjtech.cc.core.BasePresenter;

public class BookDetailsPresenterImpl extends BasePresenter<BookDetailsContract.BookDetailsView,BookDetailsContract.BookDetailsModel> implements BookDetailsContract.BookDetailsPresenter {
    public BookDetailsPresenterImpl(BookDetailsContract.BookDetailsView mView, Activity mContext) {
        super(mView, mContext);
    }

    @Override
    protected void initModel() {
        mModel = new BookDetailsModel();
    }

    @Override
    public void fetchBookDetails(int bookId) {
        // The presenter keeps no state about the request. Each call is independent, and results
        // arrive on the main thread as the model arranges.
        mModel.bookDetails(bookId, new IDataListener<BookDetails>() {
            @Override
            public void attach(BookDetails bookDetails) {
                mView.attachBookDetailsSuccess(bookDetails);
            }

            @Override
            public void failure(String message) {
                mView.attachBookDetailsFailure(message);
            }
        });
    }

}
