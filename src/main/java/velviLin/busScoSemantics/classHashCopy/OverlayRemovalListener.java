/*
 * Tears down an overlay when its animation ends by removing the text container, the overlay view
 * and the background image from AppRuntime's shared root layout. The start and repeat callbacks do
 * nothing.
 */
package velviLin.busScoSemantics.classHashCopy;

import strings.StringDecoder;

import android.view.View;
import android.view.animation.Animation;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Слушатель окончания анимации для удаления оверлея.
 */
class OverlayRemovalListener implements Animation.AnimationListener {

    final View overlayView;

    OverlayRemovalListener(View overlay) {
        this.overlayView = overlay;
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
        // Removal waits for the animation's end so the views stay on screen while it plays.
        AppRuntime.rootLayout.removeView(AppRuntime.textContainer);
        AppRuntime.rootLayout.removeView(overlayView);
        AppRuntime.rootLayout.removeView(AppRuntime.backgroundImage);
        // The shared field is cleared so that later code sees no background image is attached.
        AppRuntime.backgroundImage = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
