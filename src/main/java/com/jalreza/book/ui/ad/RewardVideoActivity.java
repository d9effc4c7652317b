/*
 * Shows a rewarded video ad and, when the reward point is reached before the ad closes, returns
 * RESULT_OK with the caller's "index" extra; otherwise it finishes with no result set. onCreate
 * copies the index into a result intent, hides the header views, registers a listener on
 * VideoAdHelper and asks the helper to load the ad. The rewardVerified flag is shared between the
 * reward callback, which sets it, and the close callback, which reads it. loadAd drives the ad SDK
 * directly: the load callback stores the ad and attaches interaction and download listeners, and
 * the cache callback then shows the stored ad.
 */
package com.jalreza.book.ui.ad;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.gyf.immersionbar.ImmersionBar;
import com.jalreza.book.R;
import com.jalreza.book.advertise.VideoAdHelper;
import com.jalreza.book.common.Constants;

public class RewardVideoActivity extends AppCompatActivity {

    @BindView(R.id.expression_back)
    ImageView expressionBack;
    @BindView(R.id.headName)
    TextView headName;
    @BindView(R.id.title_bar)
    Toolbar titleBar;

    private Unbinder bind;
    /**
     * Result intent built once in onCreate, carrying back the same index the caller sent; it is
     * handed to setResult only after a verified reward.
     */
    private Intent intent;
    private VideoAdHelper mVideoAdHelper;
    /**
     * Set true by a reward callback, reset to false at the start of loadAd, and read by onAdClose
     * to decide between RESULT_OK and no result.
     */
    private boolean rewardVerified;
    /**
     * Holds the ad between the load callback and the cache callback; it is cleared once shown.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private TTAdNative mTTAdNative;
    /**
     * Limits the "downloading" toast to one per download; onIdle clears it so the next download
     * shows the toast again.
     */
    private boolean mHasShowDownloadActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_video);
        bind = ButterKnife.bind(this);
        // -1 when the caller sent no index; it is still echoed back unchanged in the result.
        int index = getIntent().getIntExtra("index", -1);
        intent = new Intent();
        intent.putExtra("index", index);
        // The ad plays over the whole screen, so the back arrow, title and toolbar are hidden.
        expressionBack.setVisibility(View.GONE);
        headName.setVisibility(View.GONE);
        titleBar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(R.id.title_bar).init();

        mVideoAdHelper = new VideoAdHelper(this);
        // The listener is registered before loadRewardVideoAd runs, so the helper already has
        // somewhere to report reward and close events.
        mVideoAdHelper.init(new VideoAdHelper.OnAdListener() {
            @Override
            public void onAdClose() {
                // rewardVerified is only set by onRewardVerify, so closing the ad before the reward point
                // finishes without setting a result.
                if (rewardVerified) {
                    setResult(RESULT_OK, intent);
                }
                finish();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                // A failed verification leaves rewardVerified false, so the caller later sees the
                // default RESULT_CANCELED.
                if (!rewardVerify) return;
                TToast.show(RewardVideoActivity.this, "恭喜获得免费观看此章节");
                rewardVerified = true;
            }
        });


        loadRewardVideoAd();
    }


    private void loadRewardVideoAd() {
        // Hands the ad id constant and the orientation value 1 to the helper, which performs the
        // load itself.
        mVideoAdHelper.loadAd(Constants.rewardVideoAdId,1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void loadAd(String codeId, int orientation) {
        // Cleared so a reward earned from an earlier load cannot make this ad's close report
        // success.
        rewardVerified = false;
        // Reward fields given here are 3 of the named reward for the fixed user id; orientation
        // comes from the caller.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(orientation) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Errors only show a toast with message and code; the activity stays open and sets
                // no result.
                TToast.show(RewardVideoActivity.this, message + "=code=" + code   );
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，play可以立即播放
            @Override
            public void onRewardVideoCached() {
                // The ad can only be shown if onRewardVideoAdLoad already stored it; otherwise a
                // toast is shown and nothing plays.
                if (mttRewardVideoAd != null) {
                    //在获取到广告后展示
                    mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this);
                    // Dropped after showing, so a repeated cache callback shows the toast instead
                    // of playing the same ad again.
                    mttRewardVideoAd = null;
                } else {
                    TToast.show(RewardVideoActivity.this, "请先加载广告");
                }
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Same rule as the helper listener: success is reported only if a reward
                        // callback ran first.
                        if (rewardVerified) {
                            setResult(RESULT_OK, intent);
                        }
                        finish();
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        TToast.show(RewardVideoActivity.this, "rewardVideoAd error");
                    }

                    //视频广告达到奖励触发点（奖励播放完成）
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        TToast.show(RewardVideoActivity.this, "恭喜获得免费观看此章节");
                        // Setting the flag here is what lets the later onAdClose return RESULT_OK.
                        rewardVerified = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                        TToast.show(RewardVideoActivity.this, "rewardVideoAd has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // onDownloadActive can fire repeatedly while bytes arrive; the flag keeps
                        // the toast to the first call.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            TToast.show(RewardVideoActivity.this, "下载中，点击下载区域暂停", Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        TToast.show(RewardVideoActivity.this, "下载暂停，点击下载区域继续", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        TToast.show(RewardVideoActivity.this, "下载失败，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        TToast.show(RewardVideoActivity.this, "下载完成，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        TToast.show(RewardVideoActivity.this, "安装完成，点击下载区域打开", Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate; a second unbind call on the same binding throws.
        bind.unbind();
    }
}
