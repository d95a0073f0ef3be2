/*
 * Runnable that calls resumeSession on its activity when run.
 */
package fentaZo.taCall.interpreterHa;

class ResumeSessionTask implements Runnable {
    final opPopScroll activity;

    ResumeSessionTask(opPopScroll activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.resumeSession();
    }
}
