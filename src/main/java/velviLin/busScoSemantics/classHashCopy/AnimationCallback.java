package velviLin.busScoSemantics.classHashCopy;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

/**
 * Starts the splash frame animation once its view is laid out.
 */
class AnimationCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable animation;

    AnimationCallback(AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public void onGlobalLayout() {
        animation.start();
    }
}
