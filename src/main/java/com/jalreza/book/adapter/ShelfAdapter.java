/*
 * Binds each bookshelf entry to a row with cover, title, coloured state, last refresh time with
 * read percentage, and latest chapter. Book details come from the entry's BookInfoBean, while
 * reading progress comes from the entry itself.
 */
package com.jalreza.book.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalreza.book.R;
import com.jalreza.book.entity.BookInfoBean;
import com.jalreza.book.entity.BookShelfBean;

import java.util.List;

import dalvenix.tjtech.cc.core.utils.ImageHelper;

public class ShelfAdapter extends BaseQuickAdapter<BookShelfBean, BaseViewHolder> {

    public ShelfAdapter(int layoutResId, List<BookShelfBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookShelfBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        BookInfoBean bookInfo=item.getBookInfoBean();
        ImageHelper
                .loadImage(bookInfo.getCoverUrl(), R.mipmap.titlepage, R.mipmap.titlepage, imageView, mContext);
        helper.setText(R.id.tv_title,bookInfo.getName());
        List chapterBeen=bookInfo.getChapterlist();
        helper.setText(R.id.tv_status,bookInfo.getState());
        helper.setTextColor(R.id.tv_status,
                Color.parseColor("完结".equals(bookInfo.getState())? "#999999":"#56CDBA"));
        int durChapter=item.getDurChapter();
        // Progress is the current chapter index times 100, divided by the chapter count with
        // integer division: 5 of 20 gives 25%, 1 of 3 gives 33%. With no chapters it shows 0%
        // instead of dividing by zero.
        if(chapterBeen!=null&&chapterBeen.size()>0){
            helper.setText(R.id.tv_time,bookInfo.getFinalRefreshData()+"更新   已读"+
                    durChapter*100/chapterBeen.size()+"%");
        }else {
            helper.setText(R.id.tv_time,bookInfo.getFinalRefreshData()+"更新   已读0%");
        }

        helper.setText(R.id.tv_update,"更新至:"+bookInfo.getLastestChapter());
    }
}
