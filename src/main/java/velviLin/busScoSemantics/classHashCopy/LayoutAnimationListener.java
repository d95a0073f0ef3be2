/*
 * Listens to an animation on a container FrameLayout. At start it notifies AppRuntime's fallback
 * callback if one is set. At end it marks loading as visible and passes the container and the
 * shared text view to scheduleFade. Repeats are ignored.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.view.animation.Animation;
import android.widget.FrameLayout;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class LayoutAnimationListener implements Animation.AnimationListener {
    final FrameLayout container;
    LayoutAnimationListener(FrameLayout container) {
        this.container = container;
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        DebugLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 35, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 35, new byte[]{}));
        // The flag is set before scheduleFade runs, so anything scheduleFade reads already sees it
        // as true.
        AppRuntime.loadingVisible = true;
        AppRuntime.scheduleFade(this.container, AppRuntime.textView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (AppRuntime.fallbackCallback != null) {
            AppRuntime.fallbackCallback.onReady();
        }

    }
}
