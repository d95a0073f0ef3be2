/*
 * Runnable that forwards a name, sequence number, duration, frame rate and loop flag to
 * TaskQueue.iterDefine, in that order and unchanged, when it runs.
 */
package fentaZo.taCall.interpreterHa;

class TimedActionTask implements Runnable {
    final String name;
    final int seq;
    final int duration;
    final float fps;
    final boolean loop;

    TimedActionTask(String name, int seq, int duration, float fps, boolean loop) {
        this.name = name;
        this.seq = seq;
        this.duration = duration;
        this.fps = fps;
        this.loop = loop;
    }

    @Override
    public void run() {
        TaskQueue.iterDefine(this.name, this.seq, this.duration, this.fps, this.loop);
    }
}
