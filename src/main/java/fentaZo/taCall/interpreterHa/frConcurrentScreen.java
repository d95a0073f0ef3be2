package fentaZo.taCall.interpreterHa;

import android.app.Activity;

/**
 * Audio state of the screen, told to the engine ({@link #dispProcess(int)}) and kept while the screen is paused.
 */
public class frConcurrentScreen {
    static boolean paused = false;

    public static void onPause(Activity activity) {
        paused = true;
    }

    public static void onResume(Activity activity) {
        paused = false;
    }

    static native void dispProcess(int state);
}
