/*
 * Holds the summary fields of one book, each behind a getter and setter pair whose names differ
 * from the field names. The status is kept as an int but read back only as a text label.
 */
package com.jalreza.book.entity;

public class Book {
    private int book_id;
    private String book_name;
    private String book_pic;
    private String author_name;
    private String intro;
    private String book_type;
    private String keywords;
    private int status;
    /**
     * Any status other than 1 gives "完结", including the default 0; for example, status 2 returns
     * "完结" and status 1 returns "连载".
     */
    public String getState() {
        return status == 1 ? "连载" : "完结";
    }
    /**
     * Takes the raw int, but getState returns a label, so the value written here is never read
     * back as the same int.
     */
    public void setState(int status) {
        this.status = status;
    }
    public int getBookId() {
        return book_id;
    }
    public void setBookId(int id) {
        this.book_id = id;
    }
    public String getBookName() {
        return book_name;
    }
    public void setBookName(String name) {
        this.book_name = name;
    }
    public String getCover() {
        return book_pic;
    }
    public void setCover(String cover) {
        this.book_pic = cover;
    }
    public String getAuthor() {
        return author_name;
    }
    public void setAuthor(String author_name) {
        this.author_name = author_name;
    }
    public String getIntroduce() {
        return intro;
    }
    public void setIntroduce(String introduce) {
        this.intro = introduce;
    }
    public String getType() {
        return book_type;
    }
    public void setType(String type) {
        this.book_type = type;
    }
    public String getTags() {
        return keywords;
    }
    public void setTags(String tags) {
        this.keywords = tags;
    }
   }
