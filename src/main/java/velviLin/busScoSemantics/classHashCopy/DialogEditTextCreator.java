/*
 * Gives the shared dialog builder in overIconGam a single-line text input, created on the host
 * activity the first time this runs.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.widget.EditText;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class DialogEditTextCreator implements Runnable {
    @Override
    public void run() {
        overIconGam.ensureDialogBuilder();
        // An existing inputView is kept, so repeated runs neither create a second field nor
        // replace the builder's view.
        if (overIconGam.inputView == null) {
            DebugLogger.logInfo(overIconGam.class.getName(), StringDecoder.decode((byte) 78,
                    new byte[]{},
                    new byte[]{}));
            overIconGam.inputView = new EditText(AppRuntime.getHostActivity());
            ((EditText) overIconGam.inputView).setSingleLine(true);
            overIconGam.dialogBuilder.setView(overIconGam.inputView);
        }
    }
}
