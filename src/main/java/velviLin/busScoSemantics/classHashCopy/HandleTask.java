/*
 * Defers a call to AppRuntime.handMain with the tag, data and index captured at construction, for
 * whichever thread runs the task.
 */
package velviLin.busScoSemantics.classHashCopy;

/**
 * Задача, вызывающая AppRuntime.handMain.
 */
class HandleTask implements Runnable {

    final String tag;
    final String data;
    final int index;

    HandleTask(String t, String d, int i) {
        this.tag = t;
        this.data = d;
        this.index = i;
    }

    @Override
    public void run() {
        AppRuntime.handMain(tag, data, index);
    }
}
