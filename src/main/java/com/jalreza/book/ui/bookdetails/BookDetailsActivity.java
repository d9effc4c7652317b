/*
 * Shows one book's details and lets the user add it to the shelf or open it in the reader.
 * initView parses the incoming Book from the "data" JSON extra, checks whether it is already
 * shelved and asks the presenter for full details. attachBookDetailsSuccess later fills
 * mBookDetails and the page. Adding to the shelf writes database rows and posts an RxBus event.
 * Reading stores a shelf bean in BitIntentDataManager under a fresh key and passes that key, with
 * the details as JSON, to ReadBookActivity. shelvedBook is re-read on every resume so the button
 * reflects changes made on other screens.
 */
package com.jalreza.book.ui.bookdetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.jalreza.book.R;
import com.jalreza.book.adapter.HotHAdapter;
import com.jalreza.book.common.BitIntentDataManager;
import com.jalreza.book.dao.DbHelper;
import com.jalreza.book.dbmanager.BookDataUtils;
import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookDetails;
import com.jalreza.book.entity.BookInfoBean;
import com.jalreza.book.entity.BookShelfBean;
import com.jalreza.book.ui.readbook.ReadBookActivity;
import com.jalreza.book.widget.ExpandLongTextView;
import com.jalreza.book.widget.RatingStarView;

import dalvenix.tjtech.cc.core.BaseActivity;
import dalvenix.tjtech.cc.core.utils.DensityUtils;
import dalvenix.tjtech.cc.core.utils.ImageHelper;

public class BookDetailsActivity extends BaseActivity<BookDetailsContract.BookDetailsPresenter> implements BookDetailsContract.BookDetailsView {

    @BindView(R.id.headName)
    TextView headName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.add_book)
    TextView addBook;
    @BindView(R.id.tv_look_content)
    TextView tvLookContent;
    @BindView(R.id.rb_comment)
    RatingStarView rbComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_info)
    ExpandLongTextView tvInfo;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.title_bar)
    Toolbar titleBar;

    /**
     * Null until the presenter's success callback arrives; reading does nothing and adding skips
     * the latest-chapter fields while it is null.
     */
    private BookDetails mBookDetails;   //书籍
    /**
     * Parsed from the "data" extra in initView; its id is used for the details fetch, the shelf
     * check and the rows written on add.
     */
    private Book mBook;
    /**
     * Shelf record returned by isAdd, or null when the book is not shelved; refreshed in initView
     * and onResume.
     */
    private BookShelfBean shelvedBook;

    /**
     * Related-books grid; tapping an item opens another instance of this activity for that book.
     */
    HotHAdapter otherAdater;

    @Override
    public void initPresenter() {
        mPresenter = new BookDetailsPresenterImpl(this, mContext);
    }


    /**
     * One handler for back, read and add-to-shelf, chosen by the clicked view's id.
     */
    @OnClick({R.id.head_back, R.id.tv_read, R.id.add_book})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.add_book:
                if (null != mBook) {
                    BookDataUtils bookDataUtils = new BookDataUtils();
                    bookDataUtils.addBook(mBook);
                    //保存到数据库
                    BookShelfBean bookShelfBean = new BookShelfBean();
                    bookShelfBean.setNoteUrl(String.valueOf(mBook.getBookId()));
                    bookShelfBean.setDurChapter(0);
                    bookShelfBean.setDurChapterPage(0);
                    bookShelfBean.setFinalDate(System.currentTimeMillis());
                    BookInfoBean bookInfoBean = new BookInfoBean();
                    bookInfoBean.setNoteUrl(String.valueOf(mBook.getBookId()));
                    bookInfoBean.setName(mBook.getBookName());
                    bookInfoBean.setAuthor(mBook.getAuthor());
                    bookInfoBean.setCoverUrl(mBook.getCover());
                    bookInfoBean.setIntroduce(mBook.getIntroduce());
                    // Latest chapter, its time and state come only from the fetched details, so
                    // adding before they arrive stores the info without them.
                    if (mBookDetails != null) {
                        bookInfoBean.setFinalRefreshData(mBookDetails.getLastestChapterTime());
                        bookInfoBean.setLastestChapter(mBookDetails.getLastestChapter());
                        bookInfoBean.setState(mBookDetails.getState());
                    }
                    bookShelfBean.setBookInfoBean(bookInfoBean);
                    // Writes the chapter list, the book info, then the shelf entry;
                    // insertOrReplace overwrites an existing row with the same key, so a repeat
                    // add does not add a second row.
                    DbHelper.getInstance().getmDaoSession().getChapterListBeanDao().insertOrReplaceInTx(bookShelfBean.getBookInfoBean().getChapterlist());
                    DbHelper.getInstance().getmDaoSession().getBookInfoBeanDao().insertOrReplace(bookShelfBean.getBookInfoBean());
                    DbHelper.getInstance().getmDaoSession().getBookShelfBeanDao().insertOrReplace(bookShelfBean);

                    // Subscribers registered for the "rxbus_add_book" tag receive the new shelf
                    // entry.
                    RxBus.get().post("rxbus_add_book", bookShelfBean);

                    // The button is greyed and disabled to block a second add; onResume restores
                    // it if the book is no longer shelved.
                    addBook.setText("已在书架");
                    addBook.setTextColor(getResources().getColor(R.color.text_gray));
                    addBook.setEnabled(false);
                    Toast.makeText(mContext, "加入书架成功", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.tv_read:
                Intent intent = new Intent(BookDetailsActivity.this, ReadBookActivity.class);
                // Until the details have loaded, tapping read does nothing and the intent is
                // dropped.
                if (mBookDetails == null) {
                    break;
                }
                //传递Bean
                BookShelfBean bean = new BookShelfBean();
                BookInfoBean bookInfoBean = new BookInfoBean();
                bookInfoBean.setAuthor(mBookDetails.getAuthor());
                bookInfoBean.setChapterUrl("");
                bookInfoBean.setCoverUrl(mBookDetails.getCover());
                bookInfoBean.setIntroduce(mBookDetails.getIntroduce());
                bookInfoBean.setNoteUrl(String.valueOf(mBookDetails.getBookId()));
                bookInfoBean.setName(mBookDetails.getBookName());
                bookInfoBean.setTag(mBookDetails.getTags());
                bookInfoBean.setState(mBookDetails.getState());

                bookInfoBean.setLastestChapter(mBookDetails.getLastestChapter());
                bookInfoBean.setFinalRefreshData(mBookDetails.getLastestChapterTime());
                bean.setBookInfoBean(bookInfoBean);
                bean.setDurChapter(0);
                bean.setTag(mBookDetails.getTags());
                bean.setNoteUrl(String.valueOf(mBookDetails.getBookId()));
                bean.setFinalDate(System.currentTimeMillis());
                bean.setNoteUrl(String.valueOf(mBookDetails.getBookId()));
                // An existing shelf record is preferred so its stored chapter position is passed
                // instead of the fresh bean's chapter 0.
                BookShelfBean book = shelvedBook;
                if (book == null) {
                    book = bean;
                }
                // The current time in milliseconds serves as the lookup key the reader uses to
                // fetch the bean from BitIntentDataManager.
                String key = String.valueOf(System.currentTimeMillis());
                intent.putExtra("data_key", key);
                try {
                    // A clone is stored so the reader gets a separate object; if cloning is
                    // refused, the original bean is stored instead.
                    BitIntentDataManager.getInstance().putData(key, book.clone());
                } catch (CloneNotSupportedException e) {
                    BitIntentDataManager.getInstance().putData(key, book);
                    e.printStackTrace();
                }
                // The full details also travel as JSON under "data", next to the key.
                intent.putExtra("data", new Gson().toJson(mBookDetails));
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_details);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Same "data" JSON extra that related-item clicks fill, so every instance reads its book
        // the same way.
        mBook = new Gson().fromJson(getIntent().getStringExtra("data"), Book.class);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The expandable intro is measured against the screen width minus 50dp and starts
        // collapsed to 3 lines.
        tvInfo.initWidth(width - DensityUtils.dp2px(this, 50));
        tvInfo.setMaxLines(3);
        headName.setText(mBook.getType());

        // The fetch runs asynchronously; its result arrives through attachBookDetailsSuccess or
        // attachBookDetailsFailure.
        mPresenter.fetchBookDetails(mBook.getBookId());

        // Three-column grid with nested scrolling off, so it scrolls with the outer page rather
        // than on its own.
        rvOther.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        rvOther.setHasFixedSize(true);
        rvOther.setNestedScrollingEnabled(false);
        otherAdater = new HotHAdapter(R.layout.view_hot_h_item, null);
        rvOther.setAdapter(otherAdater);
        rvOther.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(BookDetailsActivity.this, BookDetailsActivity.class);
                // The tapped item is serialized back into the "data" extra that initView parses.
                i.putExtra("data", new Gson().toJson(otherAdater.getData().get(position)));
                startActivity(i);
            }
        });

        // isAdd returns the shelf record for this id or null, which decides the button's text,
        // colour and enabled state.
        shelvedBook = new BookDataUtils().isAdd(mBook.getBookId());
        if (null != shelvedBook) {
            addBook.setText("已在书架");
            addBook.setEnabled(false);
            addBook.setTextColor(getResources().getColor(R.color.text_gray));
        } else {

            addBook.setText("加入书架");
            addBook.setTextColor(getResources().getColor(R.color.mine_quit_color));
            addBook.setEnabled(true);
        }
    }

    @Override
    public void attachBookDetailsSuccess(BookDetails mBookDetails) {
        if (null != mBookDetails) {
            this.mBookDetails = mBookDetails;
            // The UI is updated through runOnUiThread, so the callback may be delivered from any
            // thread.
            runOnUiThread(() -> {
                tvTitle.setText(mBookDetails.getBookName());
                ImageHelper.loadImage(mBookDetails.getCover(), R.mipmap.titlepage, R.mipmap.titlepage, ivPicture, mContext);
                tvName.setText("作者：" + mBookDetails.getAuthor());
                tvTag.setText(mBookDetails.getType());
                tvState.setText(mBookDetails.getState());
                tvDateTime.setText(mBookDetails.getLastestChapterTime());
                // Counts of 10000 or more are shown in units of ten thousand, e.g. 250000 words
                // shows as 25 followed by the unit character.
                if (mBookDetails.getWordNumber() >= 10000) {
                    tvNumber.setText(mBookDetails.getWordNumber() / 10000 + "万");
                } else {
                    tvNumber.setText(String.valueOf(mBookDetails.getWordNumber()));
                }
                tvLookContent.setText(mBookDetails.getLastestChapter());
                // The star bar gets half the score while the text shows the raw score, e.g. 8
                // gives 4 stars and "8"; zero or less shows no rating.
                if (mBookDetails.getScore() > 0) {
                    rbComment.setRating(mBookDetails.getScore() / 2);
                    tvComment.setText(mBookDetails.getScore() + "");
                } else {
                    rbComment.setRating(0);
                    tvComment.setText("暂无评分");
                }
                tvInfo.setExpandText(mBookDetails.getIntroduce());
                // The related section is shown only when the details carry at least one related
                // book.
                if (mBookDetails.getBooklist().size() > 0) {
                    llOther.setVisibility(View.VISIBLE);
                    otherAdater.setNewData(mBookDetails.getBooklist());
                } else {
                    llOther.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void attachBookDetailsFailure(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume, so a shelf change made while another screen was on top
        // updates both shelvedBook and the button.
        shelvedBook = new BookDataUtils().isAdd(mBook.getBookId());
        if (null != shelvedBook) {
            addBook.setText("已在书架");
            addBook.setEnabled(false);
            addBook.setTextColor(getResources().getColor(R.color.text_gray));
        } else {

            addBook.setText("加入书架");
            addBook.setTextColor(getResources().getColor(R.color.mine_quit_color));
            addBook.setEnabled(true);
        }
    }

}
