/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) TTAdConstant: only the scene names the
 * app passes when showing a reward video.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Constants of the ad SDK.
 */
public interface TTAdConstant {

    /** Scene in which a reward video is shown. */
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
