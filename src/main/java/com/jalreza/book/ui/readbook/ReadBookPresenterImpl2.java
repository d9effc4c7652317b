/*
 * Drives the reading screen by loading a book's whole chapter list page by page, handing it to the
 * view in one piece, and relaying single chapter content loads. Calling fetchChaptersList with
 * page 1 resets the accumulated list. Each page's pagination reply either triggers
 * fetchNextChaptersList for the following page or, on the last page, delivers the list and
 * dismisses loading. The bookId and currentPage fields carry state between those chained calls.
 */
package com.jalreza.book.ui.readbook;

import android.app.Activity;
import android.util.Log;

import com.jalreza.book.dbmanager.BookDataUtils;
import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.Chapter;
import com.jalreza.book.entity.ChapterContent;
import com.jalreza.book.internet.IDataArrayListener;
import com.jalreza.book.internet.IDataListener;
import com.jalreza.book.widget.contentswitchview.BookContentView;

import java.util.ArrayList;
import java.util.List;

import dalvenix.tjtech.cc.core.BasePresenter;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

public class ReadBookPresenterImpl2 extends BasePresenter<ReadBookContract2.ReadBookView, ReadBookContract2.ReadBookModel> implements ReadBookContract2.ReadBookPresenter {
    BookDataUtils bookDataUtils;
    private int bookId;
    /**
     * Accumulates chapters across pages. It is only created by a page-1 fetch, so
     * fetchChaptersList must start at page 1 and initContent must run after that.
     */
    private List<Chapter> mChapetrList;
    private int currentPage = 1;
    private int pageLineCount = 5;

    public ReadBookPresenterImpl2(ReadBookContract2.ReadBookView readBookView, Activity context) {
        super(readBookView, context);
    }

    @Override
    protected void initModel() {
        bookDataUtils = new BookDataUtils();
        mModel = new ReadBookModel2();
    }

    @Override
    public void fetchChaptersList(int bookId, int page) {
        currentPage = page;
        this.bookId = bookId;
        if (page == 1) {
            mChapetrList = new ArrayList<>();
        }
        mModel.chaptersList(bookId, page, new IDataArrayListener<List<Chapter>>() {

            @Override
            public void attach(List<Chapter> list) {
                if (list != null && list.size() > 0) {

                    mChapetrList.addAll(list);

                }
            }

            @Override
            public void attachNext(List<Chapter> list) {
                if (list != null && list.size() > 0) {

                    mChapetrList.addAll(list);
                }
            }

            @Override
            public void failure(String message) {
                mView.attachChaptersListFailure();
                // On a first-page failure the view gets both the failure notice and a null list.
                // On a later page, the list built so far is kept and only an error message is
                // shown.
                if (page == 1)
                    mView.attachChaptersListSuccess(null);
                else {
                    // Undoes the increment made by fetchNextChaptersList, so a retry requests the
                    // same page. A failure on page 3 leaves currentPage at 2, and the next
                    // fetchNextChaptersList asks for page 3 again.
                    currentPage--;
                    mView.loadError(message);

                }
            }

            @Override
            public void attachPaginate(BaseResponseModel.Paginate paginate) {
                Log.e("TAG", "第几页=" + paginate.getNowPage() + "---" + page);
                // keep loading pages until the last one, then deliver the whole list
                if (page < paginate.getTotalPages()) {
                    fetchNextChaptersList();
                } else {
                    mView.attachChaptersListSuccess(mChapetrList);
                    mView.dismissLoading();
                }
            }
        });

    }

    @Override
    public void fetchNextChaptersList() {
        currentPage++;
        fetchChaptersList(bookId, currentPage);
    }

    @Override
    public void fetchChapterContent(int bookId, long chapterId, int position, BookContentView bookContentView) {
        mModel.chapterContent(bookId, chapterId, new IDataListener<ChapterContent>() {
            @Override
            public void attach(ChapterContent chapterContent) {
                mView.attachChapterContent(chapterContent, position, bookContentView);
            }

            @Override
            public void failure(String message) {
                mView.attachChapterContentFailure(message);
            }
        });
    }

    @Override
    public void loadContent(BookContentView bookContentView, long chapterId, int pageSize, int chapterPosition) {

    }

    @Override
    public void initContent() {
        // Reports position 1 and chapter position 1, with the number of loaded chapters as the
        // page size.
        mView.initContentSuccess(1,mChapetrList.size(),1);
    }



    @Override
    public void setPageLineCount(int pageLineCount) {
        this.pageLineCount = pageLineCount;
    }

    @Override
    public boolean addToShelf(Book mBook) {
        return bookDataUtils.addBook(mBook);
    }

    @Override
    public boolean getAdd(int bookId) {
        return false;
    }

}
