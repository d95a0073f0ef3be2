package app.ads.banner;

class AdLoadTask2 implements Runnable {
    final AdController manager;
    
    AdLoadTask2(AdController manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        manager.logPrefix();
    }
}
