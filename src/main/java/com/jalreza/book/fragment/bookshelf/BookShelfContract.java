/*
 * Groups the bookshelf screen's view, model and presenter roles; each only extends its core base
 * interface and adds no methods.
 */
package com.jalreza.book.fragment.bookshelf;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

public interface BookShelfContract {
    interface BookShelfView extends BaseView {
    }

    interface BookShelfModel extends Model {
    }

    interface BookShelfPresenter extends Presenter {
    }
}
