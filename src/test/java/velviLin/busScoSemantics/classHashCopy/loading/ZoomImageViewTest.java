/*
 * Lays a ZoomImageView out at 300x400 with 20-pixel horizontal padding, simulates a double tap
 * with synthetic touch events and lets the main looper run two seconds of animation. It checks
 * that the scale moves from 1 to ZoomImageView.maxScale and that the cropped bitmap is a square
 * whose side is the width minus both paddings.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The crop view on its own: CropImageLayout cannot be built while the hidden border colour
 * of its CropOverlayView is empty (Color.parseColor("") throws).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZoomImageViewTest {

    @Test
    public void doubleTapZoomsInAndTheCropIsTheSquareInsideThePadding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZoomImageView image = new ZoomImageView(activity);
        // Padding is set before layout so the crop square is computed with it.
        image.setHorizontalPadding(20);
        // The layout params fix the view at 300x400; idle then runs the posted layout pass so the
        // starting scale is in place.
        activity.setContentView(image, new ViewGroup.LayoutParams(300, 400));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, image.getCurrentScale(), 0.001f);

        long t = SystemClock.uptimeMillis();
        // Two down/up pairs at the same point 150 ms apart, well inside the platform double-tap
        // timeout, so the gesture detector reads them as a double tap.
        touch(image, t, MotionEvent.ACTION_DOWN, t);
        touch(image, t, MotionEvent.ACTION_UP, t + 50);
        touch(image, t + 150, MotionEvent.ACTION_DOWN, t + 150);
        touch(image, t + 150, MotionEvent.ACTION_UP, t + 200);
        // Two seconds of looper time lets the zoom animation run to its end before the scale is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(ZoomImageView.maxScale, image.getCurrentScale(), 0.001f);
        Bitmap crop = image.getCroppedBitmap();
        // 300 pixels wide minus 20 on each side leaves 260, and the crop is square, so its height
        // is 260 too.
        assertEquals(260, crop.getWidth());
        assertEquals(260, crop.getHeight());
    }

    private static void touch(ZoomImageView view, long downTime, int action, long eventTime) {
        // Every event lands at (100, 100) with no meta state; recycle returns it to the pool once
        // dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, 100, 100, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
