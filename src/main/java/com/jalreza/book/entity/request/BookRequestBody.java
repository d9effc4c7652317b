/*
 * Carries the filter and paging values of one book query. When it is serialized through the
 * inherited toString, Gson uses the field names below as JSON keys, so renaming a field changes
 * the key sent.
 */
package com.jalreza.book.entity.request;

public class BookRequestBody extends BaseRequestBody {
    private int type_id;
    private int is_new;
    private int is_hot;
    private int is_recommend;
    private int is_man;
    /**
     * Default Gson leaves null strings out of the JSON, so a null keywords or tag drops that key.
     * The int fields are always written, as 0 if unset.
     */
    private String keywords;
    private int pagecount;
    private String tag;
    private int p;

    /**
     * All parameters are ints except keywords and tag, so arguments must follow this exact order;
     * swapping two int flags still compiles and sends the wrong filter.
     */
    public BookRequestBody(int type_id, int is_new, int is_hot, int is_recommend, int is_man,String keywords, int pagecount, String tag, int p) {
        this.type_id = type_id;
        this.is_new = is_new;
        this.is_hot = is_hot;
        this.is_recommend = is_recommend;
        this.is_man = is_man;
        this.keywords = keywords;
        this.pagecount = pagecount;
        this.tag = tag;
        this.p=p;
    }

    
    public int getType_id() {
		return type_id;
	}


	public void setType_id(int type_id) {
		this.type_id = type_id;
	}


	public int getIs_new() {
		return is_new;
	}


	public void setIs_new(int is_new) {
		this.is_new = is_new;
	}


	public int getIs_hot() {
		return is_hot;
	}


	public void setIs_hot(int is_hot) {
		this.is_hot = is_hot;
	}


	public int getIs_recommend() {
		return is_recommend;
	}


	public void setIs_recommend(int is_recommend) {
		this.is_recommend = is_recommend;
	}


	public int getIs_man() {
		return is_man;
	}


	public void setIs_man(int is_man) {
		this.is_man = is_man;
	}


	public String getKeywords() {
		return keywords;
	}


	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}


	public int getPagecount() {
		return pagecount;
	}


	public void setPagecount(int pagecount) {
		this.pagecount = pagecount;
	}


	public String getTag() {
		return tag;
	}


	public void setTag(String tag) {
		this.tag = tag;
	}


	public int getP() {
		return p;
	}


	public void setP(int p) {
		this.p = p;
	}


}
