/*
 * Binds each BookType to a row showing its first book's cover and its type name, and reports taps
 * on the row's layout to a listener as the tapped row's position.
 */
package com.jalreza.book.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalreza.book.R;
import com.jalreza.book.entity.BookType;

import java.util.List;

import dalvenix.tjtech.cc.core.utils.ImageHelper;

public class ClassifyAdapter extends BaseQuickAdapter<BookType, BaseViewHolder> {
    /**
     * Must be set through the setter before any row is tapped, because the click handler calls it
     * without a null check.
     */
    public BookClassifyOnClick bookClassifyOnClick;
    public void setBookClassifyOnClick(BookClassifyOnClick  bookClassifyOnClick) {
        this.bookClassifyOnClick = bookClassifyOnClick;
    }
    public ClassifyAdapter(int layoutResId, List<BookType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BookType item) {
        ImageView imageView = helper.getView(R.id.classify_titlepage);
        ImageHelper
                .loadImage(item.getFirstbookcover(), R.mipmap.titlepage, R.mipmap.titlepage, imageView, mContext);
        helper.setText(R.id.classify_name, item.getType_name());
        LinearLayout linearLayout = helper.getView(R.id.classify_layout);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Reads the holder's position when the tap happens, not when the row was bound, so a
            // recycled or moved row reports where it is now.
            bookClassifyOnClick.onClick(helper.getLayoutPosition());
            }
        });
    }

    public interface  BookClassifyOnClick{
        public void onClick(int position);
    }
}
