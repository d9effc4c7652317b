package com.jalreza.book.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import dalvenix.tjtech.cc.core.utils.DensityUtils;

/**
 * Five stars in a row, filled from the left up to the rating (0 to 5, fractions fill part of a
 * star); filled parts are orange, the rest grey. The rating is also the content description.
 */
public class RatingStarView extends View {
    private static final int STARS = 5;
    private static final int FILLED = 0xFFFFA500;
    private static final int EMPTY = 0xFFDDDDDD;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(STARS, rating));
        setContentDescription(mRating + "/" + STARS);
        invalidate();
    }

    /** Without a fixed size a star is 16dp, with a quarter star between stars. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DensityUtils.dp2px(getContext(), 16);
        int width = size * STARS + size / 4 * (STARS - 1) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float size = Math.min(height, width / (STARS + (STARS - 1) / 4f));
        float top = getPaddingTop() + (height - size) / 2;
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * size * 1.25f;
            star(left + size / 2, top + size / 2, size / 2);
            mPaint.setColor(EMPTY);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                mPaint.setColor(FILLED);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    /** Five-pointed star with its top point up, inner radius 0.4 of the outer. */
    private void star(float cx, float cy, float r) {
        mStar.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (k == 0) mStar.moveTo(x, y);
            else mStar.lineTo(x, y);
        }
        mStar.close();
    }
}
