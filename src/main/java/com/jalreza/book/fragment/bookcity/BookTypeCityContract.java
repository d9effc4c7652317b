/*
 * Declares the presenter, view and model roles for the book-city screen as empty extensions of the
 * shared base interfaces, so each role's class can be typed against it.
 */
package com.jalreza.book.fragment.bookcity;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

public interface BookTypeCityContract {
    interface BookTypeCityPresenter extends Presenter {

    }

    interface BookTypeCityView extends BaseView {

    }

    interface BookTypeCityModel extends Model {

    }
}
