package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class DialogShower implements Runnable {
    @Override
    public void run() {
        // Uses initBuilder here, not ensureDialogBuilder as the setter tasks do, before showing
        // the dialog from the shared builder.
        overIconGam.initBuilder();
        if (null != overIconGam.dialogBuilder) {
            DebugLogger.logInfo(overIconGam.class.getName(), StringDecoder.decode(new byte[]{}, (byte) 79,
                    new byte[]{}));
            overIconGam.dialogBuilder.show();
            // Set only after a dialog was shown; when the builder is null, nothing is shown and
            // the flag is left as it was.
            overIconGam.needsBuilder = true;
        }
    }
}
