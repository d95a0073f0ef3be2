package velviLin.lockLoc.candidateSigFramework;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays the native engine's side of slidCoBit's callbacks under Robolectric: the engine's library is not there,
 * so each native the GL runnables call is recorded here as "name|arg|arg..." for the tests to read.
 */
@Implements(slidCoBit.class)
public class EngineCallbackShadow {
    static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private static void record(Object... parts) {
        StringBuilder call = new StringBuilder();
        for (Object part : parts) {
            call.append(call.length() == 0 ? "" : "|").append(part);
        }
        calls.add(call.toString());
    }

    @Implementation
    protected static void resolvePlatformByt(int code, String message) {
        record("resolvePlatformByt", code, message);
    }

    @Implementation
    protected static void softwareDyn() {
        record("softwareDyn");
    }

    @Implementation
    protected static void networkOpaqCo() {
        record("networkOpaqCo");
    }

    @Implementation
    protected static void standardPop(int code, String message) {
        record("standardPop", code, message);
    }

    @Implementation
    protected static void oveHi(int code, String message) {
        record("oveHi", code, message);
    }

    @Implementation
    protected static void runtimeLinkerBin() {
        record("runtimeLinkerBin");
    }

    @Implementation
    protected static void muGuard(int code, String message) {
        record("muGuard", code, message);
    }

    @Implementation
    protected static void creaDa(int code, String message) {
        record("creaDa", code, message);
    }

    @Implementation
    protected static void ranPareLock(String productId, String orderId, String payload) {
        record("ranPareLock", productId, orderId, payload);
    }

    @Implementation
    protected static void iconMar(int code, String message) {
        record("iconMar", code, message);
    }

    @Implementation
    protected static void computerCoDec(String json, String signature, String productId, String orderId, String payload) {
        record("computerCoDec", json, signature, productId, orderId, payload);
    }

    @Implementation
    protected static void chilCoIterate(String productId, String price, String title, String description) {
        record("chilCoIterate", productId, price, title, description);
    }
}
