/*
 * Before each test, two controllers with indices 1 and 2 are put into the registry and started
 * through referLink. The tests then call the engine statics and check the results in the
 * controllers' slot lists, the shared interstitial counter and the activity's content view. Each
 * call that posts to the main looper is followed by idle, so the asserts see its work. tearDown
 * empties featureMap, so each test's registry holds only its own two controllers.
 */
package velviLin.lockLoc.staManipulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.banner.AdController;

/**
 * The engine's show API: the test plays the engine by calling programmerDestroyAssign's statics
 * (1-based slot and ad type). The registry's own start derives the controller class names from
 * hidden strings, so the test hands the registry its controllers as loadFeatures would. The engine's
 * activity (runtPrCom's, set by the screen's start) and the host activity are set as the screen sets them;
 * the engine's start (referLink) starts the controllers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class EngineShowTest {
    private Activity activity;
    private AdController firstController;
    private AdController secondController;

    @Before
    public void setUp() throws Exception {
        activity = AdTestSupport.engineActivity();
        firstController = new AdController(activity, 1);
        secondController = new AdController(activity, 2);
        for (AdController controller : new AdController[]{firstController, secondController}) {
            interpreterDelegation.featureMap.put(controller.buildAdKey(), controller);
        }
        // This must come after the map is filled, because referLink starts the controllers it
        // finds in the registry.
        programmerDestroyAssign.referLink();
        idle();
    }

    @After
    public void tearDown() {
        interpreterDelegation.featureMap.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void engineStartLoadsAndTheShowPicksOneController() {
        assertNotNull(AdController.getOverlayLayout());
        assertTrue(firstController.isInitialized() && secondController.isInitialized());
        // Precondition: the engine reports a showable ad before the show call is made.
        assertTrue(programmerDestroyAssign.arPaDo(-1000, 3));
        int shownBefore = AdController.getInterstitialShown();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        int children = content.getChildCount();

        programmerDestroyAssign.paBraEncapsulation(-1000, 3);
        idle();

        // The sum is exactly 1, so the show went to one controller and not both.
        assertEquals(1, secondController.getSlotList(2).items.size() + firstController.getSlotList(2).items.size());
        assertEquals(shownBefore + 1, AdController.getInterstitialShown());
        // The interstitial added one view to the activity's content.
        assertEquals(children + 1, content.getChildCount());
    }

    @Test
    public void refreshShowsNothingAndLoadsEveryControllerAgain() {
        // A type-6 ad is loaded before the show, so the test can later check that the refresh
        // keeps it ready.
        secondController.load(activity, -1001, 6);
        programmerDestroyAssign.paBraEncapsulation(-1000, 3);
        idle();
        int shownBefore = AdController.getInterstitialShown();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        int children = content.getChildCount();

        programmerDestroyAssign.brPaImmutability();
        // Moving the clock forward by the poll interval lets delayed reloads run. A plain idle
        // runs only messages that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interpreterDelegation.pollIntervalMs));
        idle();

        // Both the counter and the child count are unchanged, so the refresh showed nothing.
        assertEquals(shownBefore, AdController.getInterstitialShown());
        assertEquals(children, content.getChildCount());
        assertTrue(secondController.isAdReady(-1001, 6));
        assertTrue(firstController.isAdReady(-1001, 2));
        assertTrue(secondController.isAdReady(-1001, 2));
    }

    @Test
    public void aBannerAskedForAtTheTopIsPlacedAtTheTop() {
        programmerDestroyAssign.datagramScEntity(-1000, 1);
        idle();
        // The second argument, 20, becomes the banner's topMargin. With the flag true, the banner
        // gets no bottom alignment, as the asserts check.
        programmerDestroyAssign.schedulerSmarCompatible(10, 20, true, -1000, 1, 300, 50);
        programmerDestroyAssign.paBraEncapsulation(-1000, 1);
        idle();

        ViewGroup overlay = AdController.getOverlayLayout();
        // The last child of the overlay is the banner this show just placed.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) overlay.getChildAt(overlay.getChildCount() - 1).getLayoutParams();
        assertEquals(20, params.topMargin);
        // getRule returns 0 when a rule is absent, so the banner is not pinned to the bottom.
        assertEquals(0, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    @Test
    public void loadRequestReachesEveryController() {
        // Precondition: neither controller has a type-1 ad ready, so the readiness after the load
        // comes from this request.
        assertFalse(firstController.isAdReady(-1001, 1) || secondController.isAdReady(-1001, 1));
        programmerDestroyAssign.datagramScEntity(-1000, 2);
        idle();
        assertTrue(firstController.isAdReady(-1001, 1));
        assertTrue(secondController.isAdReady(-1001, 1));
    }
}
