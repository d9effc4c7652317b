/*
 * Requests a rewarded video ad and shows it as soon as its video is cached. init() must run first:
 * it stores the caller's OnAdListener and creates the TTAdNative that loadAd uses. loadAd builds a
 * slot from the code id and orientation. The load listener stores the ad and wires its interaction
 * and download listeners. Then onRewardVideoCached sets mIsLoaded and calls showLoadedRewardAd.
 * Close and reward-verify events are forwarded to the OnAdListener, while the other events are
 * only logged.
 */
package com.jalreza.book.advertise;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalreza.book.application.MyApplication;
import com.jalreza.book.ui.ad.TTAdManagerHolder;
import com.jalreza.book.ui.ad.TToast;
import com.jalreza.book.util.LogUtil;

public class VideoAdHelper {

    /**
     * showLoadedRewardAd casts this to AppCompatActivity, so it must be an activity of that type.
     */
    private Context mContext;

    private TTAdNative mTTAdNative;
    private String mVerticalCodeId;
    private String mHorizontalCodeId;
    private boolean mIsExpress = false; //是否请求模板广告
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Cleared when an ad object arrives and set when its video is cached. showLoadedRewardAd needs
     * it to be true.
     */
    private boolean mIsLoaded = false;  //广告是否加载完成
    /**
     * Lets the download-in-progress message log once per download. onIdle resets it.
     */
    private boolean mHasShowDownloadActive = false;
    private OnAdListener mOnAdListener; // 广告监听回调接口

    public VideoAdHelper(Context context) {
        mContext = context;
    }

    public void init(final OnAdListener onAdListener) {
        mOnAdListener = onAdListener;

        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        // The ad native is created from the application object, while the permission check uses
        // the stored context.
        mTTAdNative = ttAdManager.createAdNative(MyApplication.getApp());
    }

    /**
     * 加载广告**
     * codeId------广告资源位id
     * orientation------方向
     */
    public void loadAd(final String codeId, int orientation) {
        mIsExpress = true;
        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = null;
        // The template branch passes a fixed 500 by 500 dp accepted size. Otherwise both slots
        // carry the same code id, reward name, reward amount of 3, user id, extra and orientation.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp
            float expressViewWidth = 500;
            float expressViewHeight = 500;
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)	 //奖励的数量
                    .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight)
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation) //期望视频的播放方向
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)	 //奖励的数量
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation) //期望视频的播放方向
                    .build();
        }

        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A load error is only logged, with no toast. mttRewardVideoAd keeps whatever it held
            // before.
            @Override
            public void onError(int code, String message) {

                LogUtil.i("Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoCached() {

                LogUtil.i("Callback --> " + "rewardVideoAd video cached");
                // Showing from here displays each loaded ad automatically once it is cached. It
                // relies on onRewardVideoAdLoad having stored the ad; if it has not,
                // showLoadedRewardAd only toasts.
                mIsLoaded = true;
                showLoadedRewardAd();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                LogUtil.i("Callback --> " + "onRewardVideoAdLoad" + "   广告类型：" + getAdType(ad.getRewardVideoAdType()));
                // Reset so that a newly stored ad cannot be shown until its own video is cached.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                // Listeners are attached to each new ad as it arrives, before the cached callback
                // can show it.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                        LogUtil.i("Callback --> " + "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {

                        LogUtil.i("Callback --> " + "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {

                        LogUtil.i("Callback --> " + "rewardVideoAd close");
                        // These null checks allow init(null). In that case close and reward events
                        // are only logged.
                        if(mOnAdListener !=null){
                            mOnAdListener.onAdClose();
                        }
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {

                        LogUtil.i("Callback --> " + "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {

                        LogUtil.i("Callback --> " + "rewardVideoAd error");
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName;

                        LogUtil.i("Callback --> " + logString);
                        if(mOnAdListener != null){
                            mOnAdListener.onRewardVerify(rewardVerify, rewardAmount,rewardName);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                        LogUtil.i("Callback --> " + "rewardVideoAd has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Back to idle, so the next active download logs its message again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        LogUtil.i("onDownloadActive==totalBytes="+totalBytes+",currBytes="+currBytes+",fileName="+fileName+",appName="+appName);
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;

                            LogUtil.i("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtil.i("onDownloadPaused===totalBytes="+totalBytes+",currBytes="+currBytes+",fileName="+fileName+",appName="+appName);

                        LogUtil.i("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtil.i("onDownloadFailed==totalBytes="+totalBytes+",currBytes="+currBytes+",fileName="+fileName+",appName="+appName);

                        LogUtil.i("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LogUtil.i("onDownloadFinished==totalBytes="+totalBytes+",fileName="+fileName+",appName="+appName);

                        LogUtil.i("下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LogUtil.i("onInstalled==,fileName="+fileName+",appName="+appName);

                        LogUtil.i("安装完成，点击下载区域打开");
                    }
                });

            }
        });
    }

    /**
     * Turns the ad type into a log label. Types 0, 1 and 2 get their own labels and anything else
     * gets the unknown label, each with the raw value appended; for example, 1 yields the Playable
     * label ending in type=1.
     */
    private String getAdType(int type){
        String tempType;
        switch (type){
            case 0:
                tempType = "普通全屏视频，type="+type;
                break;
            case 1:
                tempType = "Playable全屏视频，type="+type;
                break;
            case 2:
                tempType = "纯Playable，type="+type;
                break;
            default:
                tempType = "未知类型+type="+type;
        }

        return tempType;
    }

    /**
     * Shows the ad only when one is stored and cached. The reference is cleared after showing, so
     * a second call before the next load toasts instead. mIsLoaded stays true, but the null check
     * alone blocks the show.
     */
    private void showLoadedRewardAd() {
        if (mttRewardVideoAd != null && mIsLoaded) {
            //展示广告，并传入广告展示的场景
            mttRewardVideoAd.showRewardVideoAd((AppCompatActivity) mContext, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
        } else {
            TToast.show(mContext, "请先加载广告");
        }
    }

    /**
     * Callbacks forwarded from the reward ad's interaction listener: onAdClose when the video is
     * closed, and onRewardVerify with the verify flag, amount and name as received.
     */
    public interface OnAdListener{
        void onAdClose();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
