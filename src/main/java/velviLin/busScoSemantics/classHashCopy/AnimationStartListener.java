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
            + AppRuntime.isSplashReady());

        // Notify the splash callback only on the first start
        if (!AppRuntime.isSplashReady())
        {
            AppRuntime.setReady(true);
            DebugLogger.logVerbose(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}),
                               StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}) +
                AppRuntime.isSplashReady());
            AppRuntime.fallbackCallback.onReady();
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
