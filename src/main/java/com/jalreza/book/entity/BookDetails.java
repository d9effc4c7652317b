/*
 * Holds the full record of one book: its summary fields, a payment flag, word count, category id,
 * score and status, plus the latest chapter's name, id and time and an attached list of Book
 * entries. Each field is reached through a getter and setter pair, and several use names unlike
 * their field, such as getWordNumber for words and getType_id for cat_id. Status, as in Book,
 * comes back only as a label.
 */
package com.jalreza.book.entity;

import java.util.List;

public class BookDetails {
    private int book_id;
    private String book_name;
    private String book_pic;
    private String author_name;
    /**
     * Stored and returned as a raw int; unlike the status field, no mapping to a label is applied.
     */
    private int isPay;
    private int words;
    private String intro;
    private int cat_id;
    private String book_type;
    private String keywords;
    private float score;
    /**
     * Read only through getState, which turns 1 into "连载" and every other value, including the
     * default 0, into "完结".
     */
    private int stataus;
   
    public float getScore() {
		return score;
	}
	public void setScore(float score) {
		this.score = score;
	}
	private String update_chapter;
    private int update_cid;
    /**
     * Kept as a String, so the time value is never parsed or checked for format.
     */
    private String update_time;
    /**
     * Null until setBooklist is called; the getter returns the same list reference that was set.
     */
    private List<Book>  booklist;
    public List<Book> getBooklist() {
		return booklist;
	}
	public void setBooklist(List<Book> booklist) {
		this.booklist = booklist;
	}
	public int getBookId(){
        return book_id;
    }
    public void setBookId(int id){
        this.book_id = id;
    }
    public String getBookName(){
        return book_name;
    }
    public void setBookName(String name){
        this.book_name = name;
    }
    public String getCover(){
        return book_pic;
    }
    public void setCover(String cover){
        this.book_pic = cover;
    }
    public String getAuthor(){
        return author_name;
    }
    public void setAuthor(String author){
        this.author_name = author;
    }
    public int getIsPay(){
        return isPay;
    }
    public void setIsPay(int isPay){
        this.isPay = isPay;
    }
    public int getWordNumber(){
        return words;
    }
    public void setWordNumber(int wordNumber){
        this.words = wordNumber;
    }
    public String getIntroduce(){
        return intro;
    }
    public void setIntroduce(String introduce){
        this.intro = introduce;
    }

    public int getType_id(){
        return cat_id;
    }
    public void setType_id(int type_id){
        this.cat_id = type_id;
    }
    public String getType(){
        return book_type;
    }
    public void setType(String type){
        this.book_type = type;
    }
    public String getTags(){
        return keywords;
    }
    public void setTags(String tags){
        this.keywords = tags;
    }
    public String getState(){
        return stataus == 1 ? "连载":"完结";
    }
    public void setState(int state){
        this.stataus = state;
    }
    public String getLastestChapter(){
        return update_chapter;
    }
    public void setLastestChapter(String lastestChapter){
        this.update_chapter = lastestChapter;
    }
    public int getLastestChapterId(){
        return update_cid;
    }
    public void setLastestChapterId(int lastestChapterId){
        this.update_cid = lastestChapterId;
    }
    public String getLastestChapterTime(){
        return update_time;
    }
    public void setLastestChapterTime(String lastestChapterTime){
        this.update_time = lastestChapterTime;
    }
}
