/*
 * Checks that the singleton popup overlay, after it is closed with its close button on one
 * activity, is shown again on a second activity, and that its container now takes its context from
 * that second activity.
 */
package velviLin.lockLoc.escapeInteScroll;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import overlayres.OverlayResources;

@RunWith(RobolectricTestRunner.class)
public class DefaultPopupOverlayTest {

    @Test
    public void aPopupClosedOnOneActivityIsShownAgainOnTheNextOne() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultPopupOverlay popup = DefaultPopupOverlay.getInstance();

        popup.showPopup(first);
        // Clicking the close button closes the popup the way a user would, before it is shown on
        // the second activity.
        popup.popupWindow.getContentView().findViewById(OverlayResources.Ids.closeButton).performClick();
        popup.showPopup(second);

        assertSame(second, popup.popupContainer.getContext());
    }
}
