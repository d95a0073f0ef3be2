/*
 * Follows a width animation on the splash progress bar. Each animated pixel width is turned into a
 * rounded-up percentage, which is logged and shown in the percent label if one exists. The width
 * itself is applied to the bar image.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import strings.StringDecoder;

import android.animation.ValueAnimator;
import android.widget.TextView;

import velviLin.lockLoc.cache.util.LogHelper;

class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashView controller;

    ProgressAnimationListener(SplashView splashView) {
        this.controller = splashView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        if (intValue > 0) {
            // The percentage is the width relative to layoutSpecs[3].width, rounded up. For
            // example, a value of 101 on a 400-pixel spec gives ceil(25.25) = 26.
            int ceil = (int) Math.ceil((((double) intValue) * 100.0d) / ((double) this.controller.layoutSpecs[3].width));
            LogHelper.critical(StringDecoder.decode(new byte[0], new byte[0], (byte) -110), String.format(StringDecoder.decodeSwapped(new byte[0], (byte) -110, new byte[0]), new Object[]{Integer.valueOf(ceil)}));
            if (this.controller.percentText != null) {
                TextView e = this.controller.percentText;
                StringBuilder sb = new StringBuilder();
                sb.append(ceil);
                sb.append(StringDecoder.decodeSwapped(new byte[0], (byte) -110, new byte[0]));
                e.setText(sb.toString());
            }
            this.controller.progressImage.getLayoutParams().width = intValue;
            this.controller.progressImage.requestLayout();
            // Reaching 100 percent hands off to the controller's onFailure, after the final width
            // has been applied.
            if (ceil >= 100) {
                this.controller.onFailure();
                return;
            }
            return;
        }
        // A value of zero or below skips every UI update and goes straight to onFailure.
        this.controller.onFailure();
    }
}
