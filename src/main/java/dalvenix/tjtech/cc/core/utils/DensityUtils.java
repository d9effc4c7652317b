package dalvenix.tjtech.cc.core.utils;

import android.content.Context;

public class DensityUtils {
    /**
     * dp to whole pixels at the screen's density, rounded, e.g. 50dp at density 3 gives 150.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
