/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) TTAdDislike: only the callback of its
 * default "dislike" popup.
 */
package com.bytedance.sdk.openadsdk;

/**
 * The SDK's default dislike popup.
 */
public interface TTAdDislike {

    /** Answers of the dislike popup. */
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
