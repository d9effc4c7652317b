package com.jalreza.book.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalvenix.tjtech.cc.core.utils.DensityUtils;

/**
 * Row of tabs, one per page title of a ViewPager's adapter. Tapping a tab selects its page; the
 * selected tab has the selected colour and size, is marked selected, and has the indicator line
 * under it, which follows the pager while it is swiped. A thin underline runs along the bottom.
 * Sizes are in pixels; setters apply at once.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout mTabs;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegate;
    private int mSelected;
    private int mScrollPosition;
    private float mScrollOffset;

    private float mIndicatorHeight;
    private int mIndicatorColor = 0xFFFF5722;
    private boolean mIndicatorFollowsText;
    private boolean mMsgToastPager;
    private float mUnderlineHeight;
    private int mUnderlineColor = 0x1A000000;
    private int mTextSize;
    private int mSelectTextSize;
    private int mTextColor = 0xFF666666;
    private int mSelectedTextColor = Color.BLACK;
    private int mTabBackground;
    private boolean mShouldExpand;
    private boolean mTabsScroll = true;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorHeight = 2 * density;
        mUnderlineHeight = density;
        mTextSize = mSelectTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the tabs from the pager's adapter and follows its page changes from now on.
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mScrollPosition = position;
                mScrollOffset = positionOffset;
                invalidate();
                if (mDelegate != null) mDelegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (mDelegate != null) mDelegate.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mDelegate != null) mDelegate.onPageScrollStateChanged(state);
            }
        });
        mTabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setMaxLines(1);
            int pad = DensityUtils.dp2px(getContext(), 12);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> mPager.setCurrentItem(position));
            mTabs.addView(tab);
        }
        mSelected = mScrollPosition = pager.getCurrentItem();
        mScrollOffset = 0;
        updateTabs();
    }

    /** Receives the pager's page changes after the strip has handled them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegate = listener;
    }

    private void select(int position) {
        mSelected = mScrollPosition = position;
        mScrollOffset = 0;
        updateTabs();
        View tab = mTabs.getChildAt(position);
        if (mTabsScroll && tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            boolean selected = i == mSelected;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mSelectedTextColor : mTextColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mSelectTextSize : mTextSize);
            tab.setBackgroundResource(mTabBackground);
            tab.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, mShouldExpand ? 1f : 0f));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        mPaint.setColor(mUnderlineColor);
        canvas.drawRect(0, height - mUnderlineHeight, mTabs.getWidth(), height, mPaint);
        TextView tab = (TextView) mTabs.getChildAt(mScrollPosition);
        if (tab == null) return;
        float left = indicatorLeft(tab);
        float right = indicatorRight(tab);
        TextView next = (TextView) mTabs.getChildAt(mScrollPosition + 1);
        if (next != null && mScrollOffset > 0) {
            left += (indicatorLeft(next) - left) * mScrollOffset;
            right += (indicatorRight(next) - right) * mScrollOffset;
        }
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }

    /** With the indicator following the text it spans the title only, else the whole tab. */
    private float indicatorLeft(TextView tab) {
        if (!mIndicatorFollowsText) return tab.getLeft();
        return tab.getLeft() + (tab.getWidth() - tab.getPaint().measureText(tab.getText().toString())) / 2;
    }

    private float indicatorRight(TextView tab) {
        if (!mIndicatorFollowsText) return tab.getRight();
        return tab.getRight() - (tab.getWidth() - tab.getPaint().measureText(tab.getText().toString())) / 2;
    }

    public void setIndicatorHeight(float height) {
        mIndicatorHeight = height;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        mIndicatorColor = getResources().getColor(resId);
        invalidate();
    }

    /** True: the indicator is as wide as the selected title; false: as wide as the tab. */
    public void setIndicatorinFollowerTv(boolean follow) {
        mIndicatorFollowsText = follow;
        invalidate();
    }

    /**
     * Kept for the book city's call; the strip shows no message badges, so the flag only is
     * stored.
     */
    public void setMsgToastPager(boolean msgToastPager) {
        mMsgToastPager = msgToastPager;
    }

    public void setTextSize(int px) {
        mTextSize = px;
        updateTabs();
    }

    public void setSelectedTextColorResource(int resId) {
        mSelectedTextColor = getResources().getColor(resId);
        updateTabs();
    }

    public void setSelectTextSize(int px) {
        mSelectTextSize = px;
        updateTabs();
    }

    public void setUnderlineHeight(float height) {
        mUnderlineHeight = height;
        invalidate();
    }

    /** Background drawable of every tab; 0 for none. */
    public void setTabBackground(int resId) {
        mTabBackground = resId;
        updateTabs();
    }

    /**
     * True: each tab is as wide as its title plus an equal share of the room the titles leave in
     * the strip; false: each is as wide as its title.
     */
    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        updateTabs();
    }

    /** True: the strip scrolls to bring a newly selected tab to its middle. */
    public void setTabsScroll(boolean tabsScroll) {
        mTabsScroll = tabsScroll;
    }
}
