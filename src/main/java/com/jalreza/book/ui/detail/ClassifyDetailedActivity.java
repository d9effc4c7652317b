/*
 * A screen listing the books of one category. It reads the category from a JSON extra, loads page
 * 1 through ClassifyDetailPresenterImpl, and lets the user pull to refresh or scroll to load more.
 * The presenter calls back to fill, extend or empty the list and to stop the progress indicators.
 * Tapping a book opens BookDetailsActivity.
 */
package com.jalreza.book.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jalreza.book.R;
import com.jalreza.book.adapter.ClassifyDetailAdapter;
import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookType;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseActivity;

public class ClassifyDetailedActivity extends BaseActivity<ClassifyDetailContract.ClassifyDetailPresenter> implements ClassifyDetailContract.ClassifyDetailView, ClassifyDetailAdapter.BookClassifyOnClick {

    /**
     * ButterKnife.bind fills these fields through the binding class, which writes them directly,
     * so they are not private.
     */
    ImageView headBack;
    TextView headName;
    RelativeLayout titleLayout;
    Toolbar titleBar;
    XRecyclerView recyclerView;
    LinearLayout llEmptyView;

    private int p = 1;

    private ClassifyDetailAdapter adapter;

    private BookType bookType;


    @Override
    public void initPresenter() {
        mPresenter = new ClassifyDetailPresenterImpl(this, mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_detailed);
        ButterKnife.bind(this);
        // The caller must pass "bookType" as a BookType in JSON. Its name fills the header, and
        // its id filters every request.
        bookType = new Gson().fromJson(getIntent().getStringExtra("bookType"), BookType.class);
        headName.setText(bookType.getType_name());
        initView();

        // The first query filters by category id only: the four flags are 0, keywords and tag are
        // empty, with 10 books per page starting at page 1.
        mPresenter.fetchClassifyDetail(bookType.getType_id(),0,0,0,0,"",10, "",1);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setLimitNumberToCallLoadMore(2);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(17);
        recyclerView.setLoadingMoreEnabled(true);
        adapter = new ClassifyDetailAdapter();
        // Empty to begin with. This activity is also given to the adapter to handle taps on rows.
        adapter.setClassifyDetailItems(null, this, mContext);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The same query as the first load.
                mPresenter.fetchClassifyDetail(bookType.getType_id(),0,0,0,0,"",10, "",1);
            }

            @Override
            public void onLoadMore() {
                // The presenter moves to the next page and reuses the stored filters.
                mPresenter.fetchNextClassifyDetail();
            }
        });
        llEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list must be visible again before refresh, because the empty state hides it.
                recyclerView.setVisibility(View.VISIBLE);
                llEmptyView.setVisibility(View.GONE);
                recyclerView.refresh();
            }
        });
    }

    /**
     * Bound to head_back by the binding class. It closes the screen.
     */
    public void onClick() {
        ClassifyDetailedActivity.this.finish();
    }

    @Override
    public void attachClassifyDetailListSuccess(List<Book> bookList) {
        // A null list comes from a failed first page, and an empty one from a category with no
        // books. Both show the empty view and clear the adapter.
        if (bookList == null||bookList.size()==0) {
            llEmptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            adapter.setClassifyDetailItems(null, this, mContext);
        } else {
            llEmptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setClassifyDetailItems(bookList, this, mContext);
        }
        // Runs in both branches so the pull-to-refresh indicator always stops.
        recyclerView.refreshComplete();
    }

    @Override
    public void attachNextClassifyDetailListSuccess(List<Book> bookList) {
        // An empty later page shows a "no more data" message instead of adding rows.
        if (bookList == null||bookList.size()==0){
            showMessage("没有更多数据！");
        }else {
            adapter.addData(bookList);
        }
        // Ends the load-more state so scrolling can trigger the next page.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void loadError(String message) {
        // A failed later page can follow either a refresh or a load-more, so both indicators are
        // stopped.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void attachClassifyDetailFailure() {
        // Called first on every failure. Only the refresh indicator is stopped, and for later
        // pages loadError stops load-more afterward.
        recyclerView.refreshComplete();
    }

    @Override
    public void onClick(Book book) {
        Intent intent = new Intent(ClassifyDetailedActivity.this, BookDetailsActivity.class);
        intent.putExtra("data",new Gson().toJson(book));
        startActivity(intent);
    }
}
