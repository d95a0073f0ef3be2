/*
 * Runnable whose only job is calling the controller's onReady when it runs.
 */
package app.ads.banner;

class AdRefreshTask implements Runnable {
    final AdController manager;
    
    AdRefreshTask(AdController manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        manager.onReady();
    }
}
