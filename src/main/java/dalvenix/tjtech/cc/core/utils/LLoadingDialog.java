package dalvenix.tjtech.cc.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import dalvenix.tjtech.cc.core.R;

/**
 * Loading dialog showing the given layout; the base screens create one and reuse it for every
 * request.
 */
public class LLoadingDialog extends Dialog {
    private final Context mOwner;

    public LLoadingDialog(Context context, int layoutRes) {
        super(context, R.style.dialog);
        mOwner = context;
        setContentView(layoutRes);
    }

    /**
     * Shows the dialog unless it is already showing or its screen is finishing. cancelable also
     * decides whether back or a touch outside closes it.
     */
    public void showLoading(boolean cancelable) {
        if (mOwner instanceof Activity && ((Activity) mOwner).isFinishing()) return;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        if (!isShowing()) {
            show();
        }
    }
}
