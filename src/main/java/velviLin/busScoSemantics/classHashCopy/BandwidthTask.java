/*
 * Defers a call to AppRuntime.bandwidthEx with the key and URL captured at construction, so
 * whichever thread runs the task makes the call.
 */
package velviLin.busScoSemantics.classHashCopy;

/**
 * Задача, вызывающая AppRuntime.bandwidthEx.
 */
class BandwidthTask implements Runnable {

    final String key;
    final String url;

    BandwidthTask(String k, String u) {
        this.key = k;
        this.url = u;
    }

    @Override
    public void run() {
        AppRuntime.bandwidthEx(key, url);
    }
}
