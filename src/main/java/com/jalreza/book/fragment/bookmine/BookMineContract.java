/*
 * Declares the empty model, view and presenter interfaces that tie the BookMine screen's parts to
 * the core base types.
 */
package com.jalreza.book.fragment.bookmine;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

public interface BookMineContract {
    interface BookMineModel extends Model {
    }

    interface BookMineView extends BaseView{

    }

    interface BookMinePresenter extends Presenter{

    }
}
