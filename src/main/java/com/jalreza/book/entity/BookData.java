/*
 * A plain bean with one field per BOOK_DATA column; BookDataDao fills it and reads it only through
 * its getters and setters.
 */
package com.jalreza.book.entity;

/**
 * Stored copy of a Book (table BOOK_DATA, key bookId). state is 1 for 连载 and 2 otherwise.
 */
public class BookData {
    /**
     * bookId is a boxed Long so it can be null before insert; BookDataDao then lets SQLite choose
     * the row id and writes it back here.
     */
    private Long bookId;
    /**
     * The text fields may be null; BookDataDao leaves null ones unbound, so they are stored as
     * NULL.
     */
    private String author;
    private String bookName;
    private String cover;
    private String introduce;
    /**
     * state is a primitive int, so an unset state is 0 and is stored as 0 in the NOT NULL STATE
     * column.
     */
    private int state;
    private String tags;
    private String type;

    public Long getBookId() {
        return bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
