/*
 * Shows book categories for the chosen gender tab in a three-column grid. The man and woman labels
 * switch the tab, recolour the labels and ask the presenter for that gender's list.
 * BookTypePresenterImpl relays the result back through attachBookTypeListSuccess or
 * attachBookTypeFailure. Tapping a category opens ClassifyDetailedActivity with the category as
 * JSON, and the search view opens SearchActivity. isMan is the tab state that init, onClick and
 * onResume all read.
 */
package com.jalreza.book.fragment.type;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jalreza.book.R;
import com.jalreza.book.adapter.ClassifyAdapter;
import com.jalreza.book.entity.BookType;
import com.jalreza.book.ui.detail.ClassifyDetailedActivity;
import com.jalreza.book.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import dalvenix.tjtech.cc.core.BaseFragment;

public class BookTypeFragment extends BaseFragment<BookTypeContract.BookTypePresenter> implements BookTypeContract.BookTypeView, ClassifyAdapter.BookClassifyOnClick {

    TextView tvMan;
    TextView tvWoman;
    RecyclerView rvType;

    /**
     * true maps to gender 1 and false to gender 2 in every fetch.
     */
    private boolean isMan = true;
    private Unbinder bind;

    private ClassifyAdapter adapter;

    /**
     * Last list delivered by the presenter; onClick(int) indexes it, so it must match the
     * adapter's rows.
     */
    private List<BookType> mBookTypes;

    @Override
    protected int createContentViewResources() {
        return R.layout.fragment_book_classify;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Binding must come before initView and the colour updates, which need tvMan, tvWoman and
        // rvType to be set.
        bind = ButterKnife.bind(this, mView);
        initView();
        // Loads the list of the selected tab, which a recreated view keeps.
        mPresenter.fetchBookType(isMan ? 1 : 2);
        if (isMan) {
            tvMan.setTextColor(getResources().getColor(R.color.text_blue));
            tvWoman.setTextColor(getResources().getColor(R.color.text_black));
        } else {
            tvMan.setTextColor(getResources().getColor(R.color.text_black));
            tvWoman.setTextColor(getResources().getColor(R.color.text_black));
        }
    }

    /**
     * BookTypeFragment_ViewBinding wires this to the man, woman and search views; any other id is
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_man:
                isMan = true;
                tvMan.setTextColor(getResources().getColor(R.color.text_blue));
                tvWoman.setTextColor(getResources().getColor(R.color.text_black));
                mPresenter.fetchBookType(1);
                break;
            case R.id.tv_woman:
                isMan = false;
                tvMan.setTextColor(getResources().getColor(R.color.text_black));
                tvWoman.setTextColor(getResources().getColor(R.color.text_blue));
                mPresenter.fetchBookType(2);
                break;
            case R.id.shelf_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            default:
        }
    }


    @Override
    public void initPresenter() {
        mPresenter = new BookTypePresenterImpl(this, mContext);
    }

    private void initView() {

        // Nested scrolling is turned off so the grid does not take part in a scrolling parent's
        // nested scroll.
        rvType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvType.setHasFixedSize(true);
        rvType.setNestedScrollingEnabled(false);

        mBookTypes = new ArrayList<>();
        adapter = new ClassifyAdapter(R.layout.classify_adapter, mBookTypes);
        // Category taps come back to this fragment through onClick(int).
        adapter.setBookClassifyOnClick(this);
        rvType.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    /**
     * Reapplies the tab colours from isMan on every resume, without fetching again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isMan) {
            tvMan.setTextColor(getResources().getColor(R.color.text_blue));
            tvWoman.setTextColor(getResources().getColor(R.color.text_black));
        } else {
            tvMan.setTextColor(getResources().getColor(R.color.text_black));
            tvWoman.setTextColor(getResources().getColor(R.color.text_blue));
        }
    }

    @Override
    public void attachBookTypeListSuccess(List<BookType> list) {
        // Keeping the delivered list as mBookTypes lets adapter positions index the same data.
        mBookTypes = list;
        adapter.setNewData(mBookTypes);
    }

    @Override
    public void attachBookTypeFailure(String message) {
        // The model's error text is shown as it is.
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(int position) {
        // Taps are ignored until a non-empty list has arrived; the position comes from the adapter
        // and indexes mBookTypes.
        if (mBookTypes != null && mBookTypes.size() > 0) {

            Intent intent = new Intent(getActivity(), ClassifyDetailedActivity.class);
            intent.putExtra("bookType", new Gson().toJson(mBookTypes.get(position)));
            startActivity(intent);
        }
    }
}
