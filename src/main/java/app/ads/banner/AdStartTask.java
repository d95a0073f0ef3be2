package app.ads.banner;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class AdStartTask implements Runnable {
    final AdController adManager;

    AdStartTask(AdController controller) {
        adManager = controller;
    }

    @Override
    public void run() {
        if (adManager.closed5) {
            adManager.markEnd(adManager.buildAdKey());
            adManager.getPlacement2();
        } else {
            DebugLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x38), adManager.buildAdKey() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x38, new byte[]{}) + adManager.closed5);
        }
    }

}
