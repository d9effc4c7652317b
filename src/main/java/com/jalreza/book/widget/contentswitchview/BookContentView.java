package com.jalreza.book.widget.contentswitchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalreza.book.R;

/**
 * Shows one chapter: its title, its text in a scrolling area, and buttons for the previous and
 * the next chapter. Its children come from the layout (tv_chapter_title, sv_chapter,
 * tv_chapter_content, btn_prev_chapter, btn_next_chapter).
 */
public class BookContentView extends LinearLayout {

    /**
     * Told when the user asks for the neighbouring chapter.
     */
    public interface OnChapterSwitchListener {
        void onPrevChapter();

        void onNextChapter();
    }

    private TextView tvTitle;
    private TextView tvContent;
    private ScrollView svChapter;
    private OnChapterSwitchListener listener;

    public BookContentView(Context context) {
        super(context);
    }

    public BookContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvTitle = findViewById(R.id.tv_chapter_title);
        tvContent = findViewById(R.id.tv_chapter_content);
        svChapter = findViewById(R.id.sv_chapter);
        findViewById(R.id.btn_prev_chapter).setOnClickListener(v -> {
            if (listener != null) listener.onPrevChapter();
        });
        findViewById(R.id.btn_next_chapter).setOnClickListener(v -> {
            if (listener != null) listener.onNextChapter();
        });
    }

    public void setOnChapterSwitchListener(OnChapterSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a chapter from its start.
     */
    public void setChapter(String title, String content) {
        tvTitle.setText(title);
        tvContent.setText(content);
        svChapter.scrollTo(0, 0);
    }
}
