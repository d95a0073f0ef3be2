/*
 * GL surface view that creates an OpenGL ES 2 context, keeps it across pauses unless
 * setOptionEnabled turns that off, and forwards touch and key input to the renderer. Input arrives
 * on the UI thread; each event is wrapped in a task and handed to queueEvent, so the renderer's
 * native methods run on the GL thread. Until setFrameRenderer is called, touches are not consumed
 * and keys get the default handling.
 */
package fentaZo.taCall.interpreterHa;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * GL view the engine renders into. Touch and key input is queued to the GL thread for {@link #renderer}.
 */
public class baseDeCo extends GLSurfaceView {
    /**
     * Set by setFrameRenderer and null until then; both input handlers check it first.
     */
    rvalueModifierSta renderer;
    EditableTextView overlayView;
    private boolean keyboardShown = false;
    private boolean editable = false;

    public baseDeCo(Context context) {
        super(context);
        // This must come before setRenderer, which setFrameRenderer calls.
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Whether the EGL context is kept while the view is paused.
     */
    public void setOptionEnabled(boolean enabled) {
        setPreserveEGLContextOnPause(enabled);
    }

    public void setFrameRenderer(rvalueModifierSta renderer) {
        this.renderer = renderer;
        // setRenderer starts the GL thread and may be called only once per view, so a second call
        // to setFrameRenderer throws.
        setRenderer(renderer);
    }

    public void setOverlayView(EditableTextView overlayView) {
        this.overlayView = overlayView;
    }

    public void setKeyboardShown(boolean shown) {
        keyboardShown = shown;
    }

    /**
     * While a text field edits, keys go to the field and not to the engine.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unconsumed, so this view gets no further events from
        // it.
        if (renderer == null) {
            return false;
        }
        // The masked action drops the pointer index bits; getActionIndex gives the pointer that
        // changed for the down and up actions.
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Pointer ids stay fixed for a finger, while indices shift as other fingers lift.
                queueEvent(new TouchDownTask(this, event.getPointerId(index), event.getX(index), event.getY(index)));
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event covers all pointers, so the three arrays hold every current pointer
                // in index order.
                queueEvent(new TouchMoveTask(this, ids(event), xs(event), ys(event)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Only the lifted pointer is sent, wrapped in one-element arrays.
                queueEvent(new TouchUpTask(this, new int[] {event.getPointerId(index)},
                        new float[] {event.getX(index)}, new float[] {event.getY(index)}));
                break;
            case MotionEvent.ACTION_CANCEL:
                queueEvent(new TouchCancelTask(this));
                break;
            // Other actions, such as hover, are left unconsumed.
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key goes to default handling when there is no renderer, a field is editing or the
        // keyboard is shown; otherwise it is queued and consumed.
        if (renderer == null || editable || keyboardShown) {
            return super.onKeyDown(keyCode, event);
        }
        queueEvent(new KeyDownTask(this, keyCode));
        return true;
    }

    /**
     * Entry i of ids, xs and ys comes from the same pointer index, so the three arrays stay
     * aligned.
     */
    private static int[] ids(MotionEvent event) {
        int[] ids = new int[event.getPointerCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = event.getPointerId(i);
        }
        return ids;
    }

    private static float[] xs(MotionEvent event) {
        float[] xs = new float[event.getPointerCount()];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = event.getX(i);
        }
        return xs;
    }

    private static float[] ys(MotionEvent event) {
        float[] ys = new float[event.getPointerCount()];
        for (int i = 0; i < ys.length; i++) {
            ys[i] = event.getY(i);
        }
        return ys;
    }
}
