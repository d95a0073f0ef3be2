/*
 * If billingService is null or queryDone is false, it posts failure code -1, clears queryInFlight
 * and returns. Otherwise it starts a restore when pendingProducts is non-empty and a query when
 * purchaseHistory is non-empty, counting each start. For each one skipped, it sets restoreRunning
 * or queryRunning directly. It then builds connectedLatch with that count and launches
 * ResultWaitTask on a new thread.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import java.util.concurrent.CountDownLatch;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class StartupTask implements Runnable {
        @Override
        public void run() {
            if (slidCoBit.billingService == null || !slidCoBit.queryDone) {
                slidCoBit.postFailure(-1, StringDecoder.decode(new byte[]{},
                        new byte[]{},
                        (byte)0xf0));
                // Cleared only on this early exit; the normal path below leaves queryInFlight
                // unchanged.
                slidCoBit.queryInFlight = false;
                return;
            }
            DebugLogger.logInfo(StringDecoder.decode((byte)0xf0,
                            new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            (byte)0xf0, new byte[]{}));
            if (slidCoBit.billingService != null) {
                int started = 0;
                if (slidCoBit.pendingProducts.size() > 0) {
                    slidCoBit.restoreAsync(slidCoBit.activity);
                    started++;
                } else {
                    slidCoBit.restoreRunning = true;
                }

                if (slidCoBit.purchaseHistory.size() > 0) {

                    slidCoBit.startQuery(slidCoBit.activity);
                    started++;
                } else
                    slidCoBit.queryRunning = true;
                DebugLogger.logInfo(StringDecoder.decode((byte)0xf0,
                                new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode((byte)0xf0, new byte[]{}, new byte[]{}) + started);
                // one count per query started above
                final int count = started;
                // With both lists non-empty the count is 2, with one it is 1, and with neither it
                // is 0, which gives a latch that is already open.
                slidCoBit.connectedLatch = new CountDownLatch(count);
                try {
                    new Thread(new ResultWaitTask(this)).start();
                } catch (Exception e) {
                    slidCoBit.postFailure(-1, e.getMessage());
                    DebugLogger.logDebug(StringDecoder.decode((byte)0xf0, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        }
    }
