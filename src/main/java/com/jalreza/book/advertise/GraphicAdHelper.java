/*
 * Loads one template ad into a FrameLayout supplied by the caller and manages that ad's lifetime.
 * The caller must call init() first, because it creates the TTAdNative that loadExpressAd uses;
 * without it loadExpressAd throws NullPointerException. loadExpressAd clears the container and
 * requests a single ad. When the ad arrives, any earlier ad is destroyed, the listeners are bound
 * and the ad is rendered. The rendered view goes into the container only in onRenderSuccess. The
 * ad is kept in mTTAd so that onDestroy can release it.
 */
package com.jalreza.book.advertise;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalreza.book.ui.ad.TTAdManagerHolder;
import com.jalreza.book.ui.ad.TToast;
import com.jalreza.book.util.LogUtil;
import com.jalreza.book.util.ScreenUtil;

import java.util.List;

public class GraphicAdHelper {
    private TTAdDislike mTTAdDislike;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    /**
     * Set just before render(). Both render callbacks log the milliseconds since then: for
     * example, set at 1000 with a callback at 1350 logs 350.
     */
    private long mStartTime = 0;
    // 是否显示下载中
    private boolean mHasShowDownloadActive = false;

    private Context mContext;
    private FrameLayout mExpressContainer;

    public GraphicAdHelper(Context context, FrameLayout expressContainer) {
        mContext = context;
        mExpressContainer = expressContainer;
    }

    /**
     * 初始化时必须调用本方法进行注册
     */
    public void init() {
        //step1:初始化sdk
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //step2:申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
    }

    /**
     * 加载express广告*
     */
    public void loadExpressAd(String codeId, int width, int height) {
        // The caller's width and height go through ScreenUtil.px2dp before they become the
        // accepted size, which the builder comment says is in dp.
        float tempWidth = ScreenUtil.px2dp(width, mContext);
        float tempHight = ScreenUtil.px2dp(height, mContext);

        LogUtil.i("=======执行广告逻辑=======tempWidth="+tempWidth+"   tempHight="+tempHight);
        LogUtil.i("=======屏幕宽度=======screenWidth="+ScreenUtil.getWidth(mContext));
        // Clears the previous ad view. The container then stays empty while the request is
        // pending, and also stays empty if the request returns no ads.
        mExpressContainer.removeAllViews();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(tempWidth, tempHight)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failure is both toasted and logged, and the container is cleared again. mTTAd
                // keeps whatever ad an earlier successful load stored.
                TToast.show(mContext, "load error : " + code + ", " + message);

                LogUtil.i("code: "+code + "    message="+message);
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns silently. The container stays empty from the
                // earlier removeAllViews, and the old mTTAd is still held.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The slot asks for one ad, so only the first entry is used and kept for
                // onDestroy. The one loaded before is released first.
                if (mTTAd != null) mTTAd.destroy();
                mTTAd = ads.get(0);
                // Listeners are bound and mStartTime is set before render(). This way the render
                // success or failure callback is both caught and timed.
                bindAdListener(mTTAd);
                mStartTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    /**
     * Attaches the per-ad callbacks: interaction events that log and, on render success, insert
     * the view; default dislike handling; and a download listener only when getInteractionType()
     * returns 4.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.i("=====广告被点击=====");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.i("=====广告展示=====");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:"+(System.currentTimeMillis() - mStartTime));
                // A render failure only logs and toasts. The container stays as loadExpressAd
                // cleared it, so no ad appears.
                TToast.show(mContext, msg+" code:"+code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - mStartTime));
                //返回view的宽高 单位 dp

                LogUtil.i("=====渲染成功=====");
                // 先清空 再加载广告。防止造成重复添加的问题。
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // 仅下载类广告需要下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

                LogUtil.i("=====点击开始下载=====");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Nothing in this class resets this flag, so the in-progress message is logged
                // only once per helper, even across later ads.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;

                    LogUtil.i("=====下载中，点击暂停=====");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                LogUtil.i("=====下载暂停，点击继续=====");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                LogUtil.i("=====下载失败，点击重新下载=====");
            }

            @Override
            public void onInstalled(String fileName, String appName) {

                LogUtil.i("=====安装完成，点击图片打开=====");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                LogUtil.i("=====点击安装=====");
            }
        });
    }

    /**
     * When customStyle is true, a DislikeDialog is built from the ad's filter words; if there are
     * none, the method returns without binding any dislike handling. Otherwise the SDK's default
     * dialog is bound to mContext cast to AppCompatActivity, which throws ClassCastException for
     * any other Context. On both paths, picking a reason clears the container.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {

                    LogUtil.i("=====点击:=="+filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    mExpressContainer.removeAllViews();
                }
            });
            // The return keeps the default dislike callback below from also being set.
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback((AppCompatActivity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                TToast.show(mContext, "点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {

                LogUtil.i("=====点击取消======");
            }

            @Override
            public void onRefuse() {

            }
        });

    }

    /**
     * Releases the ad from the latest successful load. TestActivity calls this from its own
     * onDestroy.
     */
    public void onDestroy(){
        if(mTTAd != null){
            mTTAd.destroy();
        }
    }
}
