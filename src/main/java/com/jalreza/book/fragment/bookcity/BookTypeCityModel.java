/*
 * Model for the book-city screen. It adds nothing to BaseModel.
 */
package com.jalreza.book.fragment.bookcity;

import dalvenix.tjtech.cc.core.BaseModel;

public class BookTypeCityModel extends BaseModel implements BookTypeCityContract.BookTypeCityModel {

}
