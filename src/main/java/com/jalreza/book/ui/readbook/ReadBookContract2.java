/*
 * Defines the contract for the book reading screen. The model loads a book's chapter list and a
 * chapter's content and reports back through listener callbacks. The presenter drives those loads
 * and forwards each outcome to the view.
 */
package com.jalreza.book.ui.readbook;

import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.Chapter;
import com.jalreza.book.entity.ChapterContent;
import com.jalreza.book.internet.IDataArrayListener;
import com.jalreza.book.internet.IDataListener;
import com.jalreza.book.widget.contentswitchview.BookContentView;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

public interface ReadBookContract2 {
    interface ReadBookModel extends Model {
        /**
         * Delivers one page of chapters for the book through the array listener, along with
         * pagination info the presenter uses to decide whether to request more.
         */
        void chaptersList(int bookId, int page, IDataArrayListener<List<Chapter>> iDataArrayListener);

        void chapterContent(int bookId, long chapterId, IDataListener<ChapterContent> iDataListener);

    }

    interface ReadBookView extends BaseView {

        void attachChaptersListSuccess(List<Chapter> list);

        void attachChaptersListFailure();

        /**
         * Receives content together with the position and content view that were passed to
         * fetchChapterContent, so the view can place it where it was requested.
         */
        void attachChapterContent(ChapterContent content, int position, BookContentView bookContentView);

        void attachChapterContentFailure(String msg);

        void loadError(String msg);

        void initContentSuccess(int position, int pageSize, int chapterPosition);
    }

    interface ReadBookPresenter extends Presenter {
        void fetchChaptersList(int bookId, int page);

        void fetchNextChaptersList();

        void fetchChapterContent(int bookId, long chapterId, int position, BookContentView bookContentView);
        void loadContent(BookContentView bookContentView, long chapterId, int pageSize, int chapterPosition);
        boolean addToShelf(Book mBook);

        boolean getAdd(int bookId);

        void initContent();

        void setPageLineCount(int pageLineCount);
    }
}
