/*
 * Reads the default display's pixel size through the activity's window manager, and converts dp to
 * pixels using the resources' display density.
 */
package velviLin.lockLoc.cache.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and density conversions.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates: at density 2.625, 10dp gives 26.25 and returns 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the area given to apps, which can leave out system bars, so the result
        // may be smaller than the physical panel.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
