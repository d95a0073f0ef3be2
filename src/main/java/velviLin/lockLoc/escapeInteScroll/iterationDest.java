/*
 * Abstract base for a popup overlay that receives activity lifecycle events. It gives
 * LifecycleListener empty defaults so subclasses override only what they need, and leaves
 * prepareHost, rouContextRad and statusBenefit to them. showPopup inflates the popup layout and
 * wires two dismiss handlers. It then attaches a full-screen RelativeLayout container to the
 * activity and shows a PopupWindow centred over it. The window and container live in fields shared
 * across calls, so later calls reuse them until a dismissal clears the window or another activity
 * needs its own container.
 */
package velviLin.lockLoc.escapeInteScroll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.busScoSemantics.classHashCopy.optionHard.FeatureStub;
import velviLin.lockLoc.common.logging.LifecycleListener;

public abstract class iterationDest implements LifecycleListener {
    private static final String TAG = iterationDest.class.getName();
    /**
     * Current popup window. It is null before the first show and after either click handler
     * dismisses it, and that null is what makes showPopup build a new one.
     */
    PopupWindow popupWindow;
    /**
     * Full-screen container added to an activity's content view. Its context tells showPopup which
     * activity it belongs to.
     */
    RelativeLayout popupContainer;
    static final int DISMISS_DELAY_MS = 4000;

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onMemoryLevel(int level) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivitySaveState(Activity activity) {
    }

    public void onNetworkChanged(Context context, boolean connected) {
    }

    public abstract void prepareHost(Activity activity);

    public void onConfigChanged() {
    }

    /**
     * Shows the popup over the given activity. With a null activity it logs and returns without
     * touching any state.
     */
    public void showPopup(Activity activity) {
        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -76, new byte[]{}));
        if (activity == null) {
            DebugLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, (byte) -76, new byte[]{}));
            return;
        }

        // A fresh view is inflated on each call. It becomes the window content only when a new
        // PopupWindow is created below.
        View view = activity.getLayoutInflater().inflate(overlayres.OverlayResources.Layout.popup, null);

        // Listeners are attached only when no window exists, which is exactly when this view will
        // be wrapped by the new window.
        if (this.popupWindow == null) {
            RelativeLayout background = (RelativeLayout) view.findViewById(overlayres.OverlayResources.Ids.background);
            // A background tap dismisses the window and clears the field, so the next showPopup
            // builds a new window.
            background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iterationDest.this.popupWindow != null) {
                        iterationDest.this.popupWindow.dismiss();
                        iterationDest.this.popupWindow = null;
                    }

                }
            });
            // The close button runs the same dismiss-and-clear steps as a background tap.
            Button button = (Button) view.findViewById(overlayres.OverlayResources.Ids.closeButton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iterationDest.this.popupWindow != null) {
                        iterationDest.this.popupWindow.dismiss();
                        iterationDest.this.popupWindow = null;
                    }

                }
            });
        }

        // The container is attached to each activity once; the popup is rebuilt after each dismissal
        if (this.popupContainer == null || this.popupContainer.getContext() != activity) {
            // Example: after a popup on activity A, a call with activity B fails the context
            // check, so a new container is added to B.
            popupContainer = new RelativeLayout(activity);
            activity.addContentView(popupContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (popupWindow == null) {
            // The window is sized to its content and created focusable, so it takes input focus
            // while shown.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        // The window does not handle touches outside itself; dismissal comes only from the two
        // click handlers.
        popupWindow.setOutsideTouchable(false);
        // Centred with no offset on the container, which the step above guarantees is attached to
        // this activity.
        popupWindow.showAtLocation(popupContainer, Gravity.CENTER, 0, 0);
    }

    public void logInfo() {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeLeading((byte) -76, new byte[]{}, new byte[]{}));
    }

    public static native void lzb5JA8i_dg();

    public static native boolean EvzSAoY(boolean fromUserAction);

    public void onIntentReceived(Activity activity, Intent intent) {
    }

    /**
     * Subclasses deliver their answer through the callback; DefaultPopupOverlay always answers
     * false.
     */
    public abstract void rouContextRad(final Activity activity, final PopupCallback callback);

    public void onActivityDisplayed(Activity activity) {
    }

    /**
     * Ignores the activity and passes only the context to the subclass's statusBenefit.
     */
    public void bindStatus(Context context, Activity activity) {
        this.statusBenefit(context);
    }

    public abstract void statusBenefit(Context context);

    /**
     * Support is decided entirely by FeatureStub for the given context.
     */
    public boolean isSupported(Context context) {
        return FeatureStub.isSupported(context);
    }
}
