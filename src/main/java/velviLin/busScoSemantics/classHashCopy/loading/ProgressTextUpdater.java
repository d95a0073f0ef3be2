/*
 * Animator update listener that reveals the SplashView subtitle a step at a time.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import android.animation.ValueAnimator;

class ProgressTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    final SplashView owner;

    ProgressTextUpdater(SplashView v) {
        owner = v;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; each one is the end bound given to
        // truncateUtf8, with start 0.
        int v = (Integer) animation.getAnimatedValue();
        owner.subtitleView.setText(SplashView.truncateUtf8(owner.subtitle, 0, v));
    }
}
