/*
 * Category presenter that relays fetchBookType to BookTypeModel and forwards the callbacks to the
 * view: a list goes to attachBookTypeListSuccess, and an error message goes to
 * attachBookTypeFailure.
 */
package com.jalreza.book.fragment.type;

import android.app.Activity;

import com.jalreza.book.entity.BookType;
import com.jalreza.book.internet.IDataListener;

import java.util.List;

import dalvenix.tjtech.cc.core.BasePresenter;

public class BookTypePresenterImpl extends BasePresenter<BookTypeContract.BookTypeView, BookTypeContract.BookTypeModel> implements BookTypeContract.BookTypePresenter {
    public BookTypePresenterImpl(BookTypeContract.BookTypeView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected void initModel() {
        // Supplies the model that fetchBookType calls through mModel.
        mModel = new BookTypeModel();
    }

    @Override
    public void fetchBookType(int gender) {
        // Each call creates its own listener, so after two quick tab switches both replies reach
        // the view, and the later one decides what the grid shows.
        mModel.bookType(gender, new IDataListener<List<BookType>>() {
            @Override
            public void attach(List<BookType> list) {
                mView.attachBookTypeListSuccess(list);
            }

            @Override
            public void failure(String message) {
                mView.attachBookTypeFailure(message);
            }
        });
    }
}
