/*
 * Runnable that calls the native bracketDefa; runDefaultsIfAllowed runs it on the UI thread.
 */
package velviLin.customDelegationPa.deductionOverheadComm;

class NativeDefaultsTask implements Runnable {
    @Override
    public void run() {
        NativeBridge.bracketDefa();
    }
}
