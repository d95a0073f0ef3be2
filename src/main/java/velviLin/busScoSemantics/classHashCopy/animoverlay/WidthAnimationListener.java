/*
 * Drives SplashView's progress bar from a ValueAnimator. Each animated integer becomes the bar's
 * pixel width and a percentage of configs[3].total, which is shown in the optional count view.
 * SplashView.onFinish is called when the percentage reaches 100 or when the value is not positive.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.animation.ValueAnimator;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class WidthAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    final SplashView owner;

    WidthAnimationListener(SplashView splashView)
    {
        owner = splashView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        int intValue = (Integer)valueAnimator.getAnimatedValue();
        // A value of zero or less skips the width update and ends the splash at once.
        if (intValue > 0) {
            // Ceiling rounds partial steps up: 150 of a total of 400 gives ceil(37.5) = 38. A
            // total of 0 makes the division infinite, and the int cast yields Integer.MAX_VALUE,
            // which still reaches onFinish.
            int percent = (int)Math.ceil(intValue * 100.0 / owner.configs[3].total);
            String format = String.format(StringDecoder.decodeLeading((byte) 63,
                new byte[]{}, new byte[]{}), new Object[]{
                Integer.valueOf(percent)});
            DebugLogger.logVerbose(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 63), format);
            if (owner.countView != null) {
                owner.countView.setText("" + percent
                    + StringDecoder.decodeLeading((byte) 63, new byte[]{}, new byte[]{}));
            }
            // Changing the existing LayoutParams has no visible effect until requestLayout
            // schedules a new pass.
            owner.progressImageView.getLayoutParams().width = intValue;
            owner.progressImageView.requestLayout();
            // 0x64 is 100; every later update at or past the total calls onFinish again.
            if (percent >= 0x64) {
                owner.onFinish();
            }
        } else {
            owner.onFinish();
        }
    }
}
