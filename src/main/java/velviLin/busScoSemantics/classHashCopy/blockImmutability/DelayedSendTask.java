package velviLin.busScoSemantics.classHashCopy.blockImmutability;

import android.content.Context;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class DelayedSendTask implements Runnable {
    final ReportManager owner;
    final Context context;

    DelayedSendTask(ReportManager reportManager, Context context) {
        this.owner = reportManager;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (this.owner.enabled && this.owner.ready) {
                if (!this.owner.isBusy()) {
                    DebugLogger.logVerbose(StringDecoder.decode((byte) 50, new byte[]{}, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 50));
                    String payload = this.owner.buildPayload();
                    String action = StringDecoder.decodeMiddle(new byte[]{}, (byte) 50, new byte[]{});
                    ReportManager.requestSeq++;
                    ReportManager manager = this.owner;
                    manager.send(this.context, action, payload, false, manager.listeners, this.owner.retryLimit, ReportManager.requestSeq);
                } else {
                    DebugLogger.logVerbose(StringDecoder.decode((byte) 50, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 50, new byte[]{}));
                }
            }
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decode((byte) 50, new byte[]{}, new byte[]{}), e.getMessage() == null ? "" : e.getMessage());
        }
        // Runs whether or not a send happened
        ReportManager.finishSend(this.owner, this.context);
    }
}
