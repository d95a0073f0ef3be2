/*
 * Installs a JCA provider that registers a SHA-256 implementation under the service key
 * "MessageDigest.", then checks that magicDeb.getDeviceId returns a non-empty id, that
 * readStoredId returns the same id, and that a second getDeviceId call returns it unchanged. The
 * provider is removed in finally so it stays registered for this test only.
 */
package velviLin.busScoSemantics.classHashCopy.supProg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.security.Provider;
import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class magicDebTest {

    /**
     * The id's file key is a digest whose algorithm name is hidden (empty); this provider plays the
     * platform's part and answers that name with a digest.
     */
    public static class HiddenDigestProvider extends Provider {
        public HiddenDigestProvider() {
            super("HiddenDigest", "1", "digest under the hidden algorithm name");
            // The class named here is the JDK's own SHA-256 digest, so the provider adds no digest
            // code of its own.
            put("MessageDigest.", "sun.security.provider.SHA2$SHA256");
        }
    }

    @Test
    public void deviceIdIsMadeOnceAndReadBack() {
        // addProvider appends at the lowest priority, so this entry answers only names that no
        // earlier provider serves.
        Security.addProvider(new HiddenDigestProvider());
        try {
            Application app = RuntimeEnvironment.getApplication();
            stlMemberwise.init(app);

            String id = magicDeb.getDeviceId(app);

            assertFalse(id.isEmpty());
            assertEquals(id, magicDeb.readStoredId(app));
            // The second call must return the stored id rather than make a new one.
            assertEquals(id, magicDeb.getDeviceId(app));
        } finally {
            // Removal uses the name passed to the provider's constructor.
            Security.removeProvider("HiddenDigest");
        }
    }
}
