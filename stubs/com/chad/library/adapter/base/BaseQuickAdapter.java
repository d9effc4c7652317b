/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (library not served): a
 * RecyclerView adapter over a list, one layout per row filled by convert(), optional header rows
 * before the data and a long-click listener. Only the members the app calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /** View types of header rows: this base plus the header's index. */
    private static final int HEADER_VIEW = 0x10000;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private final List<View> mHeaders = new ArrayList<>();
    private OnItemLongClickListener mOnItemLongClickListener;

    /** A null list starts the adapter empty. */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Fills one data row. */
    protected abstract void convert(K helper, T item);

    /** Replaces the data (null means empty) and redraws. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /** Adds a row shown before the data rows, after earlier headers; returns its index. */
    public int addHeaderView(View view) {
        mHeaders.add(view);
        notifyDataSetChanged();
        return mHeaders.size() - 1;
    }

    /** Number of header rows before the data; data index = adapter position - this. */
    public int getHeaderLayoutCount() {
        return mHeaders.size();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < mHeaders.size() ? HEADER_VIEW + position : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType >= HEADER_VIEW) {
            View header = mHeaders.get(viewType - HEADER_VIEW);
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return (K) new BaseViewHolder(header);
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        final K holder = (K) new BaseViewHolder(view);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                return mOnItemLongClickListener != null && position >= 0
                        && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position >= mHeaders.size()) {
            convert(holder, mData.get(position - mHeaders.size()));
        }
    }

    /** Long press on a data row; position is the index in getData(). */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }
}
