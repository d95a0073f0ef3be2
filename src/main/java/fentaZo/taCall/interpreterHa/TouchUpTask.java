/*
 * Runnable queued by baseDeCo for a pointer going up; each array holds one entry, the lifted
 * pointer's id and position, passed to updateAll.
 */
package fentaZo.taCall.interpreterHa;

class TouchUpTask implements Runnable {
    final baseDeCo target;
    final int[] indices;
    final float[] xs;
    final float[] ys;

    TouchUpTask(baseDeCo target, int[] indices, float[] xs, float[] ys) {
        this.target = target;
        this.indices = indices;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        this.target.renderer.updateAll(this.indices, this.xs, this.ys);
    }
}
