/*
 * Turns numbered messages into calls on a FlashView, holding the view only through a weak
 * reference so a queued message cannot keep it alive. The `what` code picks the callback. `arg1`
 * is passed as the first argument to every callback except `updateLayout`. `arg2` carries a second
 * integer or a flag where 1 means true, and `obj` carries a String or a Rect. Built with the
 * no-argument Handler constructor, so messages run on the looper of the thread that created it.
 */
package fentaZo.taCall.interpreterHa;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class FlashHandler extends Handler {

    /**
     * Weak so that the view can be collected while messages for it are still queued.
     */
    WeakReference<FlashView> flashRef;

    FlashHandler(FlashView fv) {

        flashRef = new WeakReference<FlashView>(fv);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the view is collected, every message is dropped without any callback.
        if (flashRef.get() == null) {
            return;
        }
        switch (msg.what) {
            case 0: {
                flashRef.get().onFrameStateUpdate(msg.arg1);
                break;
            }
            case 1: {
                flashRef.get().onLoadStarted(msg.arg1);
                break;
            }
            case 2: {
                flashRef.get().onLoadFailed(msg.arg1, msg.arg2, (String) msg.obj);
                break;
            }
            case 3: {
                // The Rect is only a carrier for four ints, passed in the order left, top, right,
                // bottom.
                Rect dims = (Rect) msg.obj;
                flashRef.get().onBoundsChanged(msg.arg1, dims.left, dims.top, dims.right, dims.bottom);
                break;
            }
            case 4: {
                flashRef.get().onLoadFinished(msg.arg1);
                break;
            }
            case 5: {
                flashRef.get().onLoadRedirected(msg.arg1);
                break;
            }
            case 6: {
                flashRef.get().onTitleReceived(msg.arg1);
                break;
            }
            case 7: {
                flashRef.get().onIconReceived(msg.arg1);
                break;
            }
            case 8: {
                flashRef.get().onRequestStarted(msg.arg1, msg.arg2);
                break;
            }
            case 9: {
                FlashView view = flashRef.get();
                // Only an `arg2` of exactly 1 gives true; 0 or any other value gives false.
                if (msg.arg2 == 1)
                    view.onRequestStateChanged(msg.arg1, true);
                else
                    view.onRequestStateChanged(msg.arg1, false);
                break;
            }
            case 10: {
                flashRef.get().onAllLoadsFinished(msg.arg1);
                break;
            }
            case 11: {
                FlashView view = flashRef.get();
                if (msg.arg2 == 1)
                    view.onSizeChangeRequested(msg.arg1, true);
                else
                    view.onSizeChangeRequested(msg.arg1, false);
                break;
            }
            case 12: {
                FlashView view = flashRef.get();
                Rect dims = (Rect) msg.obj;
                // Only `right` and `bottom` of the Rect are read here, as two size values; `left`
                // and `top` are ignored.
                if (msg.arg2 == 1)
                    view.onResizeRequested(msg.arg1, true, dims.right, dims.bottom);
                else
                    view.onResizeRequested(msg.arg1, false, dims.right, dims.bottom);
                break;
            }
            // Code 1000 lies outside the 0 to 12 callback range and triggers a layout update with
            // no arguments; any other unlisted code reaches no callback.
            case 1000: {
                flashRef.get().updateLayout();
                break;
            }
        }

        // Runs after every message, handled or not.
        super.handleMessage(msg);
    }
}
