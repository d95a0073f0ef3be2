/*
 * Animation listener that acts only when an animation ends, by calling onFailure on the owning
 * SplashView; start and repeat events do nothing.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import android.view.animation.Animation;

class LoadingEndListener implements Animation.AnimationListener {
    final SplashView owner;

    LoadingEndListener(SplashView v) {
        owner = v;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.onFailure();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
