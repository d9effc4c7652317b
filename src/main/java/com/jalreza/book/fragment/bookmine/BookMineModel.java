/*
 * Empty model for the profile screen, created by BookMinePresenterImpl.initModel.
 */
package com.jalreza.book.fragment.bookmine;

import dalvenix.tjtech.cc.core.BaseModel;

public class BookMineModel extends BaseModel implements BookMineContract.BookMineModel {

}
