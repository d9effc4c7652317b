/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) TTNativeExpressAd: a template ad. The
 * ad service is not rebuilt: render() makes a plain placeholder view (a coloured box saying "AD")
 * of the slot's requested size in dp (filling the parent when a size is 0) and posts
 * onRenderSuccess(view, width, height) and onAdShow to the main Looper. Nothing is paid or billed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * One loaded template ad.
 */
public class TTNativeExpressAd {

    /** Interaction type of the placeholder: it opens a landing page, it downloads nothing. */
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final Context mContext;
    private final AdSlot mSlot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        mContext = context;
        mSlot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Builds the placeholder view and reports it through the interaction listener.
     */
    public void render() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                TextView view = new TextView(mContext);
                view.setText("AD");
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(0x55, 0x77, 0xAA));
                float density = mContext.getResources().getDisplayMetrics().density;
                view.setLayoutParams(new FrameLayout.LayoutParams(toPx(mSlot.expressWidth, density),
                        toPx(mSlot.expressHeight, density)));
                mListener.onRenderSuccess(view, mSlot.expressWidth, mSlot.expressHeight);
                mListener.onAdShow(view, INTERACTION_TYPE_LANDING_PAGE);
            }
        });
    }

    private static int toPx(float dp, float density) {
        return dp > 0 ? Math.round(dp * density) : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /** Drops the listeners and any render not yet delivered. */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /** The placeholder downloads nothing, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Reasons a user may give for not wanting the ad. */
    public List<FilterWord> getFilterWords() {
        return Collections.singletonList(new FilterWord("不感兴趣"));
    }

    /** The app's own dislike dialog; the placeholder has no close button, so it never opens. */
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
    }

    /** The default dislike popup's callback; the placeholder has no close button to open it. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** Events of a rendered template ad. */
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        /** width and height are in dp. */
        void onRenderSuccess(View view, float width, float height);
    }
}
