/*
 * Runnable queued by baseDeCo for a cancelled gesture; it calls flushCache on the target's
 * renderer.
 */
package fentaZo.taCall.interpreterHa;

class TouchCancelTask implements Runnable {
    final baseDeCo target;

    TouchCancelTask(baseDeCo target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.renderer.flushCache();
    }
}
