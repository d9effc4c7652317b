/*
 * Shows a list of Book rows, each with cover, name, author and a cleaned-up introduction, and
 * hands the tapped Book to a listener. The list, listener and Context arrive together through
 * setClassifyDetailItems; addData appends and setUpadteData replaces the contents, and each of the
 * three refreshes the whole list. Rows use the stored listener when tapped, so
 * setClassifyDetailItems must run before any tap.
 */
package com.jalreza.book.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalreza.book.R;
import com.jalreza.book.entity.Book;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dalvenix.tjtech.cc.core.utils.ImageHelper;

public class ClassifyDetailAdapter extends RecyclerView.Adapter<ClassifyDetailAdapter.ViewHolder> {

    private List<Book> items;
    private BookClassifyOnClick mChildOnClick;
    private Context mContext;

    public void setClassifyDetailItems(List<Book> items,BookClassifyOnClick  mChildOnClick,Context  mContext) {
        this.items = items;
        this.mChildOnClick=mChildOnClick;
        this.mContext=mContext;
        notifyDataSetChanged();
    }
    public  void  addData(List<Book> items){
        // With no list yet, adopts the caller's list object itself; later calls then append into
        // that same object.
        if(this.items==null){
            this.items=items;
        }else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    public  void  setUpadteData(List<Book> items){
        // A non-empty update copies into the current list, which must already exist; an empty one
        // swaps in the caller's empty list, so the count drops to zero.
        if(items.size()>0){
            this.items.clear();
            this.items.addAll(items);
        }else {
            this.items=items;
        }
        notifyDataSetChanged();
    }

    @Override
    public ClassifyDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.classify_detailed_item, parent , false);
        return new ClassifyDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured by the click handler, which passes this exact Book to the listener.
        final Book  item=items.get(position);
            ImageHelper.loadImage(item.getCover(),
                    R.mipmap.titlepage, R.mipmap.titlepage, holder.ivClassifyTitlepage, mContext);
            holder.tvCassifyName.setText(item.getBookName());
            holder.tvName.setText(item.getAuthor());
            holder.tvContent.setText(stringFilter(item.getIntroduce()));
            holder.llClassifyLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mChildOnClick.onClick(item);
            }
        });
    }

    /**
     * Turns full-width brackets, exclamation mark and colon into their ASCII forms, deletes the
     * corner brackets, then trims; for example 【A】：B becomes [A]:B. A null introduction throws,
     * since replaceAll is called on it directly.
     */
    public static String stringFilter(String str) {
        String halfWidth = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("：", ":");            //替换中文标号
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(halfWidth);
        return m.replaceAll("").trim();
    }

    @Override
    public int getItemCount() {
        // items stays null until data is first set, so report zero rows instead of failing.
        return items==null?0:items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivClassifyTitlepage;
        @BindView(R.id.classify_detailed_name)
        TextView tvCassifyName;
        @BindView(R.id.classify_detailed_title)
        TextView  tvName;
        @BindView(R.id.classify_detailed_content)
        TextView  tvContent;
        @BindView(R.id.classify_detailed_layout)
        LinearLayout  llClassifyLayout;


        ViewHolder(View view) {
            super (view);
            ButterKnife.bind(this, view);
        }
    }
    public interface  BookClassifyOnClick{
        public void onClick(Book  book);
    }
}
