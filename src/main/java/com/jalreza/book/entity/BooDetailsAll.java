/*
 * Bundles one BookDetails with two lists of Book into a single holder. The class fills nothing
 * itself, so each field stays null until its setter runs.
 */
package com.jalreza.book.entity;

import java.util.List;

public class BooDetailsAll {
	private BookDetails bookinfo;
	/*
	 * 作者其他书
	 */
	private List<Book> otherworks;
	/*
	 * 相似书
	 */
	private List<Book> similarworks;
	public BookDetails getBookinfo() {
		return bookinfo;
	}
	public void setBookinfo(BookDetails bookinfo) {
		this.bookinfo = bookinfo;
	}
	public List<Book> getOtherworks() {
		return otherworks;
	}
	public void setOtherworks(List<Book> otherworks) {
		this.otherworks = otherworks;
	}
	public List<Book> getSimilarworks() {
		return similarworks;
	}
	public void setSimilarworks(List<Book> similarworks) {
		this.similarworks = similarworks;
	}
	
	
}
