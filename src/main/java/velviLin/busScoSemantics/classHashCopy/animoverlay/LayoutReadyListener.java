/*
 * Restarts SplashView's frame animation after the next global layout pass of the frame image view.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.view.ViewTreeObserver;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final SplashView owner;

    LayoutReadyListener(SplashView splashView)
    {
        owner = splashView;
    }

    @Override
    public void onGlobalLayout()
    {
        // Removing itself first makes this run only once; otherwise every later layout pass would
        // restart the animation.
        owner.frameImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Stopping a running animation first means the start() below begins the sequence anew.
        if (owner.frameAnimation.isRunning()) {
            owner.frameAnimation.stop();
        }
        DebugLogger.logVerbose(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -53),
            StringDecoder.decodeLeading((byte) -53, new byte[]{}, new byte[]{}));
        owner.frameAnimation.start();
    }
}
