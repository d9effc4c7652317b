/*
 * Presenter for the profile screen. It passes view and activity to BasePresenter, supplies a
 * BookMineModel and adds no calls of its own.
 */
package com.jalreza.book.fragment.bookmine;

import android.app.Activity;

import dalvenix.tjtech.cc.core.BasePresenter;

public class BookMinePresenterImpl extends BasePresenter<BookMineContract.BookMineView,BookMineContract.BookMineModel> implements BookMineContract.BookMinePresenter {

    public BookMinePresenterImpl(BookMineContract.BookMineView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected void initModel() {
        mModel = new BookMineModel();
    }
}
