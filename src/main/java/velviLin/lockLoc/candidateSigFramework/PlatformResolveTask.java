/*
 * Runnable that logs the given page and then passes pageId and page to
 * BillingSession.resolvePlatform; it mirrors PageLoadTask but uses a different log prefix and
 * session call.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Background task for platform resolution
 */
class PlatformResolveTask implements Runnable {
    final String page;
    final int pageId;

    PlatformResolveTask(String page, int pageId) {
        this.page = page;
        this.pageId = pageId;
    }

    @Override
    public void run() {
        LogHelper.info(BillingSession.logTag, StringDecoder.decodeLeading(
                (byte)42,
                new byte[]{},
                new byte[]{}) + page);
        
        BillingSession.resolvePlatform(pageId, page);
    }
}
