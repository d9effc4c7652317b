/*
 * Requests one page of books matching the given filters from the app's API service. It tells the
 * listener whether the result starts a list or extends it.
 */
package com.jalreza.book.ui.detail;

import com.jalreza.book.application.MyApplication;
import com.jalreza.book.entity.Book;
import com.jalreza.book.internet.IDataArrayListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseModel;
import dalvenix.tjtech.cc.core.net.model.BaseObserver;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

public class ClassifyDetailModel extends BaseModel implements ClassifyDetailContract.ClassifyDetailModel {
    @Override
    public void bookList(int type_id, int is_new, int is_hot, int is_recommend, int is_man, String keywords, int pagecount, String tag, final int page, final IDataArrayListener<List<Book>> listener) {
        // Arguments go to getbookList in the same order they arrive. The call runs on the IO
        // scheduler and reports on the main thread.
        MyApplication.getApiControlService().getbookList(type_id, is_new,is_hot,is_recommend,is_man,keywords,pagecount,tag, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddObserver(new BaseObserver<List<Book>>() {
                    @Override
                    protected void onPaginateSuccess(BaseResponseModel.Paginate paginate) {

                    }

                    @Override
                    protected void onAttachSuccess(List<Book> bookList) {
                        // The page number picks the callback. Page 1 goes to attach, which
                        // replaces the list, while page 3 goes to attachNext, which appends. Any
                        // page of 1 or less counts as a first page.
                        if (page>1){
                            listener.attachNext(bookList);
                        }else {
                            listener.attach(bookList);
                        }
                    }

                    @Override
                    protected void onAttachError(BaseResponseModel.ModeErrorMessage errorMessage) {
                        // Failures of any page go to the same failure callback, and only the
                        // message text is passed on.
                        listener.failure(errorMessage.getMessage());
                    }
                }));
    }
}
