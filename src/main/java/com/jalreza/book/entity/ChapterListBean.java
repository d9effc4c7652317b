package com.jalreza.book.entity;

/**
 * A stored chapter of a shelved book (table CHAPTER_LIST_BEAN). noteUrl is the book,
 * durChapterUrl the chapter id; the pair is unique, so storing a chapter again replaces it. id is
 * the row id the database assigns.
 */
public class ChapterListBean {
    private Long id;
    private String noteUrl;
    private int durChapterIndex;
    private String durChapterUrl;
    private String durChapterName;
    private int price;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNoteUrl() {
        return noteUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public int getDurChapterIndex() {
        return durChapterIndex;
    }

    public void setDurChapterIndex(int durChapterIndex) {
        this.durChapterIndex = durChapterIndex;
    }

    public String getDurChapterUrl() {
        return durChapterUrl;
    }

    public void setDurChapterUrl(String durChapterUrl) {
        this.durChapterUrl = durChapterUrl;
    }

    public String getDurChapterName() {
        return durChapterName;
    }

    public void setDurChapterName(String durChapterName) {
        this.durChapterName = durChapterName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
