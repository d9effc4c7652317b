/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) TTRewardVideoAd: a reward video. The ad
 * service is not rebuilt and nothing is paid or billed: showRewardVideoAd plays nothing and posts
 * to the main Looper onAdShow, onVideoComplete, onRewardVerify(verified, the slot's reward amount,
 * the slot's reward name) and onAdClose. The reward is verified unless the slot's reward amount is
 * 0 or less, or the system property "ad.reward.verify" is "false" (the ad service refusing the
 * reward); then onRewardVerify reports false.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * One loaded reward video.
 */
public class TTRewardVideoAd {

    private final AdSlot mSlot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(AdSlot slot) {
        mSlot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    /** The placeholder downloads nothing, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** 0: a plain full-screen video. */
    public int getRewardVideoAdType() {
        return 0;
    }

    public void showRewardVideoAd(Activity activity) {
        showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        final boolean verified = mSlot.rewardAmount > 0
                && !"false".equals(System.getProperty("ad.reward.verify"));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener l = mListener;
                if (l == null) {
                    return;
                }
                l.onAdShow();
                l.onVideoComplete();
                l.onRewardVerify(verified, mSlot.rewardAmount, mSlot.rewardName);
                l.onAdClose();
            }
        });
    }

    /** Events of a shown reward video. */
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
