package velviLin.lockLoc.core.prefs;

import android.content.SharedPreferences;

import velviLin.lockLoc.cdsb5.config.EncryptedPrefs;

/**
 * A named preference file, as handed out by {@link PrefsHelper#getStore(String)}.
 */
public class KeyValueStore extends EncryptedPrefs {

    public KeyValueStore(SharedPreferences prefs) {
        super(prefs);
    }
}
