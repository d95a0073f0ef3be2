/*
 * Waits for the billing connection, then either refreshes purchases or reports why it cannot. The
 * thread blocks on slidCoBit.connectedLatch and then clears queryInFlight. If both restoreRunning
 * and queryRunning are set, it calls refreshPurchases. Otherwise it posts a failure built from
 * lastBillingResult, or code -2 when no result was recorded.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Background task which blocks until billing connection is established.
 */
class ResultWaitTask implements Runnable {

    final StartupTask pending;

    ResultWaitTask(StartupTask startupTask) {
        this.pending = startupTask;
    }

    @Override
    public void run() {
        try {
            DebugLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -58,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -58));
            // The await has no timeout, so the running thread stays blocked until the latch
            // reaches zero.
            slidCoBit.connectedLatch.await();
            // The flag is cleared before branching, so it is cleared on both paths, but not when
            // the wait is interrupted.
            slidCoBit.queryInFlight = false;
            // A refresh happens only when both flags are set; if either is clear, the task falls
            // through to failure reporting.
            if(slidCoBit.restoreRunning && slidCoBit.queryRunning){
                DebugLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -58,new byte[]{},new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{},(byte) -58,new byte[]{}));
                slidCoBit.refreshPurchases();
            }else{
                if (slidCoBit.lastBillingResult == null) {
                    DebugLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -58,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -58));
                    // Code -2 marks that the connection finished without any BillingResult being
                    // recorded.
                    slidCoBit.postFailure(-2, StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -58));
                    return;
                }
                DebugLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -58,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -58));
                if (slidCoBit.lastBillingResult == null) {
                    slidCoBit.postFailure(-2, StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -58));
                } else {
                    // This forwards the Play Billing response code and debug message from the last
                    // recorded result.
                    slidCoBit.postFailure(slidCoBit.lastBillingResult.getResponseCode(),
                            slidCoBit.lastBillingResult.getDebugMessage());
                }
            }
        } catch (InterruptedException e) {
            // On interruption the task only logs. No failure is posted and queryInFlight keeps its
            // previous value.
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) -58,new byte[]{},new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) -58) + e.getMessage());
        }
    }
}
