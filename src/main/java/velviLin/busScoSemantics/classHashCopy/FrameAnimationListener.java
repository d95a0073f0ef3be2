package velviLin.busScoSemantics.classHashCopy;

import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * Animation listener of the image splash: its start reports the splash ready, its end lets the image fade out.
 */
class FrameAnimationListener implements Animation.AnimationListener {
    final FrameLayout container;

    FrameAnimationListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (AppRuntime.fallbackCallback != null) {
            AppRuntime.fallbackCallback.onReady();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppRuntime.loadingVisible = true;
        AppRuntime.scheduleFade(this.container, AppRuntime.frameImage);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
