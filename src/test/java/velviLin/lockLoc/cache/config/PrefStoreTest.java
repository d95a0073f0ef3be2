/*
 * After PrefStore.init, one test checks that an int stored under a key reads back as a long and
 * that reading it as a string returns the default instead of failing. The other stores "12" as
 * text in the "engine" store from ConfigStore and reads it as an int with the converting flag on
 * and off.
 */
package velviLin.lockLoc.cache.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velviLin.lockLoc.cdsb5.config.ConfigStore;
import velviLin.lockLoc.cdsb5.config.EncryptedPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefStoreTest {

    @Test
    public void valuesOfOneKeyUnderSeveralTypesReadWithoutFailing() {
        PrefStore.init(RuntimeEnvironment.getApplication());

        // the session count and the session time share one key when their names are hidden
        PrefStore.setInt("shared", 3);

        // The int 3 reads back as the long 3.
        assertEquals(3L, PrefStore.getLong("shared", 0));
        // Read as a string, the int yields the given default rather than an exception.
        assertEquals("", PrefStore.getString("shared", ""));
    }

    @Test
    public void namedStoreConvertsValuesKeptAsText() {
        PrefStore.init(RuntimeEnvironment.getApplication());
        EncryptedPrefs prefs = ConfigStore.getStore("engine");

        prefs.putStringWithMode("level", "12", true);

        assertEquals(12, prefs.getIntConverted("level", 0, true));
        // With the flag off the text is not converted, so the default 0 comes back.
        assertEquals(0, prefs.getIntConverted("level", 0, false));
    }
}
