package com.jalreza.book.util;

import android.content.Context;

public class ScreenUtil {
    /**
     * Pixels to dp at the screen's density, unrounded, e.g. 1080 px at density 3.0 gives 360.
     */
    public static float px2dp(int px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
