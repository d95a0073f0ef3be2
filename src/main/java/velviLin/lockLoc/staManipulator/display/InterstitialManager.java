/*
 * Decides whether and through which ad controller a requested ad is shown, and places controller
 * containers on a shared full-screen overlay layout. onCreate must run first: it fills
 * interpreterDelegation.featureMap when empty, creates and attaches the overlay, and registers
 * this object with AdController; onResume then forwards permission checks to each controller.
 * showAdInternal is the central path: it checks page time, trial state, request interval, banner
 * cooldown and the remote interstitial mode, then tries bid-based selection through
 * CandidateSelector, and finally falls back to either a pass over all controllers or a pass over
 * StatEntry rankings. showAdAsync runs after a delay, places and shows the full-screen slot and
 * any configured extra slots, then posts loads for those extra slots. State shared across calls
 * includes the captured mode-2 request, per-slot flags read by the ranked path, and static
 * AdController fields such as lastRequestTime and the overlay layout.
 */
package velviLin.lockLoc.staManipulator.display;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import stringcodec.StringCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.RemoteConfig;
import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cache.util.DisplayUtils;
import velviLin.lockLoc.staManipulator.interpreterDelegation;
import velviLin.lockLoc.staManipulator.BaseResultMapper;
import velviLin.lockLoc.staManipulator.CandidateSelector;
import velviLin.lockLoc.staManipulator.ConnectionMode;
import velviLin.lockLoc.staManipulator.Candidate;
import velviLin.lockLoc.staManipulator.mouseCommand;
import velviLin.lockLoc.staManipulator.DoublePair;
import velviLin.lockLoc.staManipulator.ControllerAction;

import app.ads.banner.AdController;
import app.ads.banner.AdEvent;
import app.ads.banner.StatEntry;

/**
 * Implements AdEvent so that AdController can call onStart back; onCreate registers this instance
 * through AdController.setListener.
 */
public class InterstitialManager implements AdEvent {
    private static final String TAG;
    public static final int defaultDelaySeconds = 5;
    private static final int retryLimit = 10;
    private static final int bannerHeightDp = 40;
    public static final String LOG_PREFIX;
    /**
     * showAdAsync caps its configured extra-slot count at this array's length, so its extra-slot
     * loops run over at most slotIds.length ids, in array order.
     */
    public static final int[] slotIds = new int[]{};

    /**
     * Set once by the first onCreate; onResume does nothing while this is false or destroyed is
     * true.
     */
    private boolean initialized = false;
    private boolean destroyed = false;
    /**
     * Written only when a type 2 request arrives in interstitial mode 2, and read back by onStart
     * for the replay.
     */
    public Activity currentActivity;
    private Activity pendingActivity;
    private boolean contentViewAdded = false;
    /**
     * Despite the names, pendingType holds the slot id and pendingSlot holds the ad type, matching
     * showAdInternal's parameter order; onStart passes them back in that same order, so the replay
     * is consistent.
     */
    public int pendingType;
    public int pendingSlot;
    public String pendingTag;
    public boolean pendingFlag;
    public boolean pendingRewarded;
    /**
     * showAdInternal marks the requested slot true at the very start of every call, loadSlot(-1)
     * clears every entry, and the ranked path returns without showing when the slot has no true
     * entry.
     */
    private Map<Integer, Boolean> slotFlags = new HashMap<>();

    /**
     * Lets each controller recheck permissions against the resumed activity; calls that arrive
     * before onCreate are ignored.
     */
    public void onResume(Activity activity) {
        if (destroyed || !initialized) return;

        for (AdController controller : interpreterDelegation.featureMap.values()) {
            controller.checkPermissions(activity);
        }
    }

    /**
     * Only in interstitial mode 2 does this replay the last captured request, with fromStart true
     * so that the mode-1, random and mode-2 hand-off branches are skipped and normal controller
     * selection runs. If no request has been captured yet, the replay uses a null activity, slot 0
     * and type 0.
     */
    @Override
    public void onStart() {
        DebugLogger.logVerbose(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70));
        int pop = RemoteConfig.getInterstitialMode();
        if (pop == 2) {

            DebugLogger.logVerbose(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}));
            showAdInternal(currentActivity, pendingType, pendingSlot, pendingTag, pendingFlag, pendingRewarded, true);

        }
    }

    /**
     * Shows an ad through the controller that CandidateSelector picked. ready needs both remote
     * bidding and controller readiness for this slot and type; it only affects the suffix on the
     * reported label. A container is attached for the type where one is defined, show is then
     * always called, and finally the controller name is posted through AppRuntime.
     */
    static void handleAdEvent(AdController adController, int slotId, boolean reportLoad, String label, Activity activity, int adType, boolean forced) {
        boolean ready = RemoteConfig.isBiddingEnabled() && adController.isAdReady(slotId, adType);
        String suffix = "";
        // The suffix is added only when forcing is on, either globally or by the caller's forced
        // argument, and the ad is also ready; forced but not ready leaves it empty.
        if (RemoteConfig.isAllTypesForced() || forced) {
            if (ready) {
                suffix = StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{});
            } else {
                suffix = "";
            }
        }

        // With reportLoad the load report is sent first and the show report follows on the next
        // line, so both reports go out for the same call.
        if (reportLoad) {
            assignmentBenefitBit.assoInf(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70), StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + typeName(adType));
        }

        assignmentBenefitBit.assoInf(StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}), StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + typeName(adType) + suffix);
        DebugLogger.logVerbose(TAG, adController.getName() + StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + slotId + StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + adType);

        // Full-screen types 2 and 6 use attachContainer, 7 uses attachAltContainer and 9 uses
        // attachExtraContainer; all use the fixed id -1001 instead of slotId, and -1 in
        // LayoutParams is MATCH_PARENT for both width and height.
        if (adType == 2) {
            adController.attachContainer(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, adType);
        }
        if (adType == 7) {
            adController.attachAltContainer(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, adType);
        }
        if (adType == 9) {
            adController.attachExtraContainer(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, adType);
        }
        if (adType == 6) {
            adController.attachContainer(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, adType);
        }
                // Banner-family types 0, 8 and 10 get a container keyed by the caller's slotId,
                // and only when a non-empty label was given; any type not listed here gets no
                // container from this method.
                if (!TextUtils.isEmpty(label)) {
                    if (adType == 0) {
                        adController.attachContainer(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slotId, adType);
                    }
                    if (adType == 8) {
                        adController.attachAltContainer(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slotId, adType);
                    }
                    if (adType == 10) {
                        adController.attachExtraContainer(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slotId, adType);
                    }
                }

        // show runs even when no container was attached above, for example for type 0 with an
        // empty or null label.
        adController.show(activity, slotId, adType, label);
        // Whether a show counts toward the interstitial record is decided by
        // AdController.shouldRecordShow, not by a fixed type test as in showAdInternal.
        if (AdController.shouldRecordShow(adType)) {
                    AdController.recordInterstitialShown();
                }

        AppRuntime.postTextPair(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70), adController.getName());

    }

    /**
     * A second call on the same instance only logs and returns. Controllers get capability
     * detection only when already initialized, or for all of them when the network state is
     * DIRECT.
     */
    public void onCreate(Activity activity) {
        DebugLogger.logVerbose(TAG, StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}));
        if (initialized) return;
        initialized = true;
        // The feature map is static and shared, so it is filled only when empty; a later instance
        // reuses the controllers the first instance loaded.
        if (interpreterDelegation.featureMap.isEmpty()) {
            interpreterDelegation.initialize();
            interpreterDelegation.featureMap.putAll(interpreterDelegation.loadFeatures(activity));
        }
        for (AdController controller : interpreterDelegation.featureMap.values()) {
            if(controller.isInitialized() ||
                    (interpreterDelegation.currentNetworkState() == ConnectionMode.DIRECT)) {
                DebugLogger.logVerbose(TAG, StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}));
                controller.detectCapabilities(activity);
            }
        }
        // The overlay is static on AdController, so a second instance finds it already set and
        // neither creates a new one nor adds it to its own activity; contentViewAdded keeps one
        // instance from adding the overlay twice.
        if (AdController.getOverlayLayout() == null) {
            AdController.setOverlayLayout(new RelativeLayout(activity));
            if (!this.contentViewAdded) {
                this.contentViewAdded = true;
                activity.addContentView(AdController.getOverlayLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        // Registration happens after the overlay exists, so listener callbacks that touch the
        // overlay find it set.
        AdController.setListener(this);
        AdController.setAdListener(new OverlayAdListener(this, activity));
    }

    /**
     * Reads an interval in seconds from RemoteConfig and converts it to milliseconds; a value that
     * does not parse falls back to one second. It returns false while now is earlier than
     * lastRequestTime plus the interval. Example: a configured "3" gives 3000 ms; with
     * lastRequestTime 10000 and now 12000, 12000 < 13000 so it returns false and logs 1 second
     * left; at now 13000 it returns true. It never updates lastRequestTime itself; showAdInternal
     * calls markRequestTime after a pass. A setting above 2147483 seconds overflows the int
     * product.
     */
    public static boolean checkRequestInterval() {
        int intervalMs;
        try {

            intervalMs = (Integer.parseInt(RemoteConfig.getOrDefault(StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{})))) * 1000;
        } catch (NumberFormatException e) {
            DebugLogger.logDebug(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70));
            intervalMs = 1 * 1000;  //默认1秒
        }

        DebugLogger.logInfo(TAG, StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}) + intervalMs);
        long currentTimeMillis = System.currentTimeMillis();
        // lastRequestTime is added to the int interval in long arithmetic, so the comparison
        // itself does not overflow.
        if (currentTimeMillis < AdController.lastRequestTime + intervalMs) {
            DebugLogger.logDebug(TAG, String.format(StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}), intervalMs));
            DebugLogger.logVerbose(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70) + (intervalMs / 1000) + StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70) + ((AdController.lastRequestTime + intervalMs - currentTimeMillis) / 1000) + StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}));
            return false;
        } else {
            DebugLogger.logVerbose(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70) + (intervalMs / 1000) + StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + ((currentTimeMillis - AdController.lastRequestTime - intervalMs) / 1000) + StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}));
            return true;
        }
    }

    /**
     * Builds the candidate list for the full-screen family and lets CandidateSelector pick and run
     * one; true means a candidate took the request and showAdInternal stops there. The first two
     * candidates use ResultFunction and EntryConverter with PrimaryShowAction and
     * SecondaryShowAction; the third scores type 9 and shows type 9; the fourth, present only when
     * rewarded ads are enabled, scores and shows type 6. The adType argument is not used to build
     * the list, so requests for types 2, 7 and 9 get the same candidates.
     */
    private static boolean loadAllSlots(final Activity activity, final int slotId, final int adType, final boolean reportLoad, final String label) {
        List arrayList = new ArrayList();
        Candidate candidate = new Candidate();
        candidate.name = StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{});
        candidate.mapper = new ResultFunction();
        candidate.action = new PrimaryShowAction(slotId, reportLoad, label, activity);
        arrayList.add(candidate);
        Candidate candidate2 = new Candidate();
        candidate2.name = StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70);
        candidate2.mapper = new EntryConverter();
        candidate2.action = new SecondaryShowAction(slotId, reportLoad, label, activity);
        arrayList.add(candidate2);
        Candidate candidate3 = new Candidate();
        candidate3.name = StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{});
        candidate3.mapper = new BaseResultMapper() {
            @Override
            public DoublePair apply(AdController adController) {
                // Both halves of the pair get the same top bid for type 9; how each half is
                // weighed is decided inside CandidateSelector.
                DoublePair pair = new DoublePair();
                pair.setFirst(adController.sortAndGetTopBid(9));
                pair.setSecond(adController.sortAndGetTopBid(9));
                return pair;
            }
        };
        candidate3.action = new ControllerAction() {
            @Override
            public void accept(AdController adController) {
                // The forced flag for the full-screen family comes only from
                // RemoteConfig.isInterstitialForced, without the per-controller override that
                // banners use.
                InterstitialManager.handleAdEvent(adController, slotId, reportLoad, label, activity, 9, RemoteConfig.isInterstitialForced());
            }
        };
        arrayList.add(candidate3);
        if (RemoteConfig.isRewardedEnabled()) {
            Candidate candidate4 = new Candidate();
            candidate4.name = StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{});
            candidate4.mapper = new BaseResultMapper() {
                @Override
                public DoublePair apply(AdController adController) {
                    DoublePair pair = new DoublePair();
                    pair.setFirst(adController.sortAndGetTopBid(6));
                    pair.setSecond(adController.sortAndGetTopBid(6));
                    return pair;
                }
            };
            candidate4.action = new ControllerAction() {
                @Override
                public void accept(AdController adController) {
                    InterstitialManager.handleAdEvent(adController, slotId, reportLoad, label, activity, 6, RemoteConfig.isInterstitialForced());
                    // Set only after the rewarded candidate's show call returns, and never reset
                    // in this class.
                    AdController.isFullscreen = true;
                }
            };
            arrayList.add(candidate4);
        }
        DebugLogger.logVerbose(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70));
        String selectorName = StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70);
        // toArray with a presized array keeps insertion order, so the selector sees the candidates
        // in the order they were added above.
        if (!CandidateSelector.selectBestCandidate((Candidate[]) arrayList.toArray(new Candidate[arrayList.size()]), selectorName)) {
            DebugLogger.logVerbose(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}));
            return false;
        }
            return true;


    }

    /**
     * Same scheme as loadAllSlots for the banner family: one candidate each for types 0, 8 and 10,
     * each scored by that type's top bid. Forcing is true when banners are forced remotely or the
     * chosen controller itself forces banners.
     */
    private static boolean loadBannerSlots(final Activity activity, final int slotId, final int adType, final boolean reportLoad, final String label) {
        List arrayList = new ArrayList();
        Candidate candidate = new Candidate();
        candidate.name = StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{});
        candidate.mapper = new BaseResultMapper() {
            @Override
            public DoublePair apply(AdController adController) {
                DoublePair pair = new DoublePair();
                pair.setFirst(adController.sortAndGetTopBid(0));
                pair.setSecond(adController.sortAndGetTopBid(0));
                return pair;
            }
        };
        candidate.action = new ControllerAction() {
            @Override
            public void accept(AdController adController) {
                InterstitialManager.handleAdEvent(adController, slotId, reportLoad, label, activity, 0, RemoteConfig.isBannerForced() || adController.forcesBanner());
            }
        };
        arrayList.add(candidate);
        Candidate candidate2 = new Candidate();
        candidate2.name = StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{});
        candidate2.mapper = new BaseResultMapper() {
            @Override
            public DoublePair apply(AdController adController) {
                DoublePair pair = new DoublePair();
                pair.setFirst(adController.sortAndGetTopBid(8));
                pair.setSecond(adController.sortAndGetTopBid(8));
                return pair;
            }
        };
        candidate2.action = new ControllerAction() {
            @Override
            public void accept(AdController adController) {
                InterstitialManager.handleAdEvent(adController, slotId, reportLoad, label, activity, 8, RemoteConfig.isBannerForced() || adController.forcesBanner());
            }
        };
        arrayList.add(candidate2);
        Candidate candidate3 = new Candidate();
        candidate3.name = StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{});
        candidate3.mapper = new BaseResultMapper() {
            @Override
            public DoublePair apply(AdController adController) {
                DoublePair pair = new DoublePair();
                pair.setFirst(adController.sortAndGetTopBid(10));
                pair.setSecond(adController.sortAndGetTopBid(10));
                return pair;
            }
        };
        candidate3.action = new ControllerAction() {
            @Override
            public void accept(AdController adController) {
                InterstitialManager.handleAdEvent(adController, slotId, reportLoad, label, activity, 10, RemoteConfig.isBannerForced() || adController.forcesBanner());
            }
        };
        arrayList.add(candidate3);
        DebugLogger.logVerbose(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70));
        String selectorName = StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70);
        if (!CandidateSelector.selectBestCandidate((Candidate[]) arrayList.toArray(new Candidate[arrayList.size()]), selectorName)) {
            DebugLogger.logVerbose(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}));
            return false;
        }
            return true;
    }

    /**
     * Reports AdController's static initialized4 flag; showAdAsync uses it to decide whether to
     * show at all.
     */
    public boolean isAdEnabled() {
        return  AdController.initialized4;
    }

    /**
     * Answers true in three stages: a remote force flag that covers the type (all types; banner
     * for 0, 8, 10; float for 1; interstitial for 2 and 7; type 3 for 3), then any controller that
     * forces banners when the type is in the banner family, then any controller that is ready for
     * the slot and type and is initialized or runs under DIRECT. Example: type 8 with banners
     * forced returns true without asking any controller.
     */
    public boolean canShowAdType(int slotId, int adType) {
        DebugLogger.logVerbose(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + slotId + StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + adType);
        if (RemoteConfig.isAllTypesForced() || ((RemoteConfig.isBannerForced() && (adType == 0 || adType == 8 || adType == 10)) || ((RemoteConfig.isFloatForced() && adType == 1) || ((RemoteConfig.isInterstitialForced() && (adType == 2 || adType == 7)) || (RemoteConfig.isType3Forced() && adType == 3))))) {
            return true;
        }
        for (AdController controller : interpreterDelegation.featureMap.values()) {
            if (controller.forcesBanner() && (adType == 0 || adType == 8 || adType == 10)) {
                return true;
            }
        }
        for (AdController controller2 : interpreterDelegation.featureMap.values()) {
            if (controller2.isAdReady(slotId, adType) && (controller2.isInitialized() || interpreterDelegation.currentNetworkState() == ConnectionMode.DIRECT)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the gates in a fixed order; each early return leaves the remaining gates and selection
     * unrun. fromStart is true only for the onStart replay and disables the hand-off branches for
     * mode 1, random and mode 2.
     */
    public void showAdInternal(Activity activity, int slotId, int adType, String label, boolean logPayload, boolean reportLoad, boolean fromStart) {
        DebugLogger.logVerbose(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + slotId + StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}) + adType + StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70) + label);
        // Done before any gate, so even a request rejected below still clears closedFlag and marks
        // its slot flag.
        AdController.closedFlag = false;
        this.slotFlags.put(slotId, Boolean.TRUE);
        if (!interpreterDelegation.isPageTimeReached()) {
            return;
        }
        if (!interpreterDelegation.isTrialValid()) {
            return;
        }

        // Only type 0 requests outside slot -1000 are rate-limited, and the request time is
        // stamped only after the check passes, so a rejected request does not restart the wait.
        if (adType == 0 && slotId != -1000 && !checkRequestInterval()) {
            return;
        }
        if (adType == 0 && slotId != -1000) {
            AdController.markRequestTime();
        }
        // Banner-family requests inside the remote cooldown after lastBannerTime are dropped; this
        // method reads lastBannerTime but never sets it.
        if (RemoteConfig.isBannerCooldownEnabled() && (adType == 0 || adType == 8 || adType == 10) && System.currentTimeMillis() - AdController.lastBannerTime < RemoteConfig.getBannerCooldown()) {
            DebugLogger.logError(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}));
            return;
        }
        // buildPayloadJson runs twice, once for the log and once for the post, each time building
        // a fresh JSON string.
        if (logPayload) {
            DebugLogger.logVerbose(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70) + buildPayloadJson(slotId, adType));
            AppRuntime.postTextPair(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70), buildPayloadJson(slotId, adType));
        }
            assignmentBenefitBit.assoInf(StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}), StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + typeName(adType));
        DebugLogger.logVerbose(TAG, StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}));
        // In mode 4 a type 2 request is dropped after the show report has gone out; other types
        // pass through.
        if (RemoteConfig.getInterstitialMode() == 4 && adType == 2) {
            DebugLogger.logVerbose(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}));
            return;
        }
        // In mode 0 the handler takes a type 2 request only when fallback is enabled, nothing can
        // show type 2, no alternative type 7 or 9 is available under bidding, and the handler has
        // an active entry.
        if (RemoteConfig.getInterstitialMode() == 0 && adType == 2) {
            boolean altReady = RemoteConfig.isBiddingEnabled() && (canShowAdType(slotId, 7) || canShowAdType(slotId, 9));
            if (RemoteConfig.isFallbackEnabled() && !canShowAdType(slotId, adType) && !altReady && mouseCommand.handler.hasActiveEntry()) {
                mouseCommand.handler.start(false);
                return;
            }
        }
        // Mode 3 turns into the same hand-off as mode 1 by chance: nextInt is 0 to 99, so a
        // configured percent of 30 wins for draws 0 to 29, about 30 in 100 requests.
        boolean randomShow = (RemoteConfig.getInterstitialMode() == 3) && adType == 2;
        if (randomShow) {
            int nextInt = new Random().nextInt(100);
            DebugLogger.logVerbose(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + nextInt);
            if (RemoteConfig.getRandomShowPercent() > nextInt) {
                randomShow = true;
            } else {
                randomShow = false;
            }
        }
        if (RemoteConfig.getInterstitialMode() == 2 && adType == 2) {
            // Remembered so that onStart can replay this request
            this.currentActivity = activity;
            this.pendingType = slotId;
            this.pendingSlot = adType;
            this.pendingTag = label;
            this.pendingFlag = logPayload;
            this.pendingRewarded = reportLoad;

        }
        // Without fallback enabled this branch always ends the request, starting the handler only
        // if it has an active entry; with fallback it ends the request only when the handler is
        // active and otherwise lets normal selection continue.
        if ((RemoteConfig.getInterstitialMode() == 1 || randomShow) && adType == 2 && !fromStart) {
            if (!RemoteConfig.isFallbackEnabled()) {
                DebugLogger.logVerbose(TAG, StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}));
                if (mouseCommand.handler.hasActiveEntry()) {
                    mouseCommand.handler.start(false);
                }
                return;
            }
            if (mouseCommand.handler.hasActiveEntry()) {
                DebugLogger.logVerbose(TAG, StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}));
                mouseCommand.handler.start(false);
                return;
            }
        }
        // For a live mode-2 request the handler takes over when active; the request was captured
        // above, so onStart can still replay it later with fromStart set.
        if (RemoteConfig.getInterstitialMode() == 2 && adType == 2 && !fromStart && mouseCommand.handler.hasActiveEntry()) {
            mouseCommand.handler.start(false);
            return;
        }
        // Bid-based selection is tried first for the full-screen family and the banner family;
        // other types, and families whose selection fails, go on to the controller passes.
        if (RemoteConfig.isBiddingEnabled()) {
            if ((adType == 2 || adType == 7 || adType == 9) && loadAllSlots(activity, slotId, adType, reportLoad, label)) {
                return;
            }
            if ((adType == 0 || adType == 8 || adType == 10) && loadBannerSlots(activity, slotId, adType, reportLoad, label)) {
                return;
            }
        }
        // The plain pass runs whenever the network state is neither RANKED nor WATERFALL; the
        // ranked pass below uses interpreterDelegation's StatEntry order instead.
        if (interpreterDelegation.currentNetworkState() != ConnectionMode.RANKED && interpreterDelegation.currentNetworkState() != ConnectionMode.WATERFALL) {
            for (AdController controller : interpreterDelegation.featureMap.values()) {
                // Under bidding, a type 2 request also counts as available when type 7 is ready,
                // and a type 0 request when type 8 or 10 is ready.
                boolean secondaryReady = RemoteConfig.isBiddingEnabled() && adType == 2 && controller.isAdReady(slotId, 7);
                boolean bannerAltReady = RemoteConfig.isBiddingEnabled() && adType == 0 && (controller.isAdReady(slotId, 8) || controller.isAdReady(slotId, 10));
                // A controller is skipped only when it is not ready for the type, neither
                // alternative is ready, and no force flag covers the type; unlike canShowAdType,
                // the interstitial force flag here covers type 2 only.
                if (!controller.isAdReady(slotId, adType) && !secondaryReady && !bannerAltReady && !RemoteConfig.isAllTypesForced() && ((!RemoteConfig.isBannerForced() && !controller.forcesBanner()) || (adType != 0 && adType != 8 && adType != 10)) && ((!RemoteConfig.isFloatForced() || adType != 1) && ((!RemoteConfig.isInterstitialForced() || adType != 2) && (!RemoteConfig.isType3Forced() || adType != 3)))) {
                    continue;
                }
                try {
                    // The suffix needs both a force flag that covers the type and some readiness,
                    // the same rule as in handleAdEvent with the alternative types included.
                    String suffix = (RemoteConfig.isAllTypesForced() || (((RemoteConfig.isBannerForced() || controller.forcesBanner()) && (adType == 0 || adType == 8 || adType == 10)) || ((RemoteConfig.isFloatForced() && adType == 1) || ((RemoteConfig.isInterstitialForced() && adType == 2) || (RemoteConfig.isType3Forced() && adType == 3))))) && (controller.isAdReady(slotId, adType) || secondaryReady || bannerAltReady) ? StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) : "";
                    assignmentBenefitBit.assoInf(StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}), StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + typeName(adType) + suffix);
                    DebugLogger.logVerbose(TAG, controller.getName() + StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}));
                    // Here the container is keyed by the caller's slotId, not by -1001 as in
                    // handleAdEvent, and is attached only when a label was given.
                    if (!TextUtils.isEmpty(label)) {
                        controller.attachContainer(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slotId, adType);
                    }
                    controller.show(activity, slotId, adType, label);
                    if (adType == 2) {
                        AdController.recordInterstitialShown();
                    }
                    AppRuntime.postTextPair(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70), controller.getName());
                } catch (NullPointerException e) {
                    DebugLogger.logDebug(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70));
                } catch (NoClassDefFoundError e) {
                    DebugLogger.logDebug(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}));
                }
                // The return is outside the try, so the first eligible controller ends the request
                // even when show throws one of the caught errors; if none is eligible the loop
                // ends and the failure report below runs.
                return;

            }
        } else {
            // Rankings are read fresh on each call, and the pass walks them in list order, so
            // earlier entries get the first chance to show.
            ArrayList<StatEntry> entries = interpreterDelegation.getAllRankings();
            if (this.slotFlags.get(slotId) == null || !this.slotFlags.get(slotId).booleanValue()) {
                DebugLogger.logVerbose(TAG, StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}) + slotFlags.get(Integer.valueOf(slotId)));
                return;
            }

            for (int index = 0; index < entries.size(); index++) {
                StatEntry statEntry = entries.get(index);
                DebugLogger.logVerbose(TAG, StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}) + statEntry.getName());
                // Any exception while handling an entry is logged and the loop moves on to the
                // next entry.
                try {
                    AdController controller2 = interpreterDelegation.featureMap.get(statEntry.getName());
                    boolean secondaryReady = (RemoteConfig.isBiddingEnabled() && adType == 2) ? controller2.isAdReady(slotId, 7) : false;
                    boolean bannerAltReady = (RemoteConfig.isBiddingEnabled() && adType == 0) ? controller2.isAdReady(slotId, 8) || controller2.isAdReady(slotId, 10) : false;
                    if (controller2 != null) {
                        if (!controller2.isAdReady(slotId, adType) && !secondaryReady && !bannerAltReady && !RemoteConfig.isAllTypesForced() && ((!RemoteConfig.isBannerForced() && !controller2.forcesBanner()) || (adType != 0 && adType != 8 && adType != 10)) && ((!RemoteConfig.isFloatForced() || adType != 1) && ((!RemoteConfig.isInterstitialForced() || adType != 2) && (!RemoteConfig.isType3Forced() || adType != 3)))) {
                            continue;
                        }
                        // An eligible but uninitialized controller is passed over without
                        // returning, so a later entry can still show.
                        if (controller2.isInitialized()) {
                            String suffix = (RemoteConfig.isAllTypesForced() || (((RemoteConfig.isBannerForced() || controller2.forcesBanner()) && (adType == 0 || adType == 8 || adType == 10)) || ((RemoteConfig.isFloatForced() && adType == 1) || ((RemoteConfig.isInterstitialForced() && adType == 2) || (RemoteConfig.isType3Forced() && adType == 3))))) && (controller2.isAdReady(slotId, adType) || secondaryReady || bannerAltReady) ? StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) : "";
                            if (reportLoad) {
                                assignmentBenefitBit.assoInf(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70), StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + typeName(adType));
                            }
                            assignmentBenefitBit.assoInf(StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}), StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + typeName(adType) + suffix);
                            DebugLogger.logVerbose(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + slotId + StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + adType);
                            if (!TextUtils.isEmpty(label)) {
                                controller2.attachContainer(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slotId, adType);
                            }
                            controller2.show(activity, slotId, adType, label);
                            if (adType == 2) {
                                AdController.recordInterstitialShown();
                            }
                            // Counting only successful shows feeds the ranking that later calls
                            // read through getAllRankings.
                            statEntry.incrementCount();
                            AppRuntime.postTextPair(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70), statEntry.getName());
                            return;
                        }
                    }


                } catch (Exception e) {
                    DebugLogger.logDebug(StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}), e.getMessage());
                }
            }
        }

        // Reached only when no path above showed an ad: empty controller map, no eligible
        // controller, or a ranked pass that ran out of entries. The failure report goes out for
        // every type; only type 2 also posts the full-screen payload.
        assignmentBenefitBit.assoInf(StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}), StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + typeName(adType));
        if (adType == 2) {
            DebugLogger.logVerbose(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + buildPayloadJson(-1001, 2));

            AppRuntime.postTextPair(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70), buildPayloadJson(-1001, 2));
            // Position tracking is reset to 0 only when the remote switch is on.
            if (RemoteConfig.isPositionTrackingEnabled())
                AdController.trackPosition(0);

        }

    }

    /**
     * Normal callers come through here, so fromStart is false and the hand-off branches stay
     * active.
     */
    public void showAdInternal(Activity activity, int slotId, int adType, String label, boolean logPayload, boolean reportLoad) {
        showAdInternal(activity, slotId, adType, label, logPayload, reportLoad, false);
    }

    /**
     * Adds reportLoad false, so no separate load report is sent.
     */
    public void showAdInternal(Activity activity, int slotId, int adType, String label, boolean logPayload) {
        showAdInternal(activity, slotId, adType, label, logPayload, false);
    }

    /**
     * Places the four fixed corner slots as type 1 containers 10 dp square; any other id is only
     * logged. -1005 and -1003 sit 40 dp in from the right edge, -1004 and -1002 40 dp from the
     * left. -1003 and -1002 are measured from the top, the other two from the bottom, all with a
     * vertical margin of 0. Example: on a 1080 px wide screen at density 3, 40 dp is 120 px, so
     * -1005 starts at x 960 and spans 30 px.
     */
    private void showAdOfType(Context context, int slotId) {
        switch (slotId) {
            case -1005:
                placeBanner(AdController.getOverlayLayout(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, 40.0f), 0, false, -1005, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
                return;
            case -1004:
                placeBanner(AdController.getOverlayLayout(), DisplayUtils.dpToPx(context, 40.0f), 0, false, -1004, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
                return;
            case -1003:
                placeBanner(AdController.getOverlayLayout(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, 40.0f), 0, true, -1003, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
                return;
            case -1002:
                placeBanner(AdController.getOverlayLayout(), DisplayUtils.dpToPx(context, 40.0f), 0, true, -1002, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
                return;
            default:
                DebugLogger.logDebug(TAG, StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}) + slotId);
                return;
        }
    }

    /**
     * Honors the license check, since ignoreLicense is false.
     */
    public void showAdWithFlags(Context context, boolean logPayload, boolean reportLoad) {
        showAdAsync(context, logPayload, reportLoad, false);
    }

    /**
     * Work runs after interpreterDelegation's default delay, so the activity passed in may already
     * be finishing when it starts; the code casts context to Activity and needs one. Extra slots
     * are placed and shown before the full-screen slot, and their loads are posted to run later.
     */
    public void showAdAsync(final Context context, final boolean logPayload, final boolean reportLoad, final boolean ignoreLicense) {
        interpreterDelegation.runWithDefaultDelay(new Runnable() {
            @Override
            public void run() {

                DebugLogger.logVerbose(StringCodec.decode(new byte[]{}, (byte) 20, new byte[]{}), StringCodec.decode(new byte[]{}, (byte) 20, new byte[]{}) + AdController.initialized4);
                // With ignoreLicense the run stops whenever ads are disabled; without it, it stops
                // only when ads are disabled and checkTrialWindow also returns true. Stopping
                // posts the -1001 full-screen payload instead of showing anything.
                if (!(ignoreLicense ? !InterstitialManager.this.isAdEnabled() : !InterstitialManager.this.isAdEnabled() && LicenseManager.checkTrialWindow())) {
                    DebugLogger.logVerbose(StringCodec.decode(new byte[]{}, (byte) 20, new byte[]{}), StringCodec.unmask((byte) 20, new byte[]{}, new byte[]{}) + InterstitialManager.this.buildPayloadJson(-1001, 2));

                    AppRuntime.postTextPair(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 20), InterstitialManager.this.buildPayloadJson(-1001, 2));
                    if (RemoteConfig.isPositionTrackingEnabled())
                        AdController.trackPosition(0);

                    return;
                }

                int[] ids = InterstitialManager.slotIds;
                int length = ids.length;
                // Boolean.parseBoolean is true only for "true" in any letter case, so any other
                // configured value skips the extra slots entirely.
                final boolean parseBoolean = Boolean.parseBoolean(RemoteConfig.getOrDefault(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 20), StringCodec.unmask((byte) 20, new byte[]{}, new byte[]{})));
                if (parseBoolean) {
                    try {
                        // If getInt throws, length keeps slotIds.length; otherwise the configured
                        // count is capped at the array length. Example: a configured 5 with 2 ids
                        // gives 2.
                        length = RemoteConfig.getInt(StringCodec.decode(new byte[]{}, (byte) 20, new byte[]{}), 0);
                        length = Math.min(length, ids.length);
                        DebugLogger.logVerbose(StringCodec.decode(new byte[]{}, (byte) 20, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 20) + length);
                    } catch (Exception e) {
                        DebugLogger.logDebug(StringCodec.decode(new byte[]{}, (byte) 20, new byte[]{}), e.getMessage());
                    }
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            DebugLogger.logInfo(StringCodec.decode(new byte[]{}, (byte) 20, new byte[]{}), StringCodec.decode(new byte[]{}, (byte) 20, new byte[]{})  +  ids[i]);
                            InterstitialManager.this.showAdOfType(context, ids[i]);

                            // Each extra slot is shown as type 1 with logPayload true, so it posts
                            // its own payload; its label is null, so showAdInternal's plain and
                            // ranked passes attach no container.
                            InterstitialManager.this.showAdInternal((Activity) context, ids[i], 1, null, true);

                        }
                    } else {
                        DebugLogger.logInfo(StringCodec.decode(new byte[]{}, (byte) 20, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 20));
                    }
                }

                // The full-screen slot -1001 is sized to the whole screen with zero margins and
                // anchored to the bottom before it is shown.
                InterstitialManager.this.placeBanner(AdController.getOverlayLayout(), 0, 0, false, -1001, 2, DisplayUtils.getScreenWidth((Activity) context), DisplayUtils.getScreenHeight((Activity) context));

                InterstitialManager.this.showAdInternal((Activity) context, -1001, 2, null, logPayload, reportLoad);
                // Copied to a final local so the posted Runnable can read it; when parseBoolean is
                // false it still holds slotIds.length, but the Runnable checks parseBoolean first.
                final int finalI = length;
                AdController.post(new Runnable() {
                    @Override
                    public void run() {
                        if (parseBoolean) {
                            int[] slots = InterstitialManager.slotIds;
                            // Loads use the host activity current when the Runnable runs, not the
                            // context passed in.
                            Activity topActivity = AppRuntime.getHostActivity();

                            if (finalI > 0) {
                                for (int i2 = 0; i2 < finalI; i2++) {
                                    DebugLogger.logInfo(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 117), StringCodec.unmask((byte) 117, new byte[]{}, new byte[]{}) +  slots[i2]);
                                    InterstitialManager.this.loadSlot(topActivity, slots[i2], 1);

                                }
                            } else {
                                DebugLogger.logInfo(StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 117), StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 117));

                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Shortest entry point: no separate load report and the license check stays in force.
     */
    public void showAd(Context context, boolean logPayload) {
        showAdWithFlags(context, logPayload, false);
    }

    /**
     * Builds a three-field JSON payload; the type and slot are stored plus one, so slot -1001 with
     * type 2 gives -1000 and 3. If any put fails, it logs and returns an empty string.
     */
    protected String buildPayloadJson(int slotId, int adType) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}), "");
            json.put(StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}), adType + 1);
            json.put(StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}), slotId + 1);
            return json.toString();
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, StringCodec.unmask((byte) 70, new byte[]{}, new byte[]{}) + e.getMessage());
            return "";
        }
    }

    /**
     * Maps an ad type to its placement name through AdController.getPlacement2, which supplies the
     * suffix of each report label.
     */
    private static String typeName(int adType) {
        return AdController.getPlacement2(adType);
    }

    /**
     * slotId -1 first clears every slot flag, after which the ranked pass in showAdInternal needs
     * a fresh request to mark a slot again. Each controller's load is called in map order; the
     * loop is inside the try, so an exception from one controller stops the loads for all later
     * ones.
     */
    public void loadSlot(Activity activity, int slotId, int adType) {
        try {
            DebugLogger.logDebug(StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70));
            if (slotId == -1) {
                this.slotFlags.clear();
            }
            for (AdController controller : interpreterDelegation.featureMap.values()) {
                DebugLogger.logDebug(StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70) + controller.getName());
                controller.load(activity, slotId, adType);
            }
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70) + e.getMessage());
        }
    }

    /**
     * Does nothing until onCreate has created the overlay.
     */
    public void showBannerAt(int x, int y, boolean fromTop, int slotId, int adType, int width, int height) {
        if (AdController.getOverlayLayout() != null) {
            placeBanner(AdController.getOverlayLayout(), x, y, fromTop, slotId, adType, width, height);
        }
    }

    /**
     * Gives each controller its own LayoutParams object with the exact width and height, replacing
     * the WRAP_CONTENT (-2) defaults. With fromTop, x and y are left and top margins; otherwise
     * rule 12 aligns to the parent bottom and y becomes the bottom margin. Example: x 120, y 0,
     * fromTop false puts the container 120 px from the left, flush with the bottom. A null layout
     * adds nothing.
     */
    public void placeBanner(RelativeLayout relativeLayout, int x, int y, boolean fromTop, int slotId, int adType, int width, int height) {
        if (relativeLayout != null) {
            for (AdController controller : interpreterDelegation.featureMap.values()) {
                DebugLogger.logDebug(TAG, StringCodec.decrypt(new byte[]{}, new byte[]{}, (byte) 70) + controller.getName());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.width = width;
                layoutParams.height = height;
                if (fromTop) {
                    layoutParams.setMargins(x, y, 0, 0);
                } else {
                    layoutParams.addRule(12);
                    layoutParams.setMargins(x, 0, 0, y);
                }
                controller.attachContainer(relativeLayout, layoutParams, slotId, adType);
            }
        }
    }

    static {
        // TAG and LOG_PREFIX are set when the class initializes, before any static or instance
        // method can log with them.
        TAG = StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{});
        LOG_PREFIX = StringCodec.decode(new byte[]{}, (byte) 70, new byte[]{});
    }
}
