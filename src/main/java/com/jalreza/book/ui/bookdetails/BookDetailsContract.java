/*
 * Defines the roles on the book-details screen. The presenter takes a book id and asks the model.
 * The model answers through an IDataListener, and the view then gets either the loaded BookDetails
 * or a failure message.
 */
package com.jalreza.book.ui.bookdetails;

import com.jalreza.book.entity.BookDetails;
import com.jalreza.book.internet.IDataListener;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

public interface BookDetailsContract {

    interface BookDetailsView extends BaseView{

        void attachBookDetailsSuccess(BookDetails bookDetails);

        void attachBookDetailsFailure(String message);

    }

    interface BookDetailsModel extends Model{

        void bookDetails(int bookId, IDataListener<BookDetails> listener);

    }

    interface BookDetailsPresenter extends Presenter{

        void fetchBookDetails(int bookId);

    }


}
