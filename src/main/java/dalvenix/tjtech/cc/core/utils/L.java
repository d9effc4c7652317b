package dalvenix.tjtech.cc.core.utils;

import android.util.Log;

/**
 * Short log calls under one tag.
 */
public class L {
    private static final String TAG = "core";

    public static void e(String message) {
        Log.e(TAG, "" + message);
    }
}
