/*
 * Binds each Book to a detailed row with cover, name, author, introduction and state, and reports
 * taps on the row's tv_free_book view, not the whole row, to the listener given at construction.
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

public class HotVAdapter  extends BaseQuickAdapter<Book,BaseViewHolder>{
    /**
     * Required at construction; the click handler calls it without a null check.
     */
    private HotVItemOnClick mHotVItemOnClick;
    public HotVAdapter(int layoutResId, List<Book> list, HotVItemOnClick  mHotVItemOnClick) {
        super(layoutResId, list);
        this.mHotVItemOnClick=mHotVItemOnClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Book  item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageHelper
                .loadImage(item.getCover(), R.mipmap.titlepage, R.mipmap.titlepage, imageView, mContext);
        helper.setText(R.id.tv_title,item.getBookName());
        helper.setText(R.id.tv_name,item.getAuthor());
        helper.setText(R.id.tv_content,item.getIntroduce());
        helper.setText(R.id.tv_state,item.getState());
        helper.setOnClickListener(R.id.tv_free_book, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHotVItemOnClick.onItemClick(item);
            }
        });
    }
    public interface  HotVItemOnClick{
        public void  onItemClick(Book  item);
    }
}
