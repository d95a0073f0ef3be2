/*
 * Runnable queued by baseDeCo for a move; it hands parallel arrays of pointer ids, x and y
 * positions, one entry per pointer, to the renderer's updateArrays.
 */
package fentaZo.taCall.interpreterHa;

class TouchMoveTask implements Runnable {
    final baseDeCo host;
    final int[] ints;
    final float[] floatsA;
    final float[] floatsB;

    TouchMoveTask(baseDeCo host, int[] ints, float[] floatsA, float[] floatsB) {
        this.host = host;
        this.ints = ints;
        this.floatsA = floatsA;
        this.floatsB = floatsB;
    }

    @Override
    public void run() {
        host.renderer.updateArrays(this.ints, this.floatsA, this.floatsB);
    }
}
