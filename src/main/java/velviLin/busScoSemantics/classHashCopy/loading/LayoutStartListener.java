/*
 * Restarts the splash frame animation once the frame image has been laid out, stopping it first if
 * it is already running.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import strings.StringDecoder;

import android.view.ViewTreeObserver;

import velviLin.lockLoc.cache.util.LogHelper;

class LayoutStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SplashView controller;

    LayoutStartListener(SplashView splashView) {
        this.controller = splashView;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so the restart happens only on the first global layout
        // and not on every later relayout.
        this.controller.frameImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.controller.frameAnimation.isRunning()) {
            this.controller.frameAnimation.stop();
        }
        LogHelper.critical(StringDecoder.decode(new byte[0], new byte[0], (byte) 117), StringDecoder.decodeSwapped(new byte[0], (byte) 117, new byte[0]));
        this.controller.frameAnimation.start();
    }
}
