package velviLin.busScoSemantics.classHashCopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the engine: builds a dialog through overIconGam's statics, shows it, presses a button and reads
 * what goes back to the engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"velviLin.busScoSemantics.classHashCopy"})
public class EngineDialogBridgeTest {
    private final List<Runnable> engineQueue = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppRuntime.setHostActivity(activity);
        AppRuntime.setTaskQueue(engineQueue::add);
        overIconGam.needsNewBuilder = true;
        overIconGam.inputView = null;
    }

    private void runEngineQueue() {
        List<Runnable> tasks = new ArrayList<>(engineQueue);
        engineQueue.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    @Test
    public void dialogShowsWhatTheEngineSetAndReportsTheButtonPressed() {
        overIconGam.micrDeBit("Save game");
        overIconGam.muPaRe("Overwrite the old save?");
        overIconGam.enclosingSubs("Yes");
        overIconGam.immediateOpe("No");
        overIconGam.instanceMem("Later");
        overIconGam.spAssPoi("slot 1");
        overIconGam.optCon(7);
        runEngineQueue();
        overIconGam.baInte();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Save game", shadowOf(dialog).getTitle().toString());
        assertEquals("Overwrite the old save?", shadowOf(dialog).getMessage().toString());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("slot 1", ((EditText) shadowOf(dialog).getView()).getText().toString());

        ((EditText) overIconGam.inputView).setText("slot 2");
        assertEquals("slot 2", overIconGam.paiFlag());

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, engineQueue.size());
        ProcedureIntegrationTask result = (ProcedureIntegrationTask) engineQueue.get(0);
        assertEquals(7, result.firstValue);
        assertEquals(1, result.secondValue);
    }

    @Test
    public void positiveAndNegativeButtonsReportTheirOwnResults() {
        overIconGam.optCon(3);
        runEngineQueue();
        overIconGam.enclosingSubs("Yes");
        overIconGam.immediateOpe("No");
        overIconGam.baInte();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, engineQueue.size());
        assertEquals(0, ((ProcedureIntegrationTask) engineQueue.get(0)).secondValue);
        assertEquals(2, ((ProcedureIntegrationTask) engineQueue.get(1)).secondValue);
        assertEquals(3, ((ProcedureIntegrationTask) engineQueue.get(1)).firstValue);
    }

    @Test
    public void appInfoDialogShowsTheAppAndTellsTheOverlay() {
        List<String> events = new ArrayList<>();
        stlMemberwise.setOverlayCallbacks(new OverlayCallbacks() {
            @Override
            public void onShown() {
                events.add("shown");
            }

            @Override
            public void onHidden() {
                events.add("hidden");
            }

            @Override
            public void onClosed() {
                events.add("closed");
            }
        });
        Activity activity = AppRuntime.getHostActivity();

        stlMemberwise.showAppInfoDialog(activity);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString(),
                shadowOf(dialog).getTitle().toString());
        assertEquals(Arrays.asList("shown"), events);
    }
}
