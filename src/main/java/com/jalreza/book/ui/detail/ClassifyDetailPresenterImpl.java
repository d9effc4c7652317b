/*
 * Holds the current filters and page number for the book-list screen and turns model results into
 * view calls. fetchClassifyDetail stores every argument before requesting, so
 * fetchNextClassifyDetail can repeat the query one page on. On failure, page 1 ends in the empty
 * state, while a later page rolls back the counter so the same page is retried.
 */
package com.jalreza.book.ui.detail;

import android.app.Activity;
import android.util.Log;

import com.jalreza.book.entity.Book;
import com.jalreza.book.internet.IDataArrayListener;

import java.util.List;

import dalvenix.tjtech.cc.core.BasePresenter;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

public class ClassifyDetailPresenterImpl extends BasePresenter<ClassifyDetailContract.ClassifyDetailView,ClassifyDetailContract.ClassifyDetailModel> implements ClassifyDetailContract.ClassifyDetailPresenter {
    public ClassifyDetailPresenterImpl(ClassifyDetailContract.ClassifyDetailView mView, Activity mContext) {
        super(mView, mContext);
    }

    /**
     * Page 1 and 10 per page until the first fetch overwrites them.
     */
    private int page=1;
    private int pagecount=10;

    /**
     * Filters from the last fetchClassifyDetail call. They stay at their zero or null defaults
     * until one has run.
     */
    private int type_id;
    private int is_new;
    private int is_hot;
    private int is_recommend;
    private int is_man;
    private String keywords;
    private String tag;

    @Override
    protected void initModel() {
        mModel = new ClassifyDetailModel();
    }

    @Override
    public void fetchClassifyDetail(int type_id, int is_new, int is_hot, int is_recommend, int is_man, String keywords, int pagecount, String tag, int page) {

        // Stored before the request so a load-more or a failure callback sees this query's values.
        this.page=page;
        this.pagecount=pagecount;
        this.type_id=type_id;
        this.is_new=is_new;
        this.is_hot=is_hot;
        this.is_recommend=is_recommend;
        this.is_man=is_man;
        this.keywords=keywords;
        this.tag=tag;

        mModel.bookList(type_id, is_new,is_hot,is_recommend,is_man,keywords,pagecount,tag, this.page, new IDataArrayListener<List<Book>>() {
            @Override
            public void attach(List<Book> bookList) {
                mView.attachClassifyDetailListSuccess(bookList);
            }

            @Override
            public void attachNext(List<Book> bookList) {
                mView.attachNextClassifyDetailListSuccess(bookList);
            }

            @Override
            public void failure(String message) {
                // The refresh indicator is stopped first whichever branch follows.
                mView.attachClassifyDetailFailure();
                // Reads the presenter's current page, not a copy from the request. If page 3
                // fails, the counter drops to 2, and the next load-more asks for 3 again.
                if (ClassifyDetailPresenterImpl.this.page==1){
                    // A null list makes the view show its empty state.
                    mView.attachClassifyDetailListSuccess(null);
                }else {
                    // step back so the failed page is requested again on the next load
                    ClassifyDetailPresenterImpl.this.page--;
                    mView.loadError(message);
                }
            }

            @Override
            public void attachPaginate(BaseResponseModel.Paginate paginate) {
                // Pagination data is only logged.
                Log.e("TAG",""+paginate.getTotalPages());
            }
        });
    }

    @Override
    public void fetchNextClassifyDetail() {
        // For example, page 1 becomes 2, and the stored page is set to the same 2 again inside the
        // call. The model then routes the rows to attachNext.
        page++;
        fetchClassifyDetail(type_id, is_new,is_hot,is_recommend,is_man,keywords,pagecount,tag, page);
    }

}
