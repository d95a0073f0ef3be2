package velviLin.lockLoc.staManipulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.banner.AdController;
import fentaZo.taCall.interpreterHa.runtPrCom;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;

/**
 * The engine's show API: the test plays the engine by calling programmerDestroyAssign's statics
 * (1-based slot and ad type). The registry's own start derives the controller class names from
 * hidden strings, so the test hands the registry its controllers as loadFeatures would. The engine's
 * activity (runtPrCom's, set by the screen's start) and the host activity are set as the screen sets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class EngineShowTest {
    private Activity activity;
    private AdController idleController;
    private AdController readyController;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Field engineActivity = runtPrCom.class.getDeclaredField("activity");
        engineActivity.setAccessible(true);
        engineActivity.set(null, activity);
        AppRuntime.setHostActivity(activity);
        interpreterDelegation.featureMap.clear();
        idleController = new AdController(activity, 1);
        readyController = new AdController(activity, 2);
        for (AdController controller : new AdController[]{idleController, readyController}) {
            interpreterDelegation.featureMap.put(controller.buildAdKey(), controller);
            controller.initialize2(activity);
        }
        idle();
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
    public void interstitialShowPicksTheReadyController() {
        assertNotNull(AdController.getOverlayLayout());
        readyController.load(activity, -1001, 2);
        idle();
        assertTrue(programmerDestroyAssign.arPaDo(-1000, 3));
        int shownBefore = AdController.getInterstitialShown();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        int children = content.getChildCount();

        programmerDestroyAssign.paBraEncapsulation(-1000, 3);
        idle();

        assertEquals(1, readyController.getSlotList(2).items.size());
        assertTrue(idleController.getSlotList(2).items.isEmpty());
        assertEquals(shownBefore + 1, AdController.getInterstitialShown());
        assertEquals(children + 1, content.getChildCount());
        assertFalse(programmerDestroyAssign.arPaDo(-1000, 3));
    }

    @Test
    public void loadRequestReachesEveryController() {
        programmerDestroyAssign.datagramScEntity(-1000, 3);
        idle();
        assertTrue(idleController.isAdReady(-1001, 2));
        assertTrue(readyController.isAdReady(-1001, 2));
    }
}
