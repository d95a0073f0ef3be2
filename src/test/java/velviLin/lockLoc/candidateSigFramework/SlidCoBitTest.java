package velviLin.lockLoc.candidateSigFramework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import fentaZo.taCall.interpreterHa.MainActivity;
import stringcodec.StringDecoder;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.lockLoc.billing.BillingManager;

/**
 * The engine's billing bridge, each job called as the native engine calls slidCoBit's public statics.
 * What the bridge hands back to the engine (natives, run on the GL thread) is read from the GL runnables the
 * screen is given, run here as the GL thread would, with the natives recorded by {@link EngineCallbackShadow}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "velviLin.lockLoc.candidateSigFramework",
        shadows = EngineCallbackShadow.class)
public class SlidCoBitTest {

    private static final String GEM_DETAILS = "{\"productId\":\"gem\",\"type\":\"inapp\",\"title\":\"Gems\","
            + "\"description\":\"A bag of gems\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":990000,"
            + "\"priceCurrencyCode\":\"EUR\",\"formattedPrice\":\"0.99 EUR\",\"offerIdToken\":\"gem-offer\"}}";
    private static final String VIP_DETAILS = "{\"productId\":\"vip\",\"type\":\"subs\",\"title\":\"VIP\","
            + "\"description\":\"Monthly VIP\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"vip-offer\","
            + "\"pricingPhases\":[{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"EUR\",\"formattedPrice\":\"4.99 EUR\"}]}]}";
    private static final String GEM_PURCHASE = "{\"orderId\":\"GPA.1\",\"productId\":\"gem\",\"purchaseState\":0,"
            + "\"purchaseToken\":\"tok-gem\",\"acknowledged\":false,\"developerPayload\":\"p1\"}";
    private static final String VIP_PURCHASE = "{\"orderId\":\"GPA.2\",\"productId\":\"vip\",\"purchaseState\":0,"
            + "\"purchaseToken\":\"tok-vip\",\"acknowledged\":false,\"developerPayload\":\"p2\"}";

    /** The start activity, with the GL queue kept for the test instead of a GL thread. */
    public static class Host extends MainActivity {
        final List<Runnable> gl = Collections.synchronizedList(new ArrayList<Runnable>());

        @Override
        public void runOnGlThread(Runnable runnable) {
            gl.add(runnable);
        }
    }

    private Host host;

    @Before
    public void setUp() {
        BillingStandIn.reset();
        GooglePlayServicesUtil.setAvailability(ConnectionResult.SUCCESS);
        EngineCallbackShadow.calls.clear();
        slidCoBit.purchasedProducts = new ArrayList<>();
        slidCoBit.restoredFromCache = false;
        slidCoBit.historyChecked = false;
        slidCoBit.queryInFlight = false;
        host = Robolectric.buildActivity(Host.class).get();
        AppRuntime.setHostActivity(host);
    }

    @After
    public void tearDown() {
        slidCoBit.disconnectBilling();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playServicesCheckAnswersWhetherTheyAreThere() {
        GooglePlayServicesUtil.setAvailability(ConnectionResult.SERVICE_MISSING);
        assertFalse(slidCoBit.checkPlayServices(host));
        GooglePlayServicesUtil.setAvailability(ConnectionResult.SUCCESS);
        assertTrue(slidCoBit.checkPlayServices(host));
    }

    @Test
    public void setupConnectsAndTellsTheEngine() throws Exception {
        connect();
        assertNotNull(slidCoBit.billingService);
        runGl();
        assertTrue(EngineCallbackShadow.calls.contains("softwareDyn"));
    }

    @Test
    public void registeredProductIdsGoToTheirLists() throws Exception {
        connect();
        slidCoBit.breaBuild("gem");
        slidCoBit.packageProCompile("vip");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slidCoBit.pendingProducts.contains("gem"));
        assertTrue(slidCoBit.restoredPurchases.contains("gem"));
        assertTrue(slidCoBit.purchaseHistory.contains("vip"));
    }

    @Test
    public void productsReachTheEngineWithIdPriceTitleAndDescription() throws Exception {
        BillingStandIn.addProduct(new ProductDetails(GEM_DETAILS));
        connect();
        slidCoBit.breaBuild("gem");
        shadowOf(Looper.getMainLooper()).idle();
        slidCoBit.patternOpaq();
        idleUntil(() -> glHolds(LinkerTask.class));
        runGl();
        assertTrue(EngineCallbackShadow.calls.contains("chilCoIterate|gem|0.99 EUR|Gems|A bag of gems"));
        assertTrue(EngineCallbackShadow.calls.contains("runtimeLinkerBin"));
    }

    @Test
    public void subscriptionPurchaseEndsCancelledUntilPaid() throws Exception {
        AtomicInteger tokenRequests = new AtomicInteger();
        HttpServer tokenServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tokenServer.createContext("/token", exchange -> {
            tokenRequests.incrementAndGet();
            byte[] body = "{\"access_token\":\"access-1\",\"expires_in\":3600,\"token_type\":\"Bearer\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        tokenServer.start();
        try {
            BillingStandIn.addProduct(new ProductDetails(VIP_DETAILS));
            connect();
            slidCoBit.packageProCompile("vip");
            shadowOf(Looper.getMainLooper()).idle();
            // The account key SetupTask decrypts from an asset (hidden names); here credentials for the local token server.
            slidCoBit.accountId = serviceAccountJson("http://127.0.0.1:" + tokenServer.getAddress().getPort() + "/token");

            assertTrue(slidCoBit.gamePrCleanup("vip", ""));
            idleUntil(() -> BillingStandIn.getLaunchedProductIds().size() == 1);
            shadowOf(Looper.getMainLooper()).idle();
            runGl();
            assertTrue(tokenRequests.get() > 0);
            assertFalse(engineCalled("computerCoDec"));
            assertTrue(EngineCallbackShadow.calls.contains("muGuard|1|"));

            BillingStandIn.addPurchase(new Purchase(VIP_PURCHASE, "sig-vip"));
            assertTrue(slidCoBit.gamePrCleanup("vip", ""));
            idleUntil(() -> glHolds(PurchaseStateTask.class));
            runGl();
            assertEquals(2, BillingStandIn.getLaunchedProductIds().size());
            assertTrue(EngineCallbackShadow.calls.contains("computerCoDec|" + VIP_PURCHASE + "|sig-vip|vip|GPA.2|p2"));
        } finally {
            tokenServer.stop(0);
        }
    }

    @Test
    public void confirmedDeliveryAcknowledgesThePurchase() throws Exception {
        BillingStandIn.addPurchase(new Purchase(GEM_PURCHASE, "sig-gem"));
        connect();
        runGl();
        EngineCallbackShadow.calls.clear();

        slidCoBit.onlineEnumIm(GEM_PURCHASE, "sig-gem");
        idleUntil(() -> glHolds(ParamLogTask.class));
        runGl();
        assertTrue(BillingStandIn.getAcknowledgedTokens().contains("tok-gem"));
        assertTrue(EngineCallbackShadow.calls.contains("ranPareLock|gem|GPA.1|p1"));
    }

    @Test
    public void failedConsumeTellsTheEngine() throws Exception {
        connect();
        // As PurchaseCallbackTask consumes a delivered purchase, here one Google Play does not hold.
        slidCoBit.billingService.consumeInappPurchase(host, new Purchase(GEM_PURCHASE, "sig-gem"));
        shadowOf(Looper.getMainLooper()).idle();
        runGl();
        assertTrue(EngineCallbackShadow.calls.contains("iconMar|8|"));
    }

    @Test
    public void restoreHandsOwnedProductsToTheEngine() throws Exception {
        BillingStandIn.addPurchase(new Purchase(GEM_PURCHASE, "sig-gem"));
        connect();
        slidCoBit.breaBuild("gem");
        shadowOf(Looper.getMainLooper()).idle();
        runGl();
        EngineCallbackShadow.calls.clear();

        slidCoBit.partialPerformance();
        idleUntil(() -> slidCoBit.historyChecked);
        shadowOf(Looper.getMainLooper()).idle();
        runGl();
        assertTrue(slidCoBit.purchasedProducts.contains("gem"));
        assertTrue(EngineCallbackShadow.calls.contains("computerCoDec|" + GEM_PURCHASE + "|sig-gem|gem|GPA.1|p1"));
    }

    @Test
    public void subscriptionIsActiveUntilItsExpiryTime() throws Exception {
        String expiryField = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -41, new byte[]{});
        // The bridge runs instrumented, so it reads Robolectric's clock.
        long now = ShadowSystem.currentTimeMillis();
        assertTrue(slidCoBit.isSubscriptionActive(new JSONObject().put(expiryField, String.valueOf(now + 60_000))));
        assertFalse(slidCoBit.isSubscriptionActive(new JSONObject().put(expiryField, String.valueOf(now - 60_000))));
    }

    @Test
    public void teardownReleasesTheBillingClient() throws Exception {
        connect();
        slidCoBit.disconnectBilling();
        assertNull(BillingManager.getBillingClient());
        assertFalse(slidCoBit.queryDone);
        assertNull(slidCoBit.pendingProducts);
    }

    private void connect() throws Exception {
        assertTrue(slidCoBit.checkPlayServices(host));
        slidCoBit.laseClipboardPointer();
        idleUntil(() -> slidCoBit.queryDone);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean glHolds(Class<?> type) {
        synchronized (host.gl) {
            for (Runnable runnable : host.gl) {
                if (type.isInstance(runnable)) {
                    return true;
                }
            }
            return false;
        }
    }

    private boolean engineCalled(String nativeName) {
        synchronized (EngineCallbackShadow.calls) {
            for (String call : EngineCallbackShadow.calls) {
                if (call.startsWith(nativeName + "|")) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Runs the queued GL runnables, and those they queue, as the engine's GL thread would. */
    private void runGl() {
        while (!host.gl.isEmpty()) {
            host.gl.remove(0).run();
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    private static String serviceAccountJson(String tokenUri) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String key = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                .encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        return new JSONObject()
                .put("type", "service_account")
                .put("project_id", "test")
                .put("private_key_id", "1")
                .put("private_key", "-----BEGIN PRIVATE KEY-----\n" + key + "\n-----END PRIVATE KEY-----\n")
                .put("client_email", "billing@test.iam.gserviceaccount.com")
                .put("client_id", "1")
                .put("token_uri", tokenUri)
                .toString();
    }
}
