/*
 * Tracks the current keyword, page and page size for the search screen and turns model results
 * into view calls. fetchSearch stores its arguments and requests that page, and fetchNextSearch
 * bumps the page and repeats the request with the stored keyword and size. On failure the page
 * counter is rolled back, so that a retry asks for the same page again.
 */
package com.jalreza.book.ui.search;

import android.app.Activity;
import android.util.Log;

import com.jalreza.book.entity.Book;
import com.jalreza.book.internet.IDataArrayListener;

import java.util.List;

import dalvenix.tjtech.cc.core.BasePresenter;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

public class SearchPresenterImpl extends BasePresenter<SearchContract.SearchView,SearchContract.SearchModel> implements SearchContract.SearchPresenter{
    /**
     * Defaults are page 1 and 10 results per page, and fetchSearch overwrites both.
     */
    private int page=1,pagecount=10;
    private String keywords;

    public SearchPresenterImpl(SearchContract.SearchView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected void initModel() {
        mModel=new SearchModel();
    }

    @Override
    public void fetchSearch(String key, int pagecount, int page) {
        // Stored so that fetchNextSearch can reuse the keyword and page size.
        this.page=page;
        this.pagecount=pagecount;
        this.keywords=key;
        mModel.bookList(key, pagecount, this.page, new IDataArrayListener<List<Book>>() {
            @Override
            public void attach(List<Book> models) {
                mView.attachSearchListSuccess(models);
            }

            @Override
            public void attachNext(List<Book> models) {
                mView.attachNextSearchListSuccess(models);
            }

            @Override
            public void failure(String error) {
                mView.attachSearchFailure();
                // If page 1 fails, the null list shows the empty view. If a later page fails, the
                // counter steps back: for example, when page 3 fails the page drops to 2, and the
                // next load-more asks for page 3 again.
                if (SearchPresenterImpl.this.page==1){
                    mView.attachSearchListSuccess(null);
                }else {
                    SearchPresenterImpl.this.page--;
                    mView.loadError(error);
                }
            }

            @Override
            public void attachPaginate(BaseResponseModel.Paginate paginate) {
                Log.e("TAG",""+paginate.getTotalPages());
            }
        });
    }

    @Override
    public void fetchNextSearch() {
        // From page 1, this requests page 2, which the model routes to attachNext.
        page++;
        fetchSearch(keywords,pagecount,page);
    }
}
