/*
 * Runnable that sets the controller's network name from buildAdKey, then calls onReady3.
 */
package app.ads.banner;

class AdRetryTask implements Runnable {
    final AdController manager;
    
    AdRetryTask(AdController manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        manager.setNetworkName(manager.buildAdKey());
        manager.onReady3();
    }
}
