/*
 * setUp builds a FieldScreen, makes it the AppRuntime host activity and opPopScroll.instance, puts
 * its GL view in a SceneView inside a second, fully set-up Activity, and constructs ideIlliSave
 * over that scene. Tests then call ideIlliSave's static methods keyed by an integer id, idle the
 * main looper so posted view work runs, and inspect the EditableTextView kept in
 * ideIlliSave.views. The commit check scans the screen's glTasks for a TextCommitTask, so losing
 * focus is expected to queue work for the GL side rather than run it.
 */
package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import velviLin.busScoSemantics.classHashCopy.AppRuntime;

/**
 * Plays the engine: creates an edit field through ideIlliSave's statics, moves it, fills it and reads back what
 * the field hands to the engine when it loses focus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"fentaZo.taCall.interpreterHa", "velviLin.busScoSemantics.classHashCopy"})
public class EngineEditFieldsTest {

    /** The test screen with a GL view that is not rendering. */
    public static class FieldScreen extends TestScreen {
        /**
         * Created lazily so every getGlView call returns the same instance, which the test both
         * adds to the scene and later focuses.
         */
        baseDeCo view;

        @Override
        public baseDeCo getGlView() {
            if (view == null) {
                view = new baseDeCo(this);
            }
            return view;
        }
    }

    private FieldScreen screen;
    private SceneView scene;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(FieldScreen.class).get();
        AppRuntime.setHostActivity(screen);
        opPopScroll.instance = screen;
        // A separate, set-up Activity supplies the window the scene lives in; the FieldScreen
        // itself is only built, never created.
        Activity window = Robolectric.buildActivity(Activity.class).setup().get();
        scene = new SceneView(window);
        scene.addView(screen.getGlView());
        window.setContentView(scene);
        // Only its side effects matter: the instance isn't kept, and the tests reach the fields
        // through static methods afterwards.
        new ideIlliSave(scene);
    }

    @Test
    public void editFieldIsCreatedMovedFilledAndHandsItsTextOn() {
        // Id 4 is the key for every following call; the returned 0 is asserted below.
        int request = ideIlliSave.schemePostfix(4, 300, 60, 6, 2f);
        ideIlliSave.netwSignal(4, 10, 20, 300, 60);
        ideIlliSave.iterationBesDef(4, View.VISIBLE);
        ideIlliSave.ovChar(4, "player one");
        ideIlliSave.chainBracket(4, Color.RED);
        // Idling lets any work posted to the main looper by the calls above run before the field
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        EditableTextView field = ideIlliSave.views.get(4);
        assertNotNull(field);
        assertEquals(0, request);
        assertEquals(scene, field.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) field.getLayoutParams();
        // Position arguments are converted with dpToPx for the margins, while width and height
        // (300, 60) are expected unchanged in pixels.
        assertEquals(ideIlliSave.dpToPx(10), params.leftMargin);
        assertEquals(ideIlliSave.dpToPx(20), params.topMargin);
        assertEquals(300, params.width);
        assertEquals(60, params.height);
        assertEquals("player one", field.getText().toString());
        assertEquals(Color.RED, field.getCurrentTextColor());

        // Focusing the field and then the GL view makes the field lose focus, which is when it
        // passes its text on.
        assertTrue(field.requestFocus());
        field.setText("player two");
        screen.getGlView().requestFocus();
        shadowOf(Looper.getMainLooper()).idle();

        TextCommitTask commit = null;
        // If several TextCommitTasks were queued, the last one is the one checked.
        for (Runnable task : screen.glTasks) {
            if (task instanceof TextCommitTask) {
                commit = (TextCommitTask) task;
            }
        }
        assertNotNull(commit);
        assertEquals("player two", commit.text);
        // The commit carries the field's id back through its listener's holder, 4 here.
        assertEquals(4, commit.listener.holder.key);
        // After handing on its text the field is expected to be hidden with GONE.
        assertEquals(View.GONE, field.getVisibility());
    }

    @Test
    public void removedFieldIsGone() {
        ideIlliSave.schemePostfix(9, 100, 40, 6, 2f);
        shadowOf(Looper.getMainLooper()).idle();
        EditableTextView field = ideIlliSave.views.get(9);
        // Removal is checked on both sides: the map entry and the view's parent.
        ideIlliSave.parentOverloadByte(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ideIlliSave.views.get(9));
        assertNull(field.getParent());
    }
}
