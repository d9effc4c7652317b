package com.jalreza.book.entity;

/**
 * A book on the local shelf (table BOOK_SHELF_BEAN, key noteUrl = the book id as text) with the
 * reading position. bookInfoBean is not stored in this table; it is attached after a query.
 */
public class BookShelfBean implements Cloneable {
    private String noteUrl;
    private int durChapter;
    private int durChapterPage;
    private long finalDate;
    private String tag;
    private transient BookInfoBean bookInfoBean;

    public String getNoteUrl() {
        return noteUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public int getDurChapter() {
        return durChapter;
    }

    public void setDurChapter(int durChapter) {
        this.durChapter = durChapter;
    }

    public int getDurChapterPage() {
        return durChapterPage;
    }

    public void setDurChapterPage(int durChapterPage) {
        this.durChapterPage = durChapterPage;
    }

    public long getFinalDate() {
        return finalDate;
    }

    public void setFinalDate(long finalDate) {
        this.finalDate = finalDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public BookInfoBean getBookInfoBean() {
        return bookInfoBean;
    }

    public void setBookInfoBean(BookInfoBean bookInfoBean) {
        this.bookInfoBean = bookInfoBean;
    }

    /**
     * Copies the shelf row together with its book info and chapter list, so the copy can be
     * changed without touching the original.
     */
    @Override
    public BookShelfBean clone() throws CloneNotSupportedException {
        BookShelfBean copy = (BookShelfBean) super.clone();
        if (bookInfoBean != null) {
            copy.bookInfoBean = bookInfoBean.clone();
        }
        return copy;
    }
}
