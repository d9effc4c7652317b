/*
 * Describes one chapter by its id, name, volume id, sort position and price, each stored through a
 * plain getter and setter.
 */
package com.jalreza.book.entity;

public class Chapter {
    private int chapter_id;
    private String chapter_name;
    /**
     * A long, unlike the int chapter id, so volume ids beyond the int range are held without
     * overflow.
     */
    private long volumeId;
    private int sortNo;
    private int price;
    
   
    public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public int getChapterId() {
        return chapter_id;
    }
    public void setChapterId(int id) {
        this.chapter_id = id;
    }
    public String getName() {
        return chapter_name;
    }
    public void setName(String name) {
        this.chapter_name = name;
    }
    public long getVolumeId(){return volumeId;}
    public void setVolumeId(long volumeId){this.volumeId = volumeId;}
    public int getSortNo(){return sortNo;}
    public void setSortNo(int sortNo){this.sortNo = sortNo;}
}
