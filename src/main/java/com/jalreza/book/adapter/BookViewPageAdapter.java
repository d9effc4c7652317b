/*
 * Supplies a tabbed pager with one page per channel, titled by the channel's tab name and filled
 * by a fragment built from its type, tag and position. The channel list passed in is kept by
 * reference.
 */
package com.jalreza.book.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.fragment.bookcity.boy.BoyChannelFragment;

import java.util.List;

public class BookViewPageAdapter extends FragmentPagerAdapter  {
    private List<ChannelAll.Channel> mChannels;
    public BookViewPageAdapter(FragmentManager fm, List<ChannelAll.Channel> channels) {
        super(fm);
        this.mChannels=channels;
    }

    /**
     * Empties and refills the same list object, so the caller's list changes too;
     * notifyDataSetChanged makes the pager recount pages and re-read titles.
     */
    public void setData(List<ChannelAll.Channel> channels){
        mChannels.clear();
        mChannels.addAll(channels);
        notifyDataSetChanged();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getTab_name();
    }
    @Override
    public int getCount() {
        return mChannels.size();
    }
    @Override
    public Fragment getItem(int position) {
        return BoyChannelFragment.newInitialize(mChannels.get(position).getType(),mChannels.get(position).getTag(),position);
    }

}
