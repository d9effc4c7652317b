/*
 * Empty bookshelf model; all behaviour comes from BaseModel.
 */
package com.jalreza.book.fragment.bookshelf;

import dalvenix.tjtech.cc.core.BaseModel;

public class BookShelfModel extends BaseModel implements BookShelfContract.BookShelfModel {
}
