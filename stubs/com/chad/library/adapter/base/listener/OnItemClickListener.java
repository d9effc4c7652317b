/*
 * Stand-in for BaseRecyclerViewAdapterHelper's listener.OnItemClickListener (library not served):
 * an item touch listener that reports a tap on a data row of a BaseQuickAdapter, with the row's
 * index in getData() (header rows are skipped and not counted).
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private GestureDetector mDetector;
    private RecyclerView mRecyclerView;

    /** Called for a tap on a data row; position indexes adapter.getData(). */
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mDetector == null || mRecyclerView != rv) {
            mRecyclerView = rv;
            mDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    onTap(ev);
                    return false;
                }
            });
        }
        mDetector.onTouchEvent(e);
        return false;
    }

    private void onTap(MotionEvent e) {
        View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null || !(mRecyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) mRecyclerView.getAdapter();
        int position = mRecyclerView.getChildViewHolder(child).getLayoutPosition()
                - adapter.getHeaderLayoutCount();
        if (position >= 0 && position < adapter.getData().size()) {
            onSimpleItemClick(adapter, child, position);
        }
    }
}
