/*
 * Runnable that passes its stored name and sequence number to TaskQueue.defRankReflection when
 * run.
 */
package fentaZo.taCall.interpreterHa;

class ActionTask implements Runnable {
    final String name;
    final int seq;

    ActionTask(String name, int seq) {
        this.name = name;
        this.seq = seq;
    }

    @Override
    public void run() {
        TaskQueue.defRankReflection(this.name, this.seq);
    }
}
