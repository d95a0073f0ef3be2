/*
 * Clears the static overlay state before each test: no ad container, no layout params, no overlay
 * added and a refresh pending. This way startOverlay starts from that cleared state, and tearDown
 * clears it again. The single test takes one banner through top placement, removal, bottom
 * placement and removal again. showBanner loads and shows ad type 0, checks that exactly one view
 * was added to the top layout, and returns that view.
 */
package velviLin.lockLoc.staManipulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static velviLin.lockLoc.staManipulator.AdTestSupport.idle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.banner.AdController;

/**
 * The banner container: the engine starts the overlay (OverlayController.startOverlay), which adds
 * the banner layout over the activity and gives each controller its place, at the top or, after
 * schedulePositionUpdate, at the bottom; resetState takes the banners off again.
 * The test hands the registry its controller as its start would.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayBannerTest {
    private Activity activity;
    private AdController controller;

    @Before
    public void setUp() throws Exception {
        activity = AdTestSupport.engineActivity();
        // These fields are static, so without this reset, values left by an earlier test in the
        // same JVM would change how startOverlay behaves.
        AdController.setAdContainer(null);
        OverlayController.layoutParams = null;
        OverlayController.overlayAdded = false;
        OverlayController.refreshPending = true;
        controller = AdTestSupport.startedController(activity, 1);
    }

    @After
    public void tearDown() {
        interpreterDelegation.featureMap.clear();
        AdController.setAdContainer(null);
        OverlayController.layoutParams = null;
    }

    private View showBanner() {
        controller.load(activity, -1001, 0);
        idle();
        int before = AdController.getTopLayout().getChildCount();
        // No idle runs between show and the count check, so the banner is added during this call.
        controller.show(activity, -1001, 0, "");
        assertEquals(before + 1, AdController.getTopLayout().getChildCount());
        return AdController.getTopLayout().getChildAt(before);
    }

    /**
     * Gives RelativeLayout.TRUE (-1) when the verb is set and 0 when it is not.
     */
    private static int rule(View banner, int verb) {
        return ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(verb);
    }

    @Test
    public void bannerPlacedAtTopOrBottomAndRemoved() {
        OverlayController.startOverlay();
        idle();
        RelativeLayout overlay = AdController.getTopLayout();
        assertNotNull(overlay);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The overlay is attached directly under the activity's content view.
        assertSame(content, overlay.getParent());

        View top = showBanner();
        assertEquals(RelativeLayout.TRUE, rule(top, RelativeLayout.ALIGN_PARENT_TOP));
        // Visibility is checked only after idle, so posted work runs first.
        idle();
        assertEquals(View.VISIBLE, top.getVisibility());
        assertSame(overlay, top.getParent());

        OverlayController.resetState();
        idle();
        // resetState takes the banner out of the overlay, which leaves it with no parent.
        assertTrue(top.getParent() == null);

        // With false, the next banner goes to the bottom, as the two asserts below confirm.
        OverlayController.schedulePositionUpdate(0, 0, false);
        idle();
        View bottom = showBanner();
        assertEquals(RelativeLayout.TRUE, rule(bottom, RelativeLayout.ALIGN_PARENT_BOTTOM));
        // The top rule is not set, so the bottom placement does not keep the earlier top
        // alignment.
        assertEquals(0, rule(bottom, RelativeLayout.ALIGN_PARENT_TOP));

        OverlayController.resetState();
        idle();
        assertTrue(bottom.getParent() == null);
    }
}
