package com.jalreza.book.ui;

import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.internet.IDataListener;

import dalvenix.tjtech.cc.core.BaseView;
import dalvenix.tjtech.cc.core.Model;
import dalvenix.tjtech.cc.core.Presenter;

/**
 * Contract of the home screen: it fetches the channel list that the book city shows as tabs.
 */
public interface MainContract {
    interface MainPresenter extends Presenter {
        void fetchGoodList();
    }

    interface MainModel extends Model {
        void getChannelList(IDataListener<ChannelAll> listener);
    }

    interface MainView extends BaseView {
        void attachGoodBookListSuccess(ChannelAll channelAll);

        void attachGoodBookListFailure(String msgString);
    }
}
