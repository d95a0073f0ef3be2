/*
 * Runnable whose only job is calling the controller's onBeforeStart when it runs.
 */
package app.ads.banner;

class AdInitTask implements Runnable {
    final AdController manager;
    
    AdInitTask(AdController manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        manager.onBeforeStart();
    }
}
