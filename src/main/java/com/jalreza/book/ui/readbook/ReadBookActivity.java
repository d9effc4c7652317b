package com.jalreza.book.ui.readbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalreza.book.R;
import com.jalreza.book.common.BitIntentDataManager;
import com.jalreza.book.dao.DbHelper;
import com.jalreza.book.dbmanager.BookDataUtils;
import com.jalreza.book.entity.BookDetails;
import com.jalreza.book.entity.BookShelfBean;
import com.jalreza.book.entity.Chapter;
import com.jalreza.book.entity.ChapterContent;
import com.jalreza.book.entity.ChapterListBean;
import com.jalreza.book.ui.ad.RewardVideoActivity;
import com.jalreza.book.ui.readbook.presenter.impl.ChapterConverter;
import com.jalreza.book.widget.contentswitchview.BookContentView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dalvenix.tjtech.cc.core.BaseActivity;

/**
 * Reading screen. Takes the book from BitIntentDataManager by the "data_key" extra and its details
 * as JSON under "data", loads the whole chapter list and shows one chapter at a time, starting at
 * the book's durChapter. A paid chapter opens only after RewardVideoActivity returns RESULT_OK for
 * it. For a shelved book the chapter list and the chapter being read are stored.
 */
public class ReadBookActivity extends BaseActivity<ReadBookContract2.ReadBookPresenter> implements ReadBookContract2.ReadBookView, BookContentView.OnChapterSwitchListener {
    private static final int REQUEST_REWARD = 1;

    private BookContentView bookContentView;
    private BookShelfBean mBookShelf;
    private int bookId;
    /**
     * True when the book is on the shelf, so chapters and position are stored.
     */
    private boolean onShelf;
    private List<Chapter> mChapters;
    /**
     * The chapter shown or being fetched, or before that the one the book opens at; next / previous
     * move from it. A paid chapter becomes it only once its reward is verified.
     */
    private int durChapter;
    /**
     * Paid chapters unlocked by a verified reward while this screen lives.
     */
    private final Set<Integer> unlocked = new HashSet<>();

    @Override
    public void initPresenter() {
        mPresenter = new ReadBookPresenterImpl2(this, mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_book);
        bookContentView = findViewById(R.id.csv_book);
        bookContentView.setOnChapterSwitchListener(this);

        BookDetails bookDetails = new Gson().fromJson(getIntent().getStringExtra("data"), BookDetails.class);
        if (bookDetails == null) {
            showMessage("书籍信息有误");
            finish();
            return;
        }
        bookId = bookDetails.getBookId();
        String key = getIntent().getStringExtra("data_key");
        Object data = BitIntentDataManager.getInstance().getData(key);
        BitIntentDataManager.getInstance().cleanData(key);
        BookShelfBean stored = new BookDataUtils().isAdd(bookId);
        onShelf = stored != null;
        mBookShelf = data instanceof BookShelfBean ? (BookShelfBean) data : stored;

        showLoading();
        mPresenter.fetchChaptersList(bookId, 1);
    }

    @Override
    public void attachChaptersListSuccess(List<Chapter> list) {
        dismissLoading();
        // The presenter sends null when the first page failed.
        if (list == null || list.isEmpty()) {
            showMessage(list == null ? "章节目录加载失败" : "暂无章节");
            return;
        }
        mChapters = list;
        if (onShelf) {
            List<ChapterListBean> beans = new ChapterConverter().convertList(list, String.valueOf(bookId));
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setDurChapterIndex(i);
            }
            DbHelper.getInstance().getmDaoSession().getChapterListBeanDao().insertOrReplaceInTx(beans);
        }
        int start = mBookShelf == null ? 0 : mBookShelf.getDurChapter();
        // A stored position past a shorter list opens the last chapter.
        durChapter = Math.max(0, Math.min(start, list.size() - 1));
        openChapter(durChapter);
    }

    @Override
    public void attachChaptersListFailure() {
        dismissLoading();
    }

    /**
     * Shows the chapter at index, or first runs the reward video when it is paid and not unlocked.
     */
    private void openChapter(int index) {
        if (mChapters == null) {
            return;
        }
        if (index < 0 || index >= mChapters.size()) {
            showMessage(index < 0 ? "已经是第一章了" : "已经是最后一章了");
            return;
        }
        Chapter chapter = mChapters.get(index);
        if (chapter.getPrice() > 0 && !unlocked.contains(index)) {
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.putExtra("index", index);
            startActivityForResult(intent, REQUEST_REWARD);
            return;
        }
        durChapter = index;
        showLoading();
        mPresenter.fetchChapterContent(bookId, chapter.getChapterId(), index, bookContentView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_REWARD) {
            return;
        }
        int index = data == null ? -1 : data.getIntExtra("index", -1);
        if (resultCode == RESULT_OK && index >= 0) {
            unlocked.add(index);
            openChapter(index);
        } else {
            showMessage("看完视频即可免费阅读本章");
        }
    }

    @Override
    public void attachChapterContent(ChapterContent content, int position, BookContentView bookContentView) {
        dismissLoading();
        if (content == null) {
            showMessage("章节内容加载失败");
            return;
        }
        bookContentView.setChapter(content.getChapterName(), content.getContent());
        if (onShelf && mBookShelf != null) {
            mBookShelf.setDurChapter(position);
            mBookShelf.setFinalDate(System.currentTimeMillis());
            DbHelper.getInstance().getmDaoSession().getBookShelfBeanDao().insertOrReplace(mBookShelf);
        }
    }

    @Override
    public void attachChapterContentFailure(String msg) {
        dismissLoading();
        showMessage(TextUtils.isEmpty(msg) ? "章节内容加载失败" : msg);
    }

    @Override
    public void loadError(String msg) {
        dismissLoading();
        showMessage(TextUtils.isEmpty(msg) ? "章节目录加载失败" : msg);
    }

    /**
     * Nothing to lay out: a chapter is shown whole in one scrolling page.
     */
    @Override
    public void initContentSuccess(int position, int pageSize, int chapterPosition) {
    }

    @Override
    public void onPrevChapter() {
        openChapter(durChapter - 1);
    }

    @Override
    public void onNextChapter() {
        openChapter(durChapter + 1);
    }
}
