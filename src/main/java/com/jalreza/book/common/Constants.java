package com.jalreza.book.common;

/**
 * App-wide constants.
 */
public class Constants {

    /** Code id of the reward video ad slot (the chapter-unlock video). */
    public static final String rewardVideoAdId = "945000001";
}
