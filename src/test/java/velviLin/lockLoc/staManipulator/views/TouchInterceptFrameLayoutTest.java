/*
 * Checks when the ad wrapper claims a down event: never while interception is off, and once it is
 * on, only where the event misses its visible target view. Events go straight to
 * onInterceptTouchEvent, so their coordinates are the layout's own.
 */
package velviLin.lockLoc.staManipulator.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad view wrapper: while intercepting, only touches on its target view reach the children.
 * The layout sits away from the window's origin, as a banner at the bottom of the overlay does.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchInterceptFrameLayoutTest {

    /**
     * Recycles the event in finally, so the pooled event is returned even if the call throws.
     */
    private static boolean intercepts(TouchInterceptFrameLayout layout, float x, float y) {
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0);
        try {
            return layout.onInterceptTouchEvent(down);
        } finally {
            down.recycle();
        }
    }

    @Test
    public void onlyTouchesInsideTheTargetPass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TouchInterceptFrameLayout layout = new TouchInterceptFrameLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(300, 200);
        layoutParams.leftMargin = 100;
        layoutParams.topMargin = 400;
        root.addView(layout, layoutParams);
        View target = new View(activity);
        FrameLayout.LayoutParams targetParams = new FrameLayout.LayoutParams(100, 50);
        targetParams.leftMargin = 20;
        targetParams.topMargin = 30;
        layout.addView(target, targetParams);
        activity.setContentView(root);
        // Lays out by hand so the target's bounds exist before the checks: 20..120 across and
        // 30..80 down, inside the layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 1000);
        layout.setTargetView(target);

        assertFalse(intercepts(layout, 500, 500));

        layout.setInterceptEnabled(true);
        // (60, 50) lies inside those bounds. In window terms the target spans 120..220 by
        // 430..480, which this point misses.
        assertFalse(intercepts(layout, 60, 50));
        assertTrue(intercepts(layout, 200, 150));
        // x = 60 is over the target, but y = 100 is below its bottom edge at 80.
        assertTrue(intercepts(layout, 60, 100));

        // A gone target no longer keeps its area open to touches.
        target.setVisibility(View.GONE);
        assertTrue(intercepts(layout, 60, 50));
    }
}
