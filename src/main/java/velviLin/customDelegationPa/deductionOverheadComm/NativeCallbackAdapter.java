/*
 * Adapts session EventListener callbacks to the native custSea method, moving onto the UI thread
 * through NativeBridge.postToUi first.
 */
package velviLin.customDelegationPa.deductionOverheadComm;

import app.session.EventListener;

class NativeCallbackAdapter implements EventListener {
    @Override
    public void onEvent(String type, Integer group, String extra) {
        NativeBridge.postToUi(new Runnable() {
            @Override
            public void run() {
                // The Integer group is unboxed to int here, so a null group throws
                // NullPointerException.
                NativeBridge.custSea(type, group, extra);
            }
        });
    }
}
