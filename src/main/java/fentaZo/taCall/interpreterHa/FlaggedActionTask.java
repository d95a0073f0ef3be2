/*
 * Runnable that hands its name, sequence number, duration, two flags and fps value to
 * TaskQueue.invokeMan, in the same order the constructor took them.
 */
package fentaZo.taCall.interpreterHa;

class FlaggedActionTask implements Runnable {
    final String name;
    final int seq;
    final int duration;
    final boolean flag1;
    final float fps;
    final boolean flag2;

    FlaggedActionTask(String name, int seq, int duration, boolean flag1, float fps, boolean flag2) {
        this.name = name;
        this.seq = seq;
        this.duration = duration;
        this.flag1 = flag1;
        this.fps = fps;
        this.flag2 = flag2;
    }

    @Override
    public void run() {
        TaskQueue.invokeMan(this.name, this.seq, this.duration, this.flag1, this.fps, this.flag2);
    }
}
