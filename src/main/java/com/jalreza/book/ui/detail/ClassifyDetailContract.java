/*
 * Defines the roles for a filtered, paged book list. The presenter takes filter values, a page
 * size and a page number and passes them to the model. The model reports through an
 * IDataArrayListener. The view hears separately about a first page, a later page, a failure, and a
 * failed later page.
 */
package com.jalreza.book.ui.detail;

import com.jalreza.book.entity.Book;
import com.jalreza.book.internet.IDataArrayListener;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

public interface ClassifyDetailContract {

    interface ClassifyDetailView extends BaseView{

        void attachClassifyDetailListSuccess(List<Book> bookList);

        /**
         * Rows from a page after the first, meant to be added after the ones already shown.
         */
        void attachNextClassifyDetailListSuccess(List<Book> bookList);

        void attachClassifyDetailFailure();

        /**
         * Used when a page after the first fails.
         */
        void loadError(String message);
    }

    interface ClassifyDetailModel extends Model{

        void bookList(int type_id, int is_new, int is_hot, int is_recommend, int is_man, String keywords, int pagecount, String tag, int page, final IDataArrayListener<List<Book>> listener);

    }

    interface ClassifyDetailPresenter extends Presenter{

        void fetchClassifyDetail(int type_id, int is_new, int is_hot, int is_recommend, int is_man, String keywords, int pagecount, String tag, int page);

        /**
         * Repeats the last filters from fetchClassifyDetail, one page further on.
         */
        void fetchNextClassifyDetail();

    }


}
