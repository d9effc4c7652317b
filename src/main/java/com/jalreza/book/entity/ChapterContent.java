/*
 * Holds one chapter's id, title and text as the chapter-content call returns them; the reading
 * screen shows the title and text, and the accessors read and write the three fields without
 * checks.
 */
package com.jalreza.book.entity;

/**
 * The text of one chapter, as the reader shows it.
 */
public class ChapterContent {
    private int chapter_id;
    private String chapter_name;
    private String content;

    public int getChapterId() {
        return chapter_id;
    }

    public void setChapterId(int chapterId) {
        this.chapter_id = chapterId;
    }

    public String getChapterName() {
        return chapter_name;
    }

    public void setChapterName(String chapterName) {
        this.chapter_name = chapterName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
