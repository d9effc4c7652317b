/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) TTAdManager: the entry point of the ad
 * service. The ad service is not rebuilt; this stand-in answers locally, nothing is paid or billed.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Creates the ad loaders. Made once per application by the app's TTAdManagerHolder.
 */
public class TTAdManager {

    /**
     * Returns a loader whose answers are posted to the main thread.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The real service asks for optional phone/location permissions here; the stand-in needs none.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
