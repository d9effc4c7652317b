package com.jalreza.book.fragment.type;

import com.jalreza.book.entity.BookType;
import com.jalreza.book.internet.IDataListener;

import java.util.List;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

/**
 * MVP contract for the category tab.
 */
public interface BookTypeContract {

    interface BookTypeView extends BaseView {
        /**
         * 获取分类列表成功
         */
        void attachBookTypeListSuccess(List<BookType> list);

        /**
         * The message is shown to the user as a long toast.
         */
        void attachBookTypeFailure(String message);
    }

    interface BookTypePresenter extends Presenter {
        /**
         * gender is 1 for the man tab and 2 for the woman tab, as BookTypeFragment passes it.
         */
        void fetchBookType(int gender);
    }

    interface BookTypeModel extends Model {
        void bookType(int gender, IDataListener<List<BookType>> listener);
    }
}
