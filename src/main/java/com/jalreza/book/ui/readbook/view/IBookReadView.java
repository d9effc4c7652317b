/*
 * Declares what a book-reading screen offers its presenter: showing and hiding loading states,
 * reporting load results and reading progress, and exposing its text Paint and content width for
 * layout.
 */
package com.jalreza.book.ui.readbook.view;

import android.graphics.Paint;

import com.monke.basemvplib.IView;

public interface IBookReadView extends IView {

    Paint getPaint();

    void showLoadBook();

    void initContentSuccess(int initChentNumber, int visibleSize, int initProgress);

    void loadLocationBookError();

    void initPop();

    void setHpbReadProgressMax(int bookChapterSize);

    void startLoadingBook();

    void dimissLoadBook();

    /**
     * 展示缓存页面dialog
     */
    void showDownloadMenu();

    int getContentWidth();
}
