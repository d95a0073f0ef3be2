/*
 * Runnable queued by baseDeCo for a pointer going down; the index field holds the pointer id, not
 * the pointer index, and goes to updateFrame with x and y.
 */
package fentaZo.taCall.interpreterHa;

class TouchDownTask implements Runnable {
    final baseDeCo target;
    final int index;
    final float x;
    final float y;

    TouchDownTask(baseDeCo target, int index, float x, float y) {
        this.target = target;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        this.target.renderer.updateFrame(this.index, this.x, this.y);
    }
}
