/*
 * Shows an alert dialog on the handler's thread when a SHOW_DIALOG message arrives, taking its
 * title and message from the message's obj. The target opPopScroll is held weakly, so a message
 * that arrives after it has been collected shows nothing.
 */
package fentaZo.taCall.interpreterHa;

import strings.StringDecoder;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class DialogHandler extends Handler {
    public static final int SHOW_DIALOG = 1;
    private WeakReference<opPopScroll> scrollRef;

    public DialogHandler(opPopScroll scroll) {
        this.scrollRef = new WeakReference<>(scroll);
    }

    private void showDialog(Message msg) {
        opPopScroll mainActivity = this.scrollRef.get();
        if (mainActivity == null) {
            return;
        }
        // Senders must put a DialogContent in obj; any other type fails this cast.
        DialogContent content = (DialogContent) msg.obj;
        new AlertDialog.Builder(mainActivity).setTitle(content.title).setMessage(content.message).setPositiveButton(StringDecoder.decodeB(new byte[]{}, (byte) -90, new byte[]{}), new NoOpClickListener(this)).create().show();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_DIALOG:
                showDialog(msg);
                return;
            default:
                return;
        }
    }
}
