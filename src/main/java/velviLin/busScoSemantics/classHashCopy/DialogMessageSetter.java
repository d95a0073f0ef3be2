/*
 * Prepares the shared dialog builder through ensureDialogBuilder, logs the message, then sets it
 * as the builder's message; the text is fixed at construction and used when the task runs.
 */
package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class DialogMessageSetter implements Runnable {
    final String message;

    DialogMessageSetter(String s) {
        message = s;
    }

    @Override
    public void run() {
        overIconGam.ensureDialogBuilder();
        DebugLogger.logInfo(overIconGam.class.getName(), StringDecoder.decode(new byte[]{},
                new byte[]{}, (byte) 79) + message);
        overIconGam.dialogBuilder.setMessage(message);
    }
}
