/*
 * Connects Google Play Billing to native code through static state shared by all methods: the
 * bound activity, the billing service, a Play Services readiness flag, query flags and several
 * product and purchase lists. Public entry points check readiness and the activity, then queue
 * task runnables on the UI thread. Results and errors go back through the dispatch and post
 * helpers, which queue runnables on the activity's GL thread. checkPlayServices and
 * laseClipboardPointer must run first; without them the entry points only log or post an error. A
 * purchase JSON saved by BillingManager can be restored: it is reported directly while its expiry
 * lies ahead, otherwise verified against fetched product details.
 */
package velviLin.lockLoc.candidateSigFramework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import stringcodec.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.cache.CryptoUtils;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cdsb5.logging.StringUtils;
import velviLin.lockLoc.billing.BillingManager;

import fentaZo.taCall.interpreterHa.opPopScroll;
import fentaZo.taCall.interpreterHa.runtPrCom;

@SuppressLint("NamingConventionWarning")
public class slidCoBit {

    /**
     * Shared billing wrapper; only disconnectBilling and verifyPurchase check it for null, and the
     * query helpers dereference it directly, so it must be set before they run.
     */
    static BillingManager billingService;

    /**
     * Tag passed to the DebugLogger calls that use TAG; the callback inside queryPurchases logs
     * under its own tag.
     */
    private static final String TAG = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{});
    private static final boolean debugEnabled = true;
    private static final boolean verbose = true;
    /**
     * Set to true only by a successful checkPlayServices; no method here resets it,
     * disconnectBilling included, so readiness survives a disconnect.
     */
    private static boolean playServicesReady = false;
    /**
     * Cleared and then set to null by disconnectBilling rather than refilled.
     */
    static List<String> pendingProducts = new ArrayList<>();

    /**
     * Declared native, so the JVM binds them to a loaded native library when first called; calling
     * one before that library is loaded throws UnsatisfiedLinkError.
     */
    static native void resolvePlatformByt(int i, String str);
    static native void softwareDyn();

    static native void networkOpaqCo();
    static native void standardPop(int i, String str);

    static native void oveHi(int i, String str);

    static native void runtimeLinkerBin();

    static native void muGuard(int i, String str);

    static native void creaDa(int i, String str);

    static native void ranPareLock(String str, String str2, String str3);

    static native void iconMar(int i, String str);

    /**
     * The activity must already be bound; this helper does not check it for null, and neither do
     * the other GL-thread helpers below.
     */
    static void dispatchProductDetails(ProductDetails productDetails) {
        slidCoBit.activity.runOnGlThread(new ProductDetailsReporter(productDetails));
    }

    static native void computerCoDec(String str, String str2, String str3, String str4, String str5);

    static native void chilCoIterate(String str, String str2, String str3, String str4);

    static void dispatchPurchase(Purchase purchase, String str) {
        slidCoBit.activity.runOnGlThread(new PurchaseVerifyTask(purchase, str));
    }

    /**
     * The activity check must come first, because the not-ready branch posts through postNotReady,
     * which dereferences the activity; with no activity the call ends with only a log line.
     */
    public static void breaBuild(String str) {
        if (slidCoBit.activity == null) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
            return;
        }
        if (playServicesReady) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}));
            slidCoBit.activity.runOnUiThread(new SkuCacheTask(str));
            return;
        }
        postNotReady(-1, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
    }

    private static final String labelFour = StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{});
    private static final String labelOne = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41);
    private static final String labelThree = StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{});
    private static final String labelTwo = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{});

    /**
     * Always returns false, so callers see every activity result as unhandled here.
     */
    public static boolean handleActivityResult(int i, int i2, Intent intent) {
        return false;
    }

    /**
     * The format string receives two arguments in order, the current timestamp and the caller's
     * message, and is formatted with the default locale.
     */
    static void logWithTimestamp(String str) {
        String str2 = StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{});
        DebugLogger.logDebug(TAG, String.format(Locale.getDefault(), str2, currentTimestamp(), str));
    }

    public static void onActivityResume() {
    }

    /**
     * Like the other post helpers, it passes the message before the code to the task constructor,
     * the reverse of its own parameter order.
     */
    static void postFailure(int i, String str) {
        slidCoBit.activity.runOnGlThread(new GuardTask(str, i));
    }

    /**
     * Returns true only when a PurchaseFlowTask has been queued on the UI thread; the readiness
     * check comes before the activity check, so with both missing only the readiness message is
     * logged.
     */
    public static boolean gamePrCleanup(String str, String str2) {
        if (!playServicesReady) {
            DebugLogger.logVerbose(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
            return false;
        } else if (slidCoBit.activity == null) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
            return false;
        } else {
            DebugLogger.logInfo(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
            slidCoBit.activity.runOnUiThread(new PurchaseFlowTask(str));
            return true;
        }
    }

    /**
     * Detaches the activity from the billing service and releases the client, then drops the
     * cached lists and clears both query flags so a later patternOpaq call can start a new query.
     */
    public static void disconnectBilling() {
        DebugLogger.logInfo(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
        if (slidCoBit.billingService != null) {
            try {
                if (slidCoBit.activity == null) {
                    DebugLogger.logInfo(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
                } else {
                    slidCoBit.billingService.removeActivity(slidCoBit.activity);
                }
            } catch (Exception e) {
                DebugLogger.logDebug(TAG, e.getMessage());
            }
            BillingManager.releaseClient();
        }
        if (pendingProducts != null) {
            pendingProducts.clear();
            pendingProducts = null;
        }
        if (purchaseHistory != null) {
            purchaseHistory.clear();
            purchaseHistory = null;
        }
        if (slidCoBit.restoredPurchases != null) {
            slidCoBit.restoredPurchases.clear();
            slidCoBit.restoredPurchases = null;
        }
        // Apart from its declaration, this is the only place queryInFlight returns to false.
        queryDone = false;
        queryInFlight = false;
    }

    static void refreshPurchases() {
        slidCoBit.activity.runOnGlThread(new LinkerTask());
    }

    /**
     * A new SimpleDateFormat is built for each call, so no formatter instance is shared between
     * threads; it uses the default locale.
     */
    private static String currentTimestamp() {
        Date date = new Date();
        return new SimpleDateFormat(StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{})).format(date);
    }

    static void restorePurchases() {
        slidCoBit.activity.runOnGlThread(new NetworkTask());
    }

    /**
     * A failed check returns false but leaves playServicesReady as it was, so an earlier success
     * stays in effect.
     */
    public static boolean checkPlayServices(opPopScroll opPopScroll) {
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(opPopScroll) != ConnectionResult.SUCCESS) {
            DebugLogger.logVerbose(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
            return false;
        }
        DebugLogger.logVerbose(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}));
        playServicesReady = true;
        return true;
    }

    /**
     * Rebinds the activity from runtPrCom on every call, possibly to null; the SetupTask is queued
     * only when an activity exists and Play Services were confirmed.
     */
    public static void laseClipboardPointer() {
        DebugLogger.logVerbose(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
        slidCoBit.activity = (opPopScroll) runtPrCom.getActivity();
        if (slidCoBit.activity == null) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
        } else if (!playServicesReady) {
            postPlatformError(-1, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
        } else {
            slidCoBit.activity.runOnUiThread(new SetupTask());
        }
    }

    /**
     * queryRunning is cleared before the subscription listener is registered, so the flag reads
     * false while the query is pending.
     */
    static void startQuery(opPopScroll opPopScroll) {
        queryRunning = false;
        logWithTimestamp(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
        slidCoBit.billingService.addSubsListener(opPopScroll, new ProductQueryListener());
    }

    // Cuts the value of the read field at the last occurrence of the separator, if any.
    static String trimOrderSuffix(JSONObject jSONObject) {
        // For example, if the separator is found last at index 5 of a 9-character value, the first
        // 5 characters are returned; with no separator lastIndexOf gives -1 and the value comes
        // back whole, and a missing key yields optString's empty string.
        String optString = jSONObject.optString(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
        return optString.lastIndexOf(StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{})) > -1 ?
                optString.substring(0, optString.lastIndexOf(StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}))) : optString;
    }

    /**
     * When the synchronous in-app query cannot be started, it falls back to the purchase JSON
     * saved by BillingManager.
     */
    static void ensureRestored(opPopScroll opPopScroll) {
        if (!slidCoBit.billingService.queryInappPurchasesSync(opPopScroll, new PurchaseQueryListener())) {
            processCachedPurchase(opPopScroll);
        }
    }

    static void postNotReady(int i, String str) {
        slidCoBit.activity.runOnGlThread(new StandardPopTask(str, i));
    }

    static void postStatusUpdate(int i, String str) {
        slidCoBit.activity.runOnGlThread(new IconTask(str, i));
    }

    /**
     * Rebuilds a Purchase from the caller's JSON and signature after trimming the read field; an
     * empty product list or any exception becomes a postCreateError with code -1 instead of
     * propagating.
     */
    public static void onlineEnumIm(String str, String str2) throws JSONException {
        if (!playServicesReady) {
            DebugLogger.logVerbose(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}));
        } else if (slidCoBit.activity == null) {
            DebugLogger.logWarning(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
        } else {
            Purchase purchase;
            try {
                DebugLogger.logVerbose(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}) + str);
                DebugLogger.logVerbose(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}) + str2);
                JSONObject jSONObject = new JSONObject(str);
                String trimOrderSuffix = trimOrderSuffix(jSONObject);
                DebugLogger.logVerbose(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}) + trimOrderSuffix);
                // The key comes from the same decoder call with the same arguments as the key
                // trimOrderSuffix reads, so the field is replaced with its trimmed value before
                // Purchase parses the JSON.
                jSONObject.put(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}), trimOrderSuffix);
                purchase = new Purchase(jSONObject.toString(), str2);
                DebugLogger.logVerbose(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}) + purchase.getProducts().toString());
                if (purchase.getProducts().size() == 0) {
                    postCreateError(-1, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
                } else {
                    slidCoBit.activity.runOnUiThread(new PurchaseProcessor(purchase, jSONObject));
                }
            } catch (Exception e) {
                postCreateError(-1, e.getMessage());
                DebugLogger.logDebug(TAG, e.getMessage());
            }
        }
    }

    /**
     * Only disconnectBilling writes this flag here, resetting it to false.
     */
    static boolean queryDone = false;

    /**
     * Same guard order as breaBuild, but it queues a SubscriptionSkuTask.
     */
    public static void packageProCompile(String str) {
        if (slidCoBit.activity == null) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
            return;
        }
        if (playServicesReady) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}));
            slidCoBit.activity.runOnUiThread(new SubscriptionSkuTask(str));
            return;
        }
        postNotReady(-1, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
    }

    /**
     * A missing activity ends with only a log line; without Play Services the error goes out
     * through postErrorMessage.
     */
    public static void partialPerformance() {
        DebugLogger.logInfo(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
        if (slidCoBit.activity == null) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}));
            return;
        }
        if (playServicesReady) {
            slidCoBit.activity.runOnUiThread(new BillingResetTask());
        } else {
            postErrorMessage(-1, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
        }
    }

    static List<String> restoredPurchases = new ArrayList<>();

    /**
     * queryInFlight is set before the StartupTask is queued, so later calls are ignored until
     * disconnectBilling clears the flag.
     */
    public static void patternOpaq() {
        if (slidCoBit.activity == null) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
            return;
        } else if (!playServicesReady) {
            postFailure(-1, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
            return;
        } else if (queryInFlight) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
            return;
        } else {
            queryInFlight = true;
            DebugLogger.logInfo(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
            slidCoBit.activity.runOnUiThread(new StartupTask());
            return;
        }
    }

    static void postPlatformError(int i, String str) {
        slidCoBit.activity.runOnGlThread(new PlatformTask(str, i));
    }

    static CountDownLatch connectedLatch;

    /**
     * Posts an error only when the cache restore and the history check are both done and nothing
     * was found: for example true, true and 0 products posts the error, while true, false and 0
     * posts nothing.
     */
    static void logRestoreState() {
        DebugLogger.logInfo(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41) + restoredFromCache);
        DebugLogger.logInfo(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41) + historyChecked);
        DebugLogger.logInfo(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41) + purchasedProducts.size());
        if (restoredFromCache && historyChecked && purchasedProducts.size() == 0) {
            postErrorMessage(-1, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
        }
    }

    static List<String> purchaseHistory = new ArrayList<>();

    /**
     * A blank saved value marks the cache restore done and checks the combined state; every parsed
     * path returns early without setting restoredFromCache, and a JSONException is only logged.
     */
    static void processCachedPurchase(opPopScroll opPopScroll) {
        logWithTimestamp(StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}));
        String savedToken = BillingManager.getSavedToken();
        if (!StringUtils.isBlank(savedToken)) {
            try {
                JSONObject jSONObject = new JSONObject(savedToken);
                String trimOrderSuffix = trimOrderSuffix(jSONObject);
                jSONObject.put(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}), trimOrderSuffix);
                DebugLogger.logDebug(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}) + jSONObject.toString());
                // An empty signature is passed because the saved JSON carries none.
                Purchase purchase = new Purchase(jSONObject.toString(), "");
                // An expiry still in the future counts as proof: products are recorded and the raw
                // saved string, not the rewritten JSON, is dispatched.
                if (isSubscriptionActive(jSONObject)) {
                    purchasedProducts.addAll(purchase.getProducts());
                    dispatchPurchase(purchase, savedToken);
                    return;
                }
                DebugLogger.logVerbose(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41) + purchase.getProducts().size());
                if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                    postErrorMessage(-1, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
                    return;
                } else {
                    // Only the first product is verified, together with the rewritten JSON from
                    // getOriginalJson.
                    verifyPurchase(opPopScroll, purchase, purchase.getProducts().get(0), purchase.getOriginalJson());
                    return;
                }
            } catch (JSONException e) {
                DebugLogger.logDebug(TAG, e.getMessage());
                return;
            }
        }
        restoredFromCache = true;
        logRestoreState();
    }

    static void postPurchase(Purchase purchase) {
        slidCoBit.activity.runOnGlThread(new PurchaseComputeTask(purchase));
    }

    /**
     * Unlike ensureRestored, a query that cannot start is reported as an error instead of falling
     * back to the cache.
     */
    static void ensureConnected(opPopScroll opPopScroll) {
        if (!slidCoBit.billingService.queryInappPurchasesSync(opPopScroll, new PurchasesQueryCallback(opPopScroll))) {
            postErrorMessage(-1, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
        }
    }

    /**
     * Product details are fetched for accountId and checked in PurchaseVerifier; a missing billing
     * service or any thrown exception is reported through postErrorMessage with code -1.
     */
    static void verifyPurchase(opPopScroll opPopScroll, Purchase purchase, String str, String str2) {
        DebugLogger.logDebug(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
        try {
            if (slidCoBit.billingService != null) {
                slidCoBit.billingService.fetchProducts(accountId, new PurchaseVerifier(opPopScroll, str, purchase, str2));
            } else {
                postErrorMessage(-1, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}));
            }
        } catch (Exception e) {
            postErrorMessage(-1, e.getMessage());
            DebugLogger.logDebug(TAG, e.getMessage());
        }
    }

    /**
     * Queries subscription purchases and, on the UI thread, forwards the result list to the
     * billing service under the activity's key before logging its size.
     */
    private static void queryPurchases() {
        if (slidCoBit.activity == null) {
            DebugLogger.logInfo(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}));
            return;
        }
        if (!slidCoBit.billingService.querySubsPurchases(slidCoBit.activity, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                slidCoBit.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is forwarded even when it is empty; only the log line below
                        // differs by size.
                        slidCoBit.billingService.onPurchasesUpdated(slidCoBit.billingService.getActivityKey(slidCoBit.activity), StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}), list);
                        if (list.size() == 0) {
                            DebugLogger.logVerbose(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88));
                        } else {
                            DebugLogger.logVerbose(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}) + list.size() + StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        })) {
            DebugLogger.logVerbose(TAG, StringDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The three strings are passed to ParamLogTask in the same order.
     */
    static void postPurchaseData(String str, String str2, String str3) {
        slidCoBit.activity.runOnGlThread(new ParamLogTask(str, str2, str3));
    }

    static void postCreateError(int i, String str) {
        slidCoBit.activity.runOnGlThread(new CreateTask(str, i));
    }

    // True while the stored expiry time (in milliseconds) is still in the future.
    static boolean isSubscriptionActive(JSONObject jSONObject) {
        // A missing or blank expiry counts as inactive.
        if (StringUtils.isBlank(jSONObject.optString(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{})))) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A non-numeric value makes Long.parseLong throw NumberFormatException, which this method
        // does not catch. The comparison is strict: with now at 1000 ms, an expiry of 1500 gives
        // true and an expiry of 1000 gives false.
        long parseLong = Long.parseLong(jSONObject.optString(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{})));
        DebugLogger.logDebug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}) + currentTimeMillis + StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{}) + parseLong);
        return currentTimeMillis < parseLong;
    }

    /**
     * Decrypts an asset whose path is built by CryptoUtils.buildKeyedPath from the value of
     * stlMemberwise.hypMacroScroll() plus a fixed suffix.
     */
    static String computeAccountKey(Activity activity) {
        return CryptoUtils.decryptAsset(activity, CryptoUtils.buildKeyedPath(stlMemberwise.hypMacroScroll() + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41)));
    }

    /**
     * restoreRunning is cleared before the in-app listener is registered, mirroring startQuery.
     */
    static void restoreAsync(opPopScroll opPopScroll) {
        restoreRunning = false;
        logWithTimestamp(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -41));
        slidCoBit.billingService.addInappListener(opPopScroll, new ProductQueryCallback());
    }

    static BillingResult lastBillingResult;

    /**
     * The message comes first and the code second in the ErrorReporter constructor.
     */
    static void postErrorMessage(int i, String str) {
        slidCoBit.activity.runOnGlThread(new ErrorReporter(str, i));
    }

    /**
     * Does nothing; the billing teardown is in disconnectBilling.
     */
    public static void releaseResources() { }

    /**
     * Bound by laseClipboardPointer; every GL-thread helper dereferences it without a null check.
     */
    static opPopScroll activity;

    /**
     * Guards patternOpaq against starting a second query.
     */
    static boolean queryInFlight = false;

    static String accountId = "";

    /**
     * Cleared by restoreAsync just before its listener is registered.
     */
    static boolean restoreRunning;

    static boolean queryRunning;

    /**
     * Set by processCachedPurchase only when no saved purchase JSON exists, and read by
     * logRestoreState.
     */
    static boolean restoredFromCache = false;

    static String pendingOrder = "";

    /**
     * Filled with the products of an active cached purchase; logRestoreState posts an error when
     * it stays empty.
     */
    static List<String> purchasedProducts = new ArrayList<>();

    static boolean historyChecked = false;
}
