/*
 * Static bridge that lets native code drive text-entry views, which are held in a SparseArray
 * keyed by view id. Most public methods only wrap their arguments in a task object and post it to
 * the activity's UI thread, so they can be called from any thread. hideKeyboard and showKeyboard
 * do their work directly and refuse to run off the main looper. The constructor must run first,
 * because it sets the shared static activity and views that the posting and keyboard methods read.
 * Calls in the other direction go through the private native methods, reached via the forward*
 * wrappers.
 */
package fentaZo.taCall.interpreterHa;

import android.graphics.Color;
import android.os.Looper;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class ideIlliSave {

   
    static final String TAG = ideIlliSave.class.getSimpleName();

    static SceneView host;
    static opPopScroll activity;
    /**
     * Fixed scale factor for dpToPx; no shown code changes it from 5.
     */
    private static float density = 5f;

    /**
     * The keyboard methods look up views here by id; a missing id yields null, and the call then
     * does nothing.
     */
    static SparseArray<EditableTextView> views;

    public ideIlliSave(SceneView host){
        this.host = host;
        activity =  (opPopScroll) opPopScroll.getActivityContext();
        views = new SparseArray<>();
    }

    public static void architectureLoaderOrdi(final int id){
        activity.runOnUiThread(new ShowKeyboardTask(id));
    }

    public static void chainBracket(final int id, final int color){
        // The packed ARGB int is split into four 0-255 channels before posting; for example,
        // 0x80FF0000 gives alpha 128, red 255, green 0 and blue 0.
        activity.runOnUiThread(new TextColorTask(id, Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)));
    }

    public static void deferPrioModem(final int id, final boolean enabled){
        activity.runOnUiThread(new SetEnabledTask(id, enabled));
    }

    public static void delegationImp(final int id, final int layout){
        activity.runOnUiThread(new PaddingGravityTask(id, layout));
    }

    public static void forwardStMost(int id, String uri){
        stMost(id, uri);
    }
    public static void enBusiness(final int id){
        activity.runOnUiThread(new HideKeyboardTask(id));
    }
    public static void forwardGenerateHea(int id){
        generateHea(id);
    }

    public static void fractalSub(final int id, final int color){
        activity.runOnUiThread(new BackgroundColorTask(id, color));
    }

    public static void impRecordBi(final int id, final String hint){
        activity.runOnUiThread(new HintTask(id, hint));
    }
    public static void iterationBesDef(final int id, final int vis){
        activity.runOnUiThread(new EditTextVisibilityTask(id, vis));
    }

    static void hideKeyboard(int viewId){
        // InputMethodManager and view calls must happen on the main thread, so a call from any
        // other thread is logged and dropped.
        if(Looper.myLooper() != Looper.getMainLooper()){
            DebugLogger.logDebug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{}));
            return;
        }
        InputMethodManager imm = (InputMethodManager) opPopScroll.getActivityContext().getSystemService(StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}));
        EditableTextView v = views.get(viewId);
        if (v != null){
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // After the keyboard is hidden, focus goes back to the GL view and immersive mode is
            // reapplied.
            activity.getGlView().setKeyboardShown(false);
            activity.getGlView().requestFocus();
            activity.applyImmersiveMode();
        }
    }

    /**
     * The result is truncated toward zero: 2.3 dp gives (int) 11.5 = 11 px, and 10 dp gives 50 px.
     */
    public static int dpToPx(float dp) {
        return (int)(dp * density);
    }

    public static void forwardChiEscape(int id, String dir, int event){
        chiEscape(id, dir, event);
    }

    public static void menuPer(final int viewId, final int xDp, final int yDp , final int rotation, final int zoom){
        // The position is passed in dp without conversion, and the task takes zoom before the
        // coordinates.
        activity.runOnUiThread(new TransformTask(viewId, zoom, xDp, yDp, rotation));
    }

    public static void netwSignal(final int viewId, final int xDp, final int yDp, final int w, final int h){
        // Only the position is converted to pixels; width and height are passed as given.
        activity.runOnUiThread(new EditTextBoundsTask(viewId, dpToPx(xDp), dpToPx(yDp), w, h));
    }

    public static void ovChar(final int id, final String text){
        activity.runOnUiThread(new SetTextTask(id, text));
    }

    public static void parentOverloadByte(final int id){
        activity.runOnUiThread(new RemoveEditTextTask(id));
    }

    public static void pixelLocGeneric(final int id, final String fontPath, final float textSize){
        activity.runOnUiThread(new FontTask(id, fontPath, textSize));
    }

    public static void prImageGu(final int id, final int vis){
        activity.runOnUiThread(new CursorVisibleTask(id, vis));
    }

    public static void rvalueTaskOve(final int viewId, final int topDp, final int bottomDp, final int leftDp, final int rightDp){
        activity.runOnUiThread(new PaddingTask(viewId, topDp, bottomDp, leftDp, rightDp));
    }

    private static int requestCounter = 0;
    /**
     * The task and the caller both get the counter value from before the increment, so the first
     * call returns 0 and the second returns 1.
     */
    public static int schemePostfix(final int viewId, final int width, final int height, final int style, final float size){
        final int myCounter = requestCounter;
        activity.runOnUiThread(new CreateEditTextTask(size, viewId, width, height, style, myCounter));
        return requestCounter++;
    }

    static void showKeyboard(int viewId){
        if(Looper.myLooper() != Looper.getMainLooper()){
            DebugLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}));
            return;
        }

        InputMethodManager imm = (InputMethodManager) opPopScroll.getActivityContext().getSystemService(StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}));
        EditableTextView v = views.get(viewId);
        if (v != null){
            // Focus moves to the view before showSoftInput, since the input method attaches to the
            // focused view; the GL view is then re-laid out and told the keyboard is up.
            v.requestFocus();
            activity.getGlView().requestLayout();
            imm.showSoftInput(v, 0);
            activity.getGlView().setKeyboardShown(true);
        }
    }


    /**
     * Implemented in native code and reached only through the forward* methods above.
     */
    private static native void generateHea(int viewId);
    private static native void chiEscape(int viewId, String text, int event);
    private static native void stMost(int viewId, String uri);
}
