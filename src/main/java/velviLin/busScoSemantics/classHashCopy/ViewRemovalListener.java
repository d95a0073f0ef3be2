/*
 * Works like OverlayRemovalListener, but when the animation ends it removes only the given view
 * and the background image and leaves AppRuntime.textContainer in the layout.
 */
package velviLin.busScoSemantics.classHashCopy;

import strings.StringDecoder;

import android.view.View;
import android.view.animation.Animation;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Слушатель окончания анимации для удаления View.
 */
class ViewRemovalListener implements Animation.AnimationListener {

    final View viewToRemove;

    ViewRemovalListener(View view) {
        this.viewToRemove = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LogHelper.critical(
                StringDecoder.decodeFirst((byte) -59, new byte[]{}, new byte[]{}),
                StringDecoder.decodeInline(new byte[]{}, (byte) -59, new byte[]{})
        );
        AppRuntime.rootLayout.removeView(viewToRemove);
        AppRuntime.rootLayout.removeView(AppRuntime.backgroundImage);
        // The shared reference is cleared after removal, so later code finds no background image
        // attached.
        AppRuntime.backgroundImage = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
