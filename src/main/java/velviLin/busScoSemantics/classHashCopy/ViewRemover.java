package velviLin.busScoSemantics.classHashCopy;

import android.view.View;
import android.view.animation.Animation;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ViewRemover implements Animation.AnimationListener
{
    final View splashLayout;

    ViewRemover(View splashLayout)
    {
        this.splashLayout = splashLayout;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        DebugLogger.logVerbose(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}),
                               StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 35));
        Analytics.rootLayout.removeView(splashLayout);
        Analytics.rootLayout.removeView(Analytics.backgroundView);
        Analytics.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
