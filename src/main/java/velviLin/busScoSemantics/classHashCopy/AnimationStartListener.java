package velviLin.busScoSemantics.classHashCopy;

import android.view.animation.Animation;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class AnimationStartListener implements Animation.AnimationListener
{
    @Override
    public void onAnimationStart(Animation animation)
    {
        DebugLogger.logVerbose(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}),
                           StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{})
            + Analytics.animationStarted);

        // Notify the splash callback only on the first start
        if (!Analytics.animationStarted)
        {
            Analytics.animationStarted = true;
            DebugLogger.logVerbose(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}),
                               StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}) +
                Analytics.animationStarted);
            Analytics.splashCallback.onSplashShown();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
