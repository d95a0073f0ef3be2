/*
 * Adds a neutral button with the given text to overIconGam's shared dialog builder, calling
 * ensureDialogBuilder before the builder field is read.
 */
package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class NeutralButtonRunnable implements Runnable {
    final String buttonText;

    NeutralButtonRunnable(String text) {
        this.buttonText = text;
    }

    @Override
    public void run() {
        // This must run first because the builder field is read just below.
        overIconGam.ensureDialogBuilder();
        DebugLogger.logInfo(
                overIconGam.class.getName(),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 79, new byte[]{}) + buttonText);
        overIconGam.dialogBuilder.setNeutralButton(buttonText, new NeutralButtonClickListener(this));
    }
}
