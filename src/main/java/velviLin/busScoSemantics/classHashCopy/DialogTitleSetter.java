/*
 * Works like the message setter but for the title: ensureDialogBuilder runs first, then the title
 * is logged and set on the shared builder.
 */
package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class DialogTitleSetter implements Runnable {
    final String title;

    DialogTitleSetter(String s) {
        title = s;
    }

    @Override
    public void run() {
        overIconGam.ensureDialogBuilder();
        DebugLogger.logInfo(overIconGam.class.getName(), StringDecoder.decode(new byte[]{}, (byte) 79,
                new byte[]{}) + title);
        overIconGam.dialogBuilder.setTitle(title);
    }
}
