/*
 * Groups the three roles of the search screen: the view shows first-page and next-page results or
 * errors, the presenter fetches by keyword and page, and the model loads one page and reports
 * through a listener.
 */
package com.jalreza.book.ui.search;

import com.jalreza.book.entity.Book;
import com.jalreza.book.internet.IDataArrayListener;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

public interface SearchContract {
    interface SearchPresenter extends Presenter{
        void fetchSearch(String key,int pagecount,int page);
        void fetchNextSearch();
    }
    interface SearchModel extends Model{
        void bookList(String key, int pagecount, int page, IDataArrayListener<List<Book>> listener);
    }
    interface SearchView extends BaseView{
        void attachSearchListSuccess(List<Book> models);
        void attachNextSearchListSuccess(List<Book> models);
        void loadError(String error);
        void attachSearchFailure();
    }
}
