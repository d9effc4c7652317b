/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) TTAppDownloadListener: progress of an
 * app download started from an ad. The stand-in's ads download nothing, so it is never called.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Download progress of an advertised app.
 */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
