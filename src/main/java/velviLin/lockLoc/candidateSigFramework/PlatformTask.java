/*
 * Carries a product SKU and an integer code to a worker thread. When run, it logs the SKU and
 * passes the code and the SKU, in that order, to slidCoBit.resolvePlatformByt.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Background worker that logs a platform result and hands it to slidCoBit.
 */
class PlatformTask implements Runnable {

    final String productSku;
    final int code;

    PlatformTask(String sku, int code) {
        this.productSku = sku;
        this.code = code;
    }

    @Override
    public void run() {
        DebugLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 112,new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 112) + productSku);
        slidCoBit.resolvePlatformByt(code, productSku);
    }
}
