/*
 * Presenter for the book-city screen. It passes its view and activity to BasePresenter and
 * supplies a BookTypeCityModel in initModel, and defines no actions of its own.
 */
package com.jalreza.book.fragment.bookcity;

import android.app.Activity;

import dalvenix.tjtech.cc.core.BasePresenter;

public class BookTypeCityPresenterImpl extends BasePresenter<BookTypeCityContract.BookTypeCityView,
        BookTypeCityContract.BookTypeCityModel> implements BookTypeCityContract.BookTypeCityPresenter{
    public BookTypeCityPresenterImpl(BookTypeCityContract.BookTypeCityView baseIView, Activity baseActivity) {
        super(baseIView, baseActivity);
    }

    @Override
    protected void initModel() {
        // This fills the inherited mModel field.
        mModel = new BookTypeCityModel();
    }
}
