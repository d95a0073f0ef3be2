/*
 * Turns on the controller's static enabled flag once, and posts a decoded text pair to the app
 * runtime.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;

class AdEnableTask implements Runnable {
    final AdController manager;
    
    AdEnableTask(AdController manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        // The flag is set and the pair posted only while isEnabled() reports false. Otherwise a
        // run does nothing.
        if(!AdController.isEnabled()) {
            AdController.enabled4 = true;
            AppRuntime.postTextPair(StringDecoder.decodeMiddle(new byte[]{},(byte) -114,new byte[]{}),"");
        }
    }
}
