/*
 * Describes one book category: its id, name, sort position and a gender field, plus the first
 * book's name and cover and a book count for the category. Every value goes through a plain getter
 * and setter with no checks.
 */
package com.jalreza.book.entity;

public class BookType {
    private int cat_id;
    private String cat_name;
    private int sort;
    /**
     * Reached through getIs_man and setIs_man; the int is stored exactly as given, with no range
     * check.
     */
    private int gender;
    /*
     * 类别下的首书书名
     */
    private String firstbookName;
    /*
     * 类别下的首书封面
     */
    private String firstbookcover;
    /*
     * 类别下的小说数
     */
    private int book_count;
    public int getType_id() {
        return cat_id;
    }
    public void setType_id(int id) {
        this.cat_id = id;
    }
    public String getType_name() {
        return cat_name;
    }
    public void setType_name(String name) {
        this.cat_name = name;
    }
    public int getSortNo() {
        return sort;
    }
    public void setSortNo(int sortNo) {
        this.sort = sortNo;
    }
    public int getIs_man() {
        return gender;
    }
    public void setIs_man(int is_man) {
        this.gender = is_man;
    }
	
    public String getFirstbookName() {
		return firstbookName;
	}
	public void setFirstbookName(String firstbookName) {
		this.firstbookName = firstbookName;
	}
	
	public int getBook_count() {
		return book_count;
	}
	public void setBook_count(int book_count) {
		this.book_count = book_count;
	}
	
	public String getFirstbookcover() {
		return firstbookcover;
	}
	public void setFirstbookcover(String firstbookcover) {
		this.firstbookcover = firstbookcover;
	}
	  
    }
