/*
 * Registers two set-up activities with the ActivityController singleton, opens the exit dialog
 * from the second through MessageUtil, and reads it back as Robolectric's latest AlertDialog.
 * Confirming with the positive button must finish both activities, leave the controller with no
 * activities and close the dialog.
 */
package velviLin.lockLoc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityControllerTest {

    @Test
    public void exitDialogShowsTheAppLabelAndConfirmFinishesEveryRegisteredActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController.getInstance().addActivity(first);
        ActivityController.getInstance().addActivity(second);

        MessageUtil.getInstance().showExitDialog(second, true);
        // Robolectric records the most recently shown alert dialog, which is the one
        // showExitDialog just created.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // the dialog's title is the manifest's application label
        assertEquals("Game", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs any work the confirm click posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        // Finishing every activity must also remove each from the controller.
        assertEquals(0, ActivityController.getInstance().getActivityCount());
        assertFalse(dialog.isShowing());
    }
}
