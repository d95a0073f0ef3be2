/*
 * Builds three started controllers. One loads ad type 6 at revenue 0.5, one loads ad type 11 at
 * revenue 2.0, and one is not loaded. The test then runs selectBestCandidate over three candidate
 * sets and records each action call in picks and picked. AppLovinStandIn.revenue is static and
 * shared, so its value is saved when the test instance is built and put back in tearDown, and the
 * registry map is cleared there too.
 */
package velviLin.lockLoc.staManipulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static velviLin.lockLoc.staManipulator.AdTestSupport.idle;

import android.app.Activity;

import com.applovin.sdk.AppLovinStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.banner.AdController;

/**
 * The bidding pick: every started controller is scored under each candidate (the best ready bid of
 * the candidate's ad type, scaled where the candidate says so) and the best one goes to its
 * candidate's action. The test hands the registry its controllers as its start would.
 */
@RunWith(RobolectricTestRunner.class)
public class CandidateSelectorTest {
    /**
     * Captured before any test changes the static, so tearDown can put the starting value back.
     */
    private final double standInRevenue = AppLovinStandIn.revenue;
    private Activity activity;
    private final List<String> picks = new ArrayList<>();
    private final List<AdController> picked = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = AdTestSupport.engineActivity();
    }

    @After
    public void tearDown() {
        AppLovinStandIn.revenue = standInRevenue;
        interpreterDelegation.featureMap.clear();
    }

    private AdController controllerWith(int index, int adType, double revenue) {
        AdController controller = AdTestSupport.startedController(activity, index);
        // A negative adType skips loading, which leaves that controller with no bid. Otherwise
        // revenue is set just before load, so each controller's bid can carry a different value.
        if (adType >= 0) {
            AppLovinStandIn.revenue = revenue;
            controller.load(activity, -1001, adType);
            idle();
        }
        return controller;
    }

    private Candidate candidate(final String name, BaseResultMapper mapper) {
        Candidate candidate = new Candidate();
        candidate.name = name;
        candidate.mapper = mapper;
        candidate.action = new ControllerAction() {
            @Override
            public void accept(AdController adController) {
                picks.add(name);
                picked.add(adController);
            }
        };
        return candidate;
    }

    @Test
    public void bestScoredControllerGoesToItsCandidate() {
        AdController rewarded = controllerWith(1, 6, 0.5);
        AdController interstitial = controllerWith(2, 11, 2.0);
        controllerWith(3, -1, 0);

        // The rewarded bid of 0.5 scaled by 1.5 gives 0.75. That is under the interstitial
        // controller's 2.0 bid, so the interstitial candidate wins.
        Candidate[] plain = {candidate("rewarded", new ScaleMapper(1.5f)), candidate("interstitial", new ValueRangeMapper())};
        assertTrue(CandidateSelector.selectBestCandidate(plain, "pick"));
        assertEquals("interstitial", picks.get(0));
        assertSame(interstitial, picked.get(0));

        // Scaling 0.5 by 5 gives 2.5, which now beats 2.0, so the pick moves to the rewarded
        // controller.
        Candidate[] boosted = {candidate("rewarded", new ScaleMapper(5f)), candidate("interstitial", new ValueRangeMapper())};
        assertTrue(CandidateSelector.selectBestCandidate(boosted, "pick"));
        assertEquals("rewarded", picks.get(1));
        assertSame(rewarded, picked.get(1));

        // This mapper scores only sortAndGetTopBid(0), and no controller loaded ad type 0, so no
        // candidate has a score and the call returns false.
        Candidate[] nothingReady = {candidate("banner", new ScaleMapper(1f) {
            @Override
            public DoublePair apply(AdController a) {
                DoublePair pair = new DoublePair();
                pair.setFirst(a.sortAndGetTopBid(0));
                return pair;
            }
        })};
        assertFalse(CandidateSelector.selectBestCandidate(nothingReady, "pick"));
        // The count is still 2, which shows that the failed pick did not call any action.
        assertEquals(2, picks.size());
    }
}
