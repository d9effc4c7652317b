package com.jalreza.book.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored description of a shelved book (table BOOK_INFO_BEAN, key noteUrl = the book id as text).
 * chapterlist is not stored in this table; it is attached after a query and is never null.
 */
public class BookInfoBean implements Cloneable {
    private String noteUrl;
    private String name;
    private String author;
    private String coverUrl;
    private String introduce;
    private String chapterUrl;
    private String tag;
    private String state;
    private String lastestChapter;
    private String finalRefreshData;
    private transient List<ChapterListBean> chapterlist = new ArrayList<>();

    public String getNoteUrl() {
        return noteUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLastestChapter() {
        return lastestChapter;
    }

    public void setLastestChapter(String lastestChapter) {
        this.lastestChapter = lastestChapter;
    }

    public String getFinalRefreshData() {
        return finalRefreshData;
    }

    public void setFinalRefreshData(String finalRefreshData) {
        this.finalRefreshData = finalRefreshData;
    }

    public List<ChapterListBean> getChapterlist() {
        return chapterlist;
    }

    /**
     * A null list is kept as an empty one.
     */
    public void setChapterlist(List<ChapterListBean> chapterlist) {
        this.chapterlist = chapterlist != null ? chapterlist : new ArrayList<>();
    }

    /**
     * The copy gets its own chapter list holding the same chapter objects.
     */
    @Override
    public BookInfoBean clone() throws CloneNotSupportedException {
        BookInfoBean copy = (BookInfoBean) super.clone();
        copy.chapterlist = new ArrayList<>(chapterlist);
        return copy;
    }
}
