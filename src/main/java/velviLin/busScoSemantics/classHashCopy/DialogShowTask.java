/*
 * Shows the dialog built in overIconGam's shared builder, creating the builder first if needed. It
 * then marks that the next dialog must start from a new builder.
 */
package velviLin.busScoSemantics.classHashCopy;

import strings.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Задача для показа диалога на UI-потоке.
 */
class DialogShowTask implements Runnable {

    @Override
    public void run() {
        overIconGam.ensureDialogBuilder();
        if (null != overIconGam.dialogBuilder) {
            LogHelper.info(overIconGam.class.getName(),
                    StringDecoder.decodeInline(new byte[]{}, (byte) 38, new byte[]{}));
            overIconGam.dialogBuilder.show();
            // The next ensureDialogBuilder call then replaces the builder, so settings made for
            // this dialog don't carry over.
            overIconGam.needsNewBuilder = true;
        }
    }
}
