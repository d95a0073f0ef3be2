/*
 * Reads the first clipboard item as text and passes it, via AppRuntime.runOnQueue, to a
 * ClipboardTextTask that calls AppRuntime.opaFeaFor. A missing clipboard service, an empty clip or
 * an item that yields no text all become an empty string, so the engine is still called once per
 * run.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads the clipboard text on the UI thread and hands it to the engine.
 */
class ClipboardPasteTask implements Runnable {
    final Activity activity;

    ClipboardPasteTask(Activity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        String text = "";
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip != null && clip.getItemCount() > 0) {
            // coerceToText turns non-text items, such as URIs or intents, into text where it can.
            CharSequence value = clip.getItemAt(0).coerceToText(activity);
            if (value != null) {
                text = value.toString();
            }
        }
        AppRuntime.runOnQueue(new ClipboardTextTask(text));
    }
}
