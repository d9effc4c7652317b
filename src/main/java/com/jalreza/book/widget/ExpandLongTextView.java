package com.jalreza.book.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Long text shown folded to the lines given by setMaxLines, ending in an ellipsis; a tap unfolds
 * it to full length and another tap folds it again.
 */
public class ExpandLongTextView extends TextView {
    /** Lines shown while folded; 0 means the text is never folded. */
    private int mFoldLines;
    private boolean mExpanded;

    public ExpandLongTextView(Context context) {
        this(context, null);
    }

    public ExpandLongTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            applyLines();
        });
    }

    /**
     * Width in pixels the text is laid out in, known before the first layout pass.
     */
    public void initWidth(int width) {
        setMaxWidth(width);
    }

    /**
     * Sets the folded line count; the text is folded to it unless it is unfolded now.
     */
    @Override
    public void setMaxLines(int maxLines) {
        mFoldLines = maxLines;
        applyLines();
    }

    /**
     * Shows the text, folded.
     */
    public void setExpandText(String text) {
        mExpanded = false;
        setText(text);
        applyLines();
    }

    private void applyLines() {
        super.setMaxLines(mExpanded || mFoldLines <= 0 ? Integer.MAX_VALUE : mFoldLines);
    }
}
