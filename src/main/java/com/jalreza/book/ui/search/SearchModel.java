/*
 * Loads one page of search results from the app's API service. The request runs on an IO thread
 * and its results are delivered on the Android main thread. A success goes to the listener's
 * attach for page 1 and to attachNext for later pages, and an error passes its message to failure.
 */
package com.jalreza.book.ui.search;

import com.jalreza.book.application.MyApplication;
import com.jalreza.book.entity.Book;
import com.jalreza.book.internet.IDataArrayListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseModel;
import dalvenix.tjtech.cc.core.net.model.BaseObserver;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

public class SearchModel extends BaseModel implements SearchContract.SearchModel {
    @Override
    public void bookList(String key, int pagecount, int page, IDataArrayListener<List<Book>> listener) {
        MyApplication.getApiControlService().seachList(key,pagecount,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddObserver(new BaseObserver<List<Book>>() {
                    @Override
                    protected void onAttachSuccess(List<Book> models) {
                        // For example, page 1 goes to attach, which replaces the list, and page 2
                        // goes to attachNext, which appends to it; a page of 0 or below would also
                        // go to attach.
                        if (page>1){
                            listener.attachNext(models);
                        }else {
                            listener.attach(models);
                        }
                    }

                    @Override
                    protected void onPaginateSuccess(BaseResponseModel.Paginate paginate) {

                    }

                    @Override
                    protected void onAttachError(BaseResponseModel.ModeErrorMessage errorMessage) {
                        listener.failure(errorMessage.getMessage());
                    }
                }));
    }
}
