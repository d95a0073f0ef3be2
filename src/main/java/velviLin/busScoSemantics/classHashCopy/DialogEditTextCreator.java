package velviLin.busScoSemantics.classHashCopy;

import android.widget.EditText;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class DialogEditTextCreator implements Runnable {
    @Override
    public void run() {
        overIconGam.initBuilder();
        if (overIconGam.currentView == null) {
            DebugLogger.logInfo(overIconGam.class.getName(), StringDecoder.decode((byte) 78,
                    new byte[]{},
                    new byte[]{}));
            overIconGam.currentView = new EditText(tasSav.getCurrentActivity());
            ((EditText) overIconGam.currentView).setSingleLine(true);
            overIconGam.dialogBuilder.setView(overIconGam.currentView);
        }
    }
}
