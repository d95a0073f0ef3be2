/*
 * Runnable that passes its stored index to processIndex of the target's renderer when run.
 */
package fentaZo.taCall.interpreterHa;

class KeyDownTask implements Runnable {
    final baseDeCo target;
    final int index;

    KeyDownTask(baseDeCo target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        this.target.renderer.processIndex(this.index);
    }
}
