package velviLin.lockLoc.prefs;

import android.content.SharedPreferences;

import velviLin.lockLoc.cdsb5.config.EncryptedPrefs;

/**
 * A named preference file, as handed out by {@link ConfigManager#getStore(String)}.
 */
public class SharedPrefsWrapper extends EncryptedPrefs {

    public SharedPrefsWrapper(SharedPreferences prefs) {
        super(prefs);
    }
}
