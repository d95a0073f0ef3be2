package fentaZo.taCall.interpreterHa;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Frame renderer of the GL view: the engine draws each frame and takes the touch and key input.
 * All members run on the GL thread.
 */
public class rvalueModifierSta implements GLSurfaceView.Renderer {

    @Override
    public native void onSurfaceCreated(GL10 gl, EGLConfig config);

    @Override
    public native void onSurfaceChanged(GL10 gl, int width, int height);

    @Override
    public native void onDrawFrame(GL10 gl);

    /** First start of the engine before the window has focus. */
    public native void prepare();

    /** All touches end. */
    native void flushCache();

    /** A key, by its key code. */
    native void processIndex(int keyCode);

    /** Pointers moved: ids and positions. */
    native void updateArrays(int[] ids, float[] xs, float[] ys);

    /** A pointer went up: ids and positions of the pointers. */
    native void updateAll(int[] ids, float[] xs, float[] ys);

    /** A pointer went down. */
    native void updateFrame(int id, float x, float y);
}
