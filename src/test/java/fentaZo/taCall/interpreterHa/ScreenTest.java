/*
 * Tests MainActivity and its helpers under Robolectric, with the program's packages instrumented
 * and EngineShadow supplying the GL config. Where a step is expected to stop, the test catches the
 * exception, uses assertStopsIn to check the first program frame, and then checks the state set
 * before the stop. Most tests skip onCreate through attached(), which sets the statics the later
 * steps read, and then call those steps directly on the activity. TaskScheduler and runtPrCom's
 * listener list are static and outlive a test, so setUp and tearDown reset them.
 */
package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowAlertDialog;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.concretePaOperand.instantiationFo;
import velviLin.busScoSemantics.classHashCopy.task.TaskScheduler;

/**
 * The screen's jobs. The launch stops where Android is asked for a system service by a hidden name (the names are
 * empty in this build); the later steps are driven directly on the activity as the program reaches them. The
 * manifest's application is left out here (it stops at its own hidden lookup; StartMain shows it).
 */
@DoNotInstrument
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"fentaZo.", "velviLin.", "app."},
        shadows = {EngineShadow.class})
public class ScreenTest {
    // The six flags of immersive mode; checks mask the decor's visibility with this so other bits
    // don't matter.
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    // Set by attached(); tests that build their own controller use a local instead.
    private MainActivity activity;

    @Before
    public void setUp() {
        // The scheduler is a singleton, so its queue is reset before each test as well as after.
        TaskScheduler.getInstance().reset();
    }

    @After
    public void tearDown() {
        // Listeners added by a test would otherwise receive results in later tests.
        runtPrCom.getActivityResultListeners().clear();
        TaskScheduler.getInstance().reset();
    }

    /** The activity as onCreate leaves it up to the hidden lookup: host activity of the bridge and instance set. */
    private MainActivity attached() {
        // Built but not created, so no lifecycle callback runs; the statics below are set by hand.
        activity = Robolectric.buildActivity(MainActivity.class).get();
        opPopScroll.instance = activity;
        AppRuntime.setHostActivity(activity);
        // The activity also serves as AppRuntime's task queue.
        AppRuntime.setTaskQueue(activity);
        return activity;
    }

    /** The first frame of the program's own code in the stop's trace is the given method. */
    private static void assertStopsIn(Throwable stop, String className, String method) {
        // Platform, Robolectric and JUnit frames are skipped; only the first fentaZo or velviLin
        // frame is compared, and a trace with no such frame fails the test with the exception's
        // text.
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().startsWith("fentaZo.") || frame.getClassName().startsWith("velviLin.")) {
                assertEquals(className, frame.getClassName());
                assertEquals(method, frame.getMethodName());
                return;
            }
        }
        fail(String.valueOf(stop));
    }

    @Test
    public void launchStopsAtTheHiddenSensorServiceLookup() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity created = controller.get();
        try {
            // create runs onCreate, which is expected to throw; reaching fail means it didn't.
            controller.create();
            fail();
        } catch (NullPointerException stop) {
            assertStopsIn(stop, "velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac", "onCreate");
        }
        // State set before the stop stays: instance and host activity are the created activity,
        // immersive flags are on, and no root view was made.
        assertSame(created, opPopScroll.getActivityContext());
        assertSame(created, AppRuntime.getHostActivity());
        assertEquals(IMMERSIVE, created.getWindow().getDecorView().getSystemUiVisibility() & IMMERSIVE);
        assertNull(created.rootView);
    }

    @Test
    public void launchOutsideTheTaskRootFinishesAtOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // When the activity isn't the task root, onCreate finishes it without reaching the step
        // that stops the launch above, so create doesn't throw and no root view is built.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.create();

        assertTrue(controller.get().isFinishing());
        assertNull(controller.get().rootView);
    }

    @Test
    public void splashReadyRunsTheQueuedTasksThatBuildTheGlViewAndLayers() {
        attached();
        // Builds the root view and an empty content frame; the GL view and layers come later from
        // queued tasks.
        activity.buildViewHierarchy();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.rootView, content.getChildAt(0));
        assertSame(activity.contentFrame, activity.rootView.getChildAt(0));
        assertEquals(0, activity.contentFrame.getChildCount());

        // first queued task: the engine's GL config, dialog handler and view helper are set, then the runtime
        // bridge stops at its hidden audio-service lookup
        try {
            // The task is run directly rather than through the scheduler, so its exception reaches
            // the test.
            new CreateTask(activity).run();
            fail();
        } catch (NullPointerException stop) {
            assertStopsIn(stop, "fentaZo.taCall.interpreterHa.runtPrCom", "statusBenefit");
        }
        // Only the first component, 8 for red, is compared with EngineShadow's config.
        assertEquals(EngineShadow.EGL_CONFIG[0], activity.eglConfig[0]);
        assertNotNull(activity.handler);
        assertNotNull(activity.saveHelper);
        assertSame(activity, runtPrCom.getActivity());

        // the splash found nothing to show (its images are named by hidden config keys) and reported ready at
        // once, so the scheduler runs the layer task: overlay and GL view go in, then the input panel's hidden
        // colours stop it
        try {
            // The stop comes from InputPanel's static initializer, so the JVM wraps it in
            // ExceptionInInitializerError and the program frame is looked for in its cause.
            shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (ExceptionInInitializerError stop) {
            assertStopsIn(stop.getCause(), "fentaZo.taCall.interpreterHa.InputPanel", "<clinit>");
        }
        // The overlay sits at index 0 and the GL view at index 1 above it.
        assertEquals(2, activity.contentFrame.getChildCount());
        assertSame(activity.overlayView, activity.contentFrame.getChildAt(0));
        assertEquals(View.INVISIBLE, activity.overlayView.getVisibility());
        assertSame(activity.getGlView(), activity.contentFrame.getChildAt(1));
        // The GL view uses the activity's modifier as its renderer and holds a reference to the
        // same overlay.
        assertSame(activity.modifier, activity.getGlView().renderer);
        assertSame(activity.overlayView, activity.getGlView().overlayView);
        // By this point bottomLayout is registered as AppRuntime's root layout.
        assertSame(activity.bottomLayout, AppRuntime.getRootLayout());
    }

    @Test
    public void touchOnTheGlViewReachesTheEngineOnTheGlThread() throws Exception {
        attached();
        // createGlView needs the config the create task normally sets, so it is copied from
        // EngineShadow.
        activity.eglConfig = EngineShadow.EGL_CONFIG.clone();
        baseDeCo view = activity.createGlView();
        final CountDownLatch down = new CountDownLatch(1);
        final float[] at = new float[3];
        // Overrides updateFrame only: it stores id, x and y and releases the latch.
        view.setFrameRenderer(new rvalueModifierSta() {
            @Override
            void updateFrame(int id, float x, float y) {
                at[0] = id;
                at[1] = x;
                at[2] = y;
                down.countDown();
            }
        });

        assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0)));

        // The touch is handed to the GL thread, so the test waits up to 5 seconds instead of
        // reading the values at once.
        assertTrue(down.await(5, TimeUnit.SECONDS));
        // A single pointer gives id 0 and the raw coordinates 10 and 20.
        assertEquals(0f, at[0], 0f);
        assertEquals(10f, at[1], 0f);
        assertEquals(20f, at[2], 0f);
    }

    @Test
    public void focusPauseResumeAndDestroyReachTheRuntime() {
        attached();

        // Gaining focus marks the runtime resumed and reapplies immersive mode.
        activity.onWindowFocusChanged(true);
        assertTrue(runtPrCom.isResumed());
        assertEquals(IMMERSIVE, activity.getWindow().getDecorView().getSystemUiVisibility() & IMMERSIVE);

        // pause reaches the runtime, then the bridge's orientation sensor, whose service the launch never got
        try {
            activity.pauseSession();
            fail();
        } catch (NullPointerException stop) {
            assertStopsIn(stop, "velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac", "stopListening");
        }
        // The resumed flag changes before the sensor step throws, so it is checked after the
        // catch.
        assertFalse(runtPrCom.isResumed());

        try {
            activity.resumeSession();
            fail();
        } catch (NullPointerException stop) {
            assertStopsIn(stop, "velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac", "startListening");
        }
        // Resume likewise sets the flag before stopping at startListening.
        assertTrue(runtPrCom.isResumed());

        // A pending task is posted so onDestroy has something to clear; the queue must be empty
        // afterwards.
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
            }
        }, 50);
        activity.onDestroy();
        assertTrue(TaskScheduler.isQueueEmpty());
    }

    @Test
    public void aTaskPostedAfterTheQueueDrainedRuns() {
        // start and the first idle drain the queue; the task posted afterwards must still run on
        // the next idle, so a drained queue must not stop the scheduler.
        TaskScheduler.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();
        final boolean[] ran = new boolean[1];
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                ran[0] = true;
            }
        }, TaskScheduler.PRIORITY_NORMAL);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ran[0]);
    }

    @Test
    public void activityResultReachesTheListenersAndTheFilePicker() {
        attached();
        final int[] seen = new int[2];
        runtPrCom.getActivityResultListeners().add(new PreferenceManager.OnActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                // Records the request and result codes so both can be checked after delivery.
                seen[0] = requestCode;
                seen[1] = resultCode;
                return true;
            }
        });

        // the picked path travels under a hidden extra name, which is the empty name in this build
        activity.onActivityResult(instantiationFo.REQUEST_FILE_PATH, Activity.RESULT_OK, new Intent().putExtra("", "picked.png"));

        // One call reaches both: the listener sees the codes, and instantiationFo.imagePath
        // receives the picked path from the extra.
        assertEquals(instantiationFo.REQUEST_FILE_PATH, seen[0]);
        assertEquals(Activity.RESULT_OK, seen[1]);
        assertEquals("picked.png", instantiationFo.imagePath);
    }

    @Test
    public void engineMessageOpensTheDialog() {
        attached();
        // Set by hand because the create task that normally sets the handler isn't run here.
        activity.handler = new DialogHandler(activity);

        activity.baInte("title", "message");
        // The dialog only appears after idling the main looper, so the message goes through the
        // handler rather than opening at once.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("title", shadowOf(dialog).getTitle().toString());
        assertEquals("message", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void keepScreenOnAndImmersiveModeTakeEffect() {
        attached();
        View decor = activity.getWindow().getDecorView();

        // Each change is checked after idling, since the window flag only changes once the main
        // looper runs.
        activity.setKeepScreenOn(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        activity.setKeepScreenOn(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        activity.applyImmersiveMode();
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);

        // Cleared, then paused: applyImmersiveMode must leave the flags cleared, so immersive mode
        // is applied only while not paused.
        decor.setSystemUiVisibility(0);
        activity.setPaused(true);
        activity.applyImmersiveMode();
        assertEquals(0, decor.getSystemUiVisibility() & IMMERSIVE);
    }
}
