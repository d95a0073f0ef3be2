/*
 * Puts the given text on the system clipboard as a plain-text clip with no label, using the
 * clipboard service obtained from the given activity.
 */
package velviLin.busScoSemantics.classHashCopy;

import strings.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * Задача для копирования текста в буфер обмена.
 */
class ClipboardTask implements Runnable {

    final Activity activity;
    final String text;

    ClipboardTask(Activity act, String txt) {
        this.activity = act;
        this.text = txt;
    }

    @Override
    public void run() {
        // If the service lookup returns null, the next line throws NullPointerException.
        final ClipboardManager clipboard = (ClipboardManager)
                activity.getSystemService(StringDecoder.decodeInline(new byte[]{}, (byte) -21, new byte[]{}));
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
