/*
 * Shows the saved bookshelf as a vertical list, or an empty-state view when nothing is saved,
 * reading the shelf from BookDataUtils on each reload. A tap opens BookDetailsActivity with the
 * tapped book as JSON. A long press opens a two-item action sheet that either opens details or
 * removes the book. initData is the one reload path: it runs at setup, on every resume and after a
 * removal, and swaps the adapter's data each time. The presenter is created, but this class calls
 * none of its methods.
 */
package com.jalreza.book.fragment.bookshelf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jalreza.book.R;
import com.jalreza.book.adapter.ShelfAdapter;
import com.jalreza.book.dbmanager.BookDataUtils;
import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookInfoBean;
import com.jalreza.book.entity.BookShelfBean;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import dalvenix.tjtech.cc.core.BaseFragment;
import dalvenix.tjtech.cc.core.dialog.ActionSheetDialog;

public class BookShelfFragment extends BaseFragment<BookShelfContract.BookShelfPresenter> implements BookShelfContract.BookShelfView {

    private Unbinder bind;
    RecyclerView shelfRv;
    LinearLayout emptyVIew;
    private ShelfAdapter adapter;
    /**
     * Replaced on every initData call; the long-press action sheet indexes this list, not the
     * adapter's data.
     */
    List<BookShelfBean> mBookList;

    private ActionSheetDialog mBottomDialog;
    // position of the item the action sheet was last opened for
    private int mLongClickPosition;

    @Override
    protected int createContentViewResources() {
        return R.layout.fragment_book_shelf;
    }


    @Override
    public void initPresenter() {
        mPresenter = new BookShelfPresenterImpl(this, mContext);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Binding must come before initView, since it fills shelfRv and emptyVIew through
        // BookShelfFragment_ViewBinding and initView uses them at once.
        bind = ButterKnife.bind(this, mView);
        initView();
    }


    private void initView() {
        mBookList = new ArrayList<>();
        //设置布局管理器
        shelfRv.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new ShelfAdapter(R.layout.veiw_shelf_item, mBookList);
        shelfRv.setAdapter(adapter);

        shelfRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                Book book = new Book();
                // Reads the row from the adapter's current data; with no BookInfoBean the extra is
                // an empty Book.
                BookInfoBean bean = ((BookShelfBean) adapter.getData().get(position)).getBookInfoBean();
                if (bean != null) {
                    book.setIntroduce(bean.getIntroduce());
                    book.setCover(bean.getCoverUrl());
                    book.setBookName(bean.getName());
                    // noteUrl must hold a decimal integer string, because Integer.valueOf throws
                    // NumberFormatException otherwise; the parsed value becomes the book id.
                    book.setBookId(Integer.valueOf(bean.getNoteUrl()));
                }

                // BookDetailsActivity receives the book as Gson JSON under the key "data".
                intent.putExtra("data", new Gson().toJson(book));
                startActivity(intent);
            }

        });

        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> {
            // Kept in a field because the sheet's item listener below is created only once, on the
            // first long press, and would otherwise stay tied to that first position.
            mLongClickPosition = position;
            // The dialog is built lazily on the first long press and reused for every later one.
            if (mBottomDialog == null) {
                String[] stringItems = {"书籍详情", "删除"};
                mBottomDialog = new ActionSheetDialog(getContext(), stringItems, null);
                mBottomDialog.isTitleShow(false);
                mBottomDialog.widthScale(1f);
                mBottomDialog.cornerRadius(0);
                mBottomDialog.tvCancelMargin(0);
                mBottomDialog.lvBgColor(Color.WHITE);
                mBottomDialog.cancelText(Color.parseColor("#e33030"));
                mBottomDialog.dividerColor(Color.parseColor("#EDF3FB"));

                mBottomDialog.setOnOperItemClickL((parent, itemView, itemPosition, id) -> {
                    mBottomDialog.dismiss();
                    // Item 0 opens details the same way a tap does; any other item removes the
                    // book.
                    if (itemPosition == 0) {
                        Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                        Book book = new Book();
                        BookInfoBean bean = mBookList.get(mLongClickPosition).getBookInfoBean();
                        if (bean != null) {
                            book.setIntroduce(bean.getIntroduce());
                            book.setCover(bean.getCoverUrl());
                            book.setBookName(bean.getName());
                            book.setBookId(Integer.valueOf(bean.getNoteUrl()));
                        }

                        intent.putExtra("data", new Gson().toJson(book));
                        startActivity(intent);
                    } else {
                        // Removes the book by the row's noteUrl parsed as an int, then reloads so
                        // the list and the empty view reflect the deletion.
                        new BookDataUtils().removeBook(Integer.valueOf(mBookList.get(mLongClickPosition).getNoteUrl()));
                        initData();
                    }
                });
            }
            mBottomDialog.show();
            return false;
        });

        initData();
    }

    /**
     * Toggles between the list and the empty view by size, then hands the adapter a fresh query
     * result, or null when the shelf is empty. For example, after the last book is removed the
     * size is 0, so the list hides, the empty view shows and the adapter is cleared.
     */
    private void initData() {
        BookDataUtils utils = new BookDataUtils();
        mBookList = utils.queryBookShelf();
        if (mBookList.size() > 0) {
            shelfRv.setVisibility(View.VISIBLE);
            emptyVIew.setVisibility(View.GONE);
        } else {
            shelfRv.setVisibility(View.GONE);
            emptyVIew.setVisibility(View.VISIBLE);
        }
        // Skips the adapter update if initView has not yet created the adapter.
        if (adapter != null) {
            if (mBookList.size() > 0) {
                adapter.setNewData(utils.queryBookShelf());
            } else {
                adapter.setNewData(null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up shelf changes made while the fragment was paused.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which stay null until init binds again; a second unbind throws.
        bind.unbind();
    }
}
