/*
 * Robolectric tests take AdController through loading, showing, closing, retrying, banner cleanup,
 * rotation and revenue reporting inside a set-up Activity. Main-looper work is queued, so each
 * test runs it with idle or idleFor before checking state. setUp installs two listeners whose
 * callbacks only increment counters, which lets tests assert how often each callback fired.
 * tearDown clears both listeners and the AppLovinStandIn load-failure count, because that state is
 * set through static calls and would otherwise carry into the next test.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinStandIn;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.analytics.EventReporter;
import velviLin.busScoSemantics.classHashCopy.analytics.TransferEvent;
import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.lockLoc.prir0xv9b.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class AdControllerTest {
    private Activity activity;
    private AdController controller;
    /**
     * ends[0] counts onFinished calls and ends[1] counts onFailed calls.
     */
    private final int[] ends = new int[2];
    /**
     * overlay[0], overlay[1] and overlay[2] count onSuccess, onRetry and onCancel calls.
     */
    private final int[] overlay = new int[3];

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppRuntime.setHostActivity(activity);
        controller = new AdController(activity, 1);
        // The overlay layout and ad container are static, so they are reset to null here. Tests
        // that need one set their own.
        AdController.setOverlayLayout(null);
        AdController.setAdContainer(null);
        AdController.setAdListener(new AdListener2() {
            @Override
            public void onFinished() {
                ends[0]++;
            }

            @Override
            public void onFailed() {
                ends[1]++;
            }
        });
        AdController.setListener(new AdListener() {
            @Override
            public void onSuccess() {
                overlay[0]++;
            }

            @Override
            public void onRetry() {
                overlay[1]++;
            }

            @Override
            public void onCancel() {
                overlay[2]++;
            }
        });
        // The idle that follows lets queued initialization finish, so every test starts with an
        // initialized controller.
        controller.initialize2(activity);
        idle();
    }

    @After
    public void tearDown() {
        AppLovinStandIn.failNextLoads(0);
        AdController.setAdListener((AdListener2) null);
        AdController.setListener((AdListener) null);
    }

    /**
     * idle runs only tasks that are due now. idleFor also advances the clock, so delayed work such
     * as retries, reloads and hides can run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ViewGroup content() {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /**
     * Placement -1001 with type 2 is shown full screen, and the revenue test reports it with the
     * format "INTER".
     */
    @Test
    public void loadsShowsAndAfterTheCloseLoadsAgain() {
        assertTrue(controller.isInitialized());
        assertTrue(AdController.isEnabled());

        controller.load(activity, -1001, 2);
        idle();
        assertTrue(controller.isAdReady(-1001, 2));

        // The content child count is recorded first, so the test can check that show adds exactly
        // one view and that closing removes it.
        int children = content().getChildCount();
        controller.show(activity, -1001, 2, "");
        assertFalse(controller.isAdReady(-1001, 2));
        assertEquals(children + 1, content().getChildCount());
        assertTrue(AdController.isFullscreen);

        // Hiding the MaxInterstitialAd acts as the close. The checks that follow expect one
        // onFinished call, closedFlag set and the slot list empty.
        AdSlot shown = controller.getSlotList(2).items.get(0);
        ((MaxInterstitialAd) shown.getAdObject().getAdSource()).hide();
        idle();
        assertEquals(children, content().getChildCount());
        assertEquals(1, ends[0]);
        assertTrue(AdController.closedFlag);
        assertTrue(controller.getSlotList(2).items.isEmpty());

        // No load is called again here. Waiting timeoutMillis plus hideDelayMs is enough for the
        // controller to reload by itself.
        idleFor(AdController.timeoutMillis + AdController.hideDelayMs);
        idle();
        assertTrue(controller.isAdReady(-1001, 2));
    }

    /**
     * While a type 6 ad is showing, a second load can still make another ad ready. Closing the
     * first ad leaves that ready one unshown and as the only slot.
     */
    @Test
    public void aRewardStartsNoOtherShow() {
        controller.load(activity, -1001, 6);
        idle();
        controller.show(activity, -1001, 6, "");
        AdSlot shown = controller.getSlotList(6).items.get(0);
        controller.load(activity, -1001, 6);
        idle();
        assertTrue(controller.isAdReady(-1001, 6));

        ((MaxRewardedAd) shown.getAdObject().getAdSource()).hide();
        idle();
        assertTrue(controller.isAdReady(-1001, 6));
        assertEquals(1, controller.getSlotList(6).items.size());
    }

    @Test
    public void aFailedLoadIsRetried() {
        // The next load fails with error code 204 and sets the retry count to 1. After 5000 ms the
        // retry succeeds and the count returns to 0.
        AppLovinStandIn.failNextLoads(1);
        controller.load(activity, -1001, 2);
        idle();
        assertFalse(controller.isAdReady(-1001, 2));
        assertEquals(204, controller.errorCode);
        assertEquals(1, controller.getRetryCount());

        idleFor(5000);
        assertTrue(controller.isAdReady(-1001, 2));
        assertEquals(0, controller.getRetryCount());
    }

    @Test
    public void loadsHeldBeforeTheServiceIsReadyRunOnceItIs() {
        // This controller is never initialized at first, so its load is held and nothing becomes
        // ready until initialize2 runs it.
        AdController late = new AdController(activity, 2);
        late.load(activity, -1001, 2);
        idle();
        assertFalse(late.isAdReady(-1001, 2));

        late.initialize2(activity);
        idle();
        assertTrue(late.isAdReady(-1001, 2));
    }

    @Test
    public void showingWithNothingLoadedFailsNothing() {
        controller.show(activity, -1001, 2, "");
        assertTrue(controller.getSlotList(2).items.isEmpty());
        assertEquals(0, ends[1]);
    }

    @Test
    public void aBannerWithNoLayoutStaysReadyUntilOneIsThere() {
        controller.load(activity, -1, 0);
        idle();
        controller.show(activity, -1, 0, "");
        assertTrue(controller.isAdReady(-1, 0));
        assertTrue(controller.getSlotList(0).items.isEmpty());

        RelativeLayout top = new RelativeLayout(activity);
        AdController.setAdContainer(top);
        controller.show(activity, -1, 0, "");
        idle();
        assertEquals(1, top.getChildCount());
    }

    @Test
    public void bannerIsPlacedAndRemoved() {
        RelativeLayout top = new RelativeLayout(activity);
        activity.addContentView(top, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdController.setAdContainer(top);

        controller.load(activity, -1, 0);
        idle();
        controller.show(activity, -1, 0, "");
        idle();
        assertEquals(1, top.getChildCount());
        assertEquals(1, overlay[0]);
        View placed = top.getChildAt(0);
        assertEquals(View.VISIBLE, placed.getVisibility());

        controller.cleanupBanner();
        idleFor(1000);
        assertEquals(View.VISIBLE, placed.getVisibility());

        controller.load(activity, -1, 0);
        idle();
        controller.show(activity, -1, 0, "");
        idle();
        View newer = top.getChildAt(1);
        controller.cleanupBanner();
        idleFor(1000);
        assertEquals(View.INVISIBLE, placed.getVisibility());
        assertEquals(View.VISIBLE, newer.getVisibility());
        assertEquals(1, overlay[2]);
        idleFor(10000);
        assertEquals(1, top.getChildCount());
        assertEquals(1, controller.getSlotList(0).items.size());
    }

    /**
     * Showing with the label "top" records the display rotation. After the display is set to 90
     * degrees, handBrac.notifyCallback makes the controller lay the banner out again and store the
     * new rotation.
     */
    @Test
    public void labelledBannerIsLaidOutAgainWhenTheScreenTurns() {
        RelativeLayout top = new RelativeLayout(activity);
        activity.addContentView(top, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdController.setAdContainer(top);
        controller.load(activity, -1, 0);
        idle();
        controller.show(activity, -1, 0, "top");
        idle();
        assertEquals(Surface.ROTATION_0, controller.viewManager.lastRotation);

        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        handBrac.notifyCallback();
        idle();
        assertEquals(Surface.ROTATION_90, controller.viewManager.lastRotation);
    }

    @Test
    public void revenueOfAShownAdIsReported() {
        final TransferEvent[] reported = new TransferEvent[1];
        EventReporter.addTransferListener("test", new Consumer<TransferEvent>() {
            @Override
            public void accept(TransferEvent event) {
                reported[0] = event;
            }
        });
        controller.load(activity, -1001, 2);
        idle();
        controller.show(activity, -1001, 2, "placement");
        idle();

        assertEquals(AppLovinStandIn.revenue, controller.getRevenue2(), 1e-9);
        AdDetails details = controller.getLastRevenue();
        assertNotNull(details);
        assertEquals(AppLovinStandIn.NETWORK, details.getNetworkName());
        assertEquals("INTER", details.getAdFormat());
        assertEquals(AppLovinStandIn.revenue, controller.getSlotList(2).items.get(0).getRevenue(), 1e-9);
        assertNotNull(reported[0]);
        assertEquals(AppLovinStandIn.NETWORK, reported[0].name);
        assertEquals("INTER", reported[0].adType);
        assertEquals(AppLovinStandIn.revenue, reported[0].amount, 1e-9);
    }

    @Test
    public void nativeAdIsRenderedIntoItsViews() {
        RelativeLayout layout = new RelativeLayout(activity);
        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdController.setOverlayLayout(layout);

        controller.load(activity, -1001, 3);
        idle();
        controller.show(activity, -1001, 3, "");
        idle();

        AdSlot slot = controller.getSlotList(3).items.get(0);
        assertSame(slot.getAdInfo().getClass(), NativeAdFactory.class);
        TextView title = (TextView) layout.findViewById(ViewIds.titleTextId);
        assertNotNull(title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(AppLovinStandIn.NETWORK, ((TextView) layout.findViewById(ViewIds.advertiserTextId)).getText().toString());
        assertEquals("Open", ((TextView) layout.findViewById(ViewIds.callToActionButtonId)).getText().toString());
        assertEquals(AppLovinStandIn.revenue, controller.getRevenue2(), 1e-9);
        // setUp cleared the ad container, and the native show is expected not to set one, so
        // getTopLayout stays null.
        assertNull(AdController.getTopLayout());
    }
}
