/*
 * When run, calls the controller's logState, so that a state dump can be posted as a Runnable.
 */
package app.ads.banner;

class StateLogTask implements Runnable {
    final AdController manager;
    
    StateLogTask(AdController manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        manager.logState();
    }
}
