package velviLin.lockLoc.staManipulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velviLin.lockLoc.staManipulator.AdTestSupport.idle;

import android.app.Activity;
import android.os.Looper;

import com.applovin.sdk.AppLovinStandIn;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.banner.AdController;

/**
 * The splash (app-open) ad on the first activity. The registry hands the activity to
 * SplashAdManager (showAdOnActivity); its check of the configured main and splash activity names
 * compares hidden strings and stops there, so the test then posts the session check as
 * onActivityReady does past that check. The controllers start and load, and when the wait
 * (4000 ms) is over a ready ad is shown once; without a ready ad the splash is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private Activity activity;
    private AdController controller;
    private SplashAdManager manager;

    @Before
    public void setUp() throws Exception {
        activity = AdTestSupport.engineActivity();
        Field displayed = SplashAdManager.class.getDeclaredField("adDisplayed");
        displayed.setAccessible(true);
        displayed.set(null, false);
        AdController.forcedShow = false;
        AdController.lastShownTime = 0;
        controller = AdTestSupport.startedController(activity, 1);
        manager = SplashAdManager.getInstance();
    }

    @After
    public void tearDown() {
        AppLovinStandIn.failNextLoads(0);
        interpreterDelegation.featureMap.clear();
        AdController.forcedShow = false;
    }

    private void firstActivityReady() {
        interpreterDelegation.showAdOnActivity(activity);
        interpreterDelegation.runOnCurrentActivity(new SessionCheckTask(manager));
        idle();
    }

    @Test
    public void readyAdShownOnceWhenTheWaitIsOver() {
        firstActivityReady();
        assertTrue(controller.isEnabled2());
        assertEquals(0, controller.getSlotList(2).items.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAdManager.getDelay()));
        idle();
        assertEquals(1, controller.getSlotList(2).items.size());
        assertTrue(AdController.forcedShow);

        controller.load(activity, -1001, 2);
        idle();
        SplashAdManager.showAdStatic();
        idle();
        assertEquals(1, controller.getSlotList(2).items.size());
    }

    @Test
    public void splashSkippedWhenNothingIsReadyAfterTheWait() {
        AppLovinStandIn.failNextLoads(100);
        controller.getSlotList(2).adSlots.clear();
        firstActivityReady();
        assertFalse(SplashAdManager.isBusy());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAdManager.getDelay()));
        idle();
        assertEquals(0, controller.getSlotList(2).items.size());
        assertFalse(AdController.forcedShow);
    }
}
