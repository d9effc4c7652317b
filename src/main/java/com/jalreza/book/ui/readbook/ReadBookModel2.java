/*
 * Fetches chapter lists and chapter text from the remote API service. Each request runs on the io
 * scheduler, and its results are delivered to the caller's listener on the Android main thread.
 * Chapter lists are passed on through attachNext and pagination details through attachPaginate.
 * Failures hand only the error message to failure.
 */
package com.jalreza.book.ui.readbook;

import com.jalreza.book.application.MyApplication;
import com.jalreza.book.entity.Chapter;
import com.jalreza.book.entity.ChapterContent;
import com.jalreza.book.internet.IDataArrayListener;
import com.jalreza.book.internet.IDataListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseModel;
import dalvenix.tjtech.cc.core.net.model.BaseObserver;
import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;

public class ReadBookModel2 extends BaseModel implements ReadBookContract2.ReadBookModel {
    @Override
    public void chaptersList(int bookId, int page, IDataArrayListener<List<Chapter>> iDataArrayListener) {

        // Requests the given page of chapters for the book; because of observeOn, every callback
        // in the observer below runs on the Android main thread.
        MyApplication.getApiControlService().getChapters(bookId, page, 5000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddObserver(new BaseObserver<List<Chapter>>() {
                    @Override
                    protected void onAttachSuccess(List<Chapter> chapters) {
                        if (chapters != null) {
                            // chapters after the first 21 are marked as paid
                            for (int i = 0; i < chapters.size(); i++) {
                                Chapter chapter = chapters.get(i);
                                // The index restarts for every page response, so the count applies
                                // within each page. A page of 30 chapters gets price 1 on indices
                                // 21 through 29, nine chapters, while a page of 21 or fewer is
                                // left unchanged.
                                if (i > 20) {
                                    chapter.setPrice(1);
                                }
                            }
                        }
                        // The list is forwarded even when it is null, so listeners must handle a
                        // null list.
                        iDataArrayListener.attachNext(chapters);
                    }

                    @Override
                    protected void onAttachError(BaseResponseModel.ModeErrorMessage message) {
                        iDataArrayListener.failure(message.getMessage());
                    }

                    @Override
                    protected void onPaginateSuccess(BaseResponseModel.Paginate page) {
                        iDataArrayListener.attachPaginate(page);
                    }
                }));
    }

    @Override
    public void chapterContent(int bookId, long chapterId, IDataListener<ChapterContent> iDataListener) {
        MyApplication.getApiControlService().getChaptersContent(bookId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddObserver(new BaseObserver<ChapterContent>() {
                    @Override
                    protected void onAttachSuccess(ChapterContent chapterContent) {
                        iDataListener.attach(chapterContent);
                    }

                    @Override
                    protected void onAttachError(BaseResponseModel.ModeErrorMessage message) {
                        iDataListener.failure(message.getMessage());
                    }

                    // Chapter content is a single object, so pagination data is ignored here.
                    @Override
                    protected void onPaginateSuccess(BaseResponseModel.Paginate page) {

                    }
                }));
    }
}
