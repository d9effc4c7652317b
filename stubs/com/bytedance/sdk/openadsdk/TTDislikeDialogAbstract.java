/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) TTDislikeDialogAbstract: the base of an
 * app's own "dislike" dialog, handed to TTNativeExpressAd.setDislikeDialog.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of a custom dislike dialog.
 */
public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
