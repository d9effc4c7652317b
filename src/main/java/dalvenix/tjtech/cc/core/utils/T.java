package dalvenix.tjtech.cc.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts from anywhere. init() keeps the application context, so callers need none; a call from
 * a background thread is moved to the main thread. Before init() nothing is shown.
 */
public class T {
    private static Context sContext;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showShort(String message) {
        if (sContext == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(() -> Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show());
        }
    }
}
