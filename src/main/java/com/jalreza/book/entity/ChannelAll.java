package com.jalreza.book.entity;

import java.util.List;

/**
 * The book city's channels, or one channel's recommended and selected books.
 */
public class ChannelAll {
    private List<Channel> channel;
    private List<Book> recommend;
    private List<Book> hselected;

    public List<Channel> getChannel() {
        return channel;
    }

    public List<Book> getRecommend() {
        return recommend;
    }

    public List<Book> getHselected() {
        return hselected;
    }

    /**
     * One book city tab: its title, its gender as type ("1" man, "2" woman) and its tag.
     */
    public static class Channel {
        private String tab_name;
        private String type;
        private int tag;

        public String getTab_name() {
            return tab_name;
        }

        public String getType() {
            return type;
        }

        public int getTag() {
            return tag;
        }
    }
}
