/*
 * Bookshelf presenter that only passes the view and activity to BasePresenter and supplies a
 * BookShelfModel as mModel; it adds no calls of its own.
 */
package com.jalreza.book.fragment.bookshelf;

import android.app.Activity;

import dalvenix.tjtech.cc.core.BasePresenter;

public class BookShelfPresenterImpl extends BasePresenter<BookShelfContract.BookShelfView, BookShelfContract.BookShelfModel> implements BookShelfContract.BookShelfPresenter {
    public BookShelfPresenterImpl(BookShelfContract.BookShelfView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected void initModel() {
        mModel = new BookShelfModel();
    }
}
