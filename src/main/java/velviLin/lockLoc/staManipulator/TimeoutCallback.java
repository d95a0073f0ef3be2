package velviLin.lockLoc.staManipulator;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdLoader;

/**
 * The ad start's load-timeout listener: a request that got no answer in time is logged.
 */
class TimeoutCallback implements AdLoader {

    final LinkTask owner;

    TimeoutCallback(LinkTask owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeout() {
        DebugLogger.logVerbose(programmerDestroyAssign.logTag, stringcodec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x5b, new byte[]{}));
    }
}
