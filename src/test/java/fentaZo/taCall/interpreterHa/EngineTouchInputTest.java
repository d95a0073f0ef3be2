/*
 * Drives a TestGlView, a baseDeCo whose renderer is an rvalueModifierSta, with synthetic
 * MotionEvents and a key press; EngineRenderer shadows the renderer so each call is logged as a
 * string. queueEvent is overridden to collect GL tasks instead of running them on a GL thread, so
 * nothing reaches the renderer until runGlTasks, and the log then shows the order of calls. The
 * expected log maps down, move, up and cancel to updateFrame, updateArrays, updateAll and
 * flushCache, and the back key to processIndex with code 4.
 */
package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches and keys on the GL view go, through the GL touch/key tasks, to the engine's renderer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"fentaZo.taCall.interpreterHa"},
        shadows = {EngineTouchInputTest.EngineRenderer.class})
public class EngineTouchInputTest {

    /** Plays the engine's renderer: records what reaches it. */
    @Implements(rvalueModifierSta.class)
    public static class EngineRenderer {
        /**
         * Static because Robolectric creates the shadow instances; setUp clears it so each test
         * starts from an empty log.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void updateFrame(int id, float x, float y) {
            calls.add("down " + id + " " + x + " " + y);
        }

        @Implementation
        protected void updateArrays(int[] ids, float[] xs, float[] ys) {
            // Only the pointer count and the first pointer's coordinates are logged.
            calls.add("move " + ids.length + " " + xs[0] + " " + ys[0]);
        }

        @Implementation
        protected void updateAll(int[] ids, float[] xs, float[] ys) {
            // Only the first pointer's id and coordinates are logged.
            calls.add("up " + ids[0] + " " + xs[0] + " " + ys[0]);
        }

        @Implementation
        protected void flushCache() {
            calls.add("cancel");
        }

        @Implementation
        protected void processIndex(int keyCode) {
            calls.add("key " + keyCode);
        }
    }

    /** The GL view with its GL thread replaced by a list the test runs. */
    static class TestGlView extends baseDeCo {
        final List<Runnable> glTasks = new ArrayList<>();

        TestGlView(Activity activity) {
            super(activity);
        }

        @Override
        public void queueEvent(Runnable runnable) {
            // Collects instead of posting to a GL thread, so the test decides when the tasks run
            // and runs them on its own thread.
            glTasks.add(runnable);
        }

        void runGlTasks() {
            for (Runnable task : glTasks) {
                task.run();
            }
            // Cleared after the loop so a second call doesn't replay the same tasks.
            glTasks.clear();
        }
    }

    private TestGlView view;

    @Before
    public void setUp() {
        EngineRenderer.calls.clear();
        view = new TestGlView(Robolectric.buildActivity(Activity.class).setup().get());
        // The renderer field is set directly; its calls are answered by the EngineRenderer shadow.
        view.renderer = new rvalueModifierSta();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event with metaState 0; its pointer id is 0, the id expected in the
        // down and up entries.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void touchesAndKeysReachTheEngine() {
        touch(MotionEvent.ACTION_DOWN, 10f, 20f);
        touch(MotionEvent.ACTION_MOVE, 15f, 25f);
        touch(MotionEvent.ACTION_UP, 16f, 26f);
        touch(MotionEvent.ACTION_CANCEL, 0f, 0f);
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Nothing has reached the renderer until here; running the queue delivers the five calls
        // in order.
        view.runGlTasks();

        // KEYCODE_BACK is 4, hence the entry key 4.
        assertArrayEquals(new String[]{"down 0 10.0 20.0", "move 1 15.0 25.0", "up 0 16.0 26.0", "cancel", "key 4"},
                EngineRenderer.calls.toArray(new String[0]));
    }
}
