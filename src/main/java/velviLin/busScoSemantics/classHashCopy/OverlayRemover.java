package velviLin.busScoSemantics.classHashCopy;

import android.view.View;
import android.view.animation.Animation;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class OverlayRemover implements Animation.AnimationListener
{
    final View image;

    OverlayRemover(View image)
    {
        this.image = image;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        DebugLogger.logVerbose(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}),
                           StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));

        Analytics.rootLayout.removeView(Analytics.textContainer);
        Analytics.rootLayout.removeView(image);
        Analytics.rootLayout.removeView(Analytics.backgroundView);
        Analytics.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
