/*
 * Writes info-level logs only while Debug is true, and uses the fixed tag when no tag is given.
 */
package com.jalreza.book.util;

import android.util.Log;

public class LogUtil {
    private static boolean Debug = true;
    private static String TAG = "pei";

    public static void i(String tag, String message) {
        if (Debug) {
            Log.i(tag, message);
        }
    }

    public static void i(String message) {
        i(TAG, message);
    }

}
