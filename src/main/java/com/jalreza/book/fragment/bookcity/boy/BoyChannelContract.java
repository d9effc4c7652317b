/*
 * Declares the roles for a channel list. The presenter's fetchGoodList takes a gender and tag, the
 * model's getGoodList delivers a ChannelAll through an IDataListener, and the view receives either
 * that result or a failure message.
 */
package com.jalreza.book.fragment.bookcity.boy;

import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.internet.IDataListener;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

public interface BoyChannelContract {
    interface BoyChannelPresenter extends Presenter {
        void fetchGoodList(String gender, int tag);
    }

    interface BoyChannelModel extends Model {
        /**
         * The result arrives through the listener rather than as a return value, so it may come
         * after the call returns.
         */
        void getGoodList(String gender, int tag, IDataListener<ChannelAll> listener);

    }

    interface BoyChannelView extends BaseView {
        void attachGoodBookListSuccess(ChannelAll channelAll);

        void attachGoodBookListFailure(String message);
    }
}
