/*
 * Runs the book search screen. The search button or a pull-to-refresh sends the typed text to the
 * presenter as page 1 with 10 results per page, and scrolling near the end asks the presenter for
 * the next page. The presenter answers through the SearchView callbacks. These switch between the
 * list and an empty view, replace or append adapter data, and end the list's refresh or load-more
 * spinner. Tapping a result opens the details screen with the book passed as JSON.
 */
package com.jalreza.book.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jalreza.book.R;
import com.jalreza.book.adapter.ClassifyDetailAdapter;
import com.jalreza.book.entity.Book;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseActivity;

public class SearchActivity extends BaseActivity<SearchContract.SearchPresenter> implements SearchContract.SearchView, ClassifyDetailAdapter.BookClassifyOnClick {
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.rv_search)
    XRecyclerView recyclerView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    private ClassifyDetailAdapter adapter;

    @Override
    public void initPresenter() {
        // Passes this activity as the view that the presenter reports results back to.
        mPresenter = new SearchPresenterImpl(this, mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because initView uses the bound fields, which are null
        // before binding.
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setLimitNumberToCallLoadMore(2);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(17);
        recyclerView.setLoadingMoreEnabled(true);//是否可以上拉刷新
        adapter = new ClassifyDetailAdapter();
        // The adapter starts with no items, the same state the empty-result path sets.
        adapter.setClassifyDetailItems(null, this, mContext);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts the search at page 1 with 10 per page, but only when
                // the box holds text; else the refresh ends at once.
                if (!TextUtils.isEmpty(edSearch.getText().toString())) {
                    mPresenter.fetchSearch(edSearch.getText().toString(), 10, 1);
                } else {
                    recyclerView.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {
                // The presenter advances its own page counter and reuses the stored keyword, so
                // the results arrive in attachNextSearchListSuccess rather than the first-page
                // callback.
                mPresenter.fetchNextSearch();
            }
        });
        llEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list was hidden with GONE by an empty result, so it is shown again before
                // refreshing so that new results can appear.
                recyclerView.setVisibility(View.VISIBLE);
                llEmptyView.setVisibility(View.GONE);
                recyclerView.refresh();
            }
        });
    }

    @OnClick({R.id.head_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_search:
                // Hides the keyboard before the empty-text check, so it closes even when only the
                // toast is shown.
                hideInput();
                if (TextUtils.isEmpty(edSearch.getText().toString())) {
                    Toast.makeText(mContext, "请输入要搜索的书名或作者", Toast.LENGTH_LONG).show();
                    return;
                }
                mPresenter.fetchSearch(edSearch.getText().toString(), 10, 1);
                break;
        }
    }


    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //隐藏软键盘
        View v = getWindow().peekDecorView();
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // token to hide the keyboard from.
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    @Override
    public void attachSearchListSuccess(List<Book> models) {
        // A null or empty first page shows the empty view and clears the adapter; either way the
        // refresh spinner is ended below.
        if (models == null || models.size() == 0) {
            llEmptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            adapter.setClassifyDetailItems(null, this, mContext);
        } else {
            llEmptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setClassifyDetailItems(models, this, mContext);
        }
        recyclerView.refreshComplete();
    }

    @Override
    public void attachNextSearchListSuccess(List<Book> models) {
        // An empty next page appends nothing but still ends load-more, so the footer spinner
        // stops.
        if (models != null && models.size() != 0) {
            adapter.addData(models);
        }
        recyclerView.loadMoreComplete();
    }

    @Override
    public void loadError(String error) {
        // Ends both spinners, because it does not know which of the two requests failed.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void attachSearchFailure() {
        // Ends only the refresh spinner; the presenter calls this first on every failure, then
        // handles the page-specific case.
        recyclerView.refreshComplete();
    }

    @Override
    public void onClick(Book book) {
        Intent intent = new Intent(SearchActivity.this, BookDetailsActivity.class);
        // The book travels as JSON under the key "data", which the details screen must read with
        // the same key.
        intent.putExtra("data", new Gson().toJson(book));
        startActivity(intent);
    }
}
