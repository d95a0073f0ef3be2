/*
 * Refreshes the online flag, then reposts itself one second later, repeating indefinitely.
 */
package velviLin.busScoSemantics.classHashCopy.optionHard;

class PeriodicRefreshTask implements Runnable {
    @Override
    public void run() {
        immutableForDatagram.refreshOnlineState();
        immutableForDatagram.handler.postDelayed(this, 1000L);
    }
}
