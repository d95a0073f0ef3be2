/*
 * Opens the named SharedPreferences from the given context with mode 0, which is private to the
 * app.
 */
package velviLin.busScoSemantics.classHashCopy.bundles;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PreferencesHelper {
    public static SharedPreferences openPreferences(@NonNull Context context, String preferencesName) {
        return context.getSharedPreferences(preferencesName, 0);
    }
}
