package com.jalreza.book.ui.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Keeps the one ad manager of the app. MyApplication calls init at start; get() before init fails.
 */
public class TTAdManagerHolder {

    private static TTAdManager sManager;

    public static void init(Context context) {
        if (sManager == null) {
            sManager = new TTAdManager();
        }
    }

    public static TTAdManager get() {
        if (sManager == null) {
            throw new IllegalStateException("TTAdManagerHolder.init was not called");
        }
        return sManager;
    }
}
