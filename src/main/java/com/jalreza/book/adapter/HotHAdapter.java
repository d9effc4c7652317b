/*
 * Binds each Book to a tile with its cover, book name and author, using the same item view ids as
 * HomeTopAdapter but with no click handling; the caller picks the inflated layout through
 * layoutResId.
 */
package com.jalreza.book.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalreza.book.R;
import com.jalreza.book.entity.Book;

import java.util.List;

import dalvenix.tjtech.cc.core.utils.ImageHelper;

public class HotHAdapter  extends BaseQuickAdapter<Book,BaseViewHolder>{

    public HotHAdapter(int layoutResId, List<Book> list) {
        super(layoutResId, list);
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
