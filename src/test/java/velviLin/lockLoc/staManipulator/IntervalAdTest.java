package velviLin.lockLoc.staManipulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velviLin.lockLoc.staManipulator.AdTestSupport.idle;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.banner.AdController;

/**
 * The interval ad: the engine calls mouseCommand.runLicenseCheck(); a ready ad is shown only once
 * the configured interval since the last show has passed. The interval's setting is a hidden key, so
 * the interval is its fallback, one second. The test hands the registry its controller as its start would.
 */
@RunWith(RobolectricTestRunner.class)
public class IntervalAdTest {
    private final long lastShownBefore = AdController.lastShownTime;
    private Activity activity;
    private AdController controller;

    @Before
    public void setUp() throws Exception {
        activity = AdTestSupport.engineActivity();
        controller = AdTestSupport.startedController(activity, 1);
        controller.load(activity, -1001, 2);
        idle();
    }

    @After
    public void tearDown() {
        AdController.lastShownTime = lastShownBefore;
        interpreterDelegation.featureMap.clear();
    }

    @Test
    public void readyAdShownOnlyOnceTheIntervalHasPassed() {
        assertTrue(controller.isReady(activity));

        AdController.lastShownTime = System.currentTimeMillis();
        mouseCommand.runLicenseCheck();
        idle();
        assertEquals(0, controller.getSlotList(2).items.size());

        AdController.lastShownTime = System.currentTimeMillis() - 1500;
        mouseCommand.runLicenseCheck();
        idle();
        assertEquals(1, controller.getSlotList(2).items.size());
    }
}
