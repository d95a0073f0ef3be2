package fentaZo.taCall.interpreterHa;

class CacheFlushTask implements Runnable {
    final baseDeCo target;

    CacheFlushTask(baseDeCo target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.renderer.flushCache();
    }
}
