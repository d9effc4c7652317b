/*
 * Binds each Book to a tile with its cover image, book name and author; all list handling comes
 * from BaseQuickAdapter.
 */
package com.jalreza.book.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalreza.book.R;
import com.jalreza.book.entity.Book;

import java.util.List;

import dalvenix.tjtech.cc.core.utils.ImageHelper;

public class HomeTopAdapter  extends BaseQuickAdapter<Book,BaseViewHolder>{
    public HomeTopAdapter(int layoutResId, List<Book> list) {
        super(layoutResId, list);

    }

    /**
     * Adds nothing to the base behaviour; it only passes the view on and returns the base class's
     * result.
     */
    @Override
    public int addHeaderView(View view) {

        return super.addHeaderView(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Book item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageHelper
                .loadImage(item.getCover(), R.mipmap.titlepage, R.mipmap.titlepage, imageView, mContext);
        helper.setText(R.id.tv_book_name,item.getBookName());
        helper.setText(R.id.tv_name,item.getAuthor());
    }

}
