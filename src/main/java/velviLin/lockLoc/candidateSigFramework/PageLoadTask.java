/*
 * Runnable that logs the page it was given and then hands pageId and page to
 * BillingSession.loadPage on whatever thread runs it.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Background task for page loading
 */
class PageLoadTask implements Runnable {
    final String page;
    final int pageId;

    PageLoadTask(String page, int pageId) {
        this.page = page;
        this.pageId = pageId;
    }

    @Override
    public void run() {
        LogHelper.info(BillingSession.logTag, StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte)42) + page);
        
        // The log line comes first, so the page is recorded even if loading throws.
        BillingSession.loadPage(pageId, page);
    }
}
