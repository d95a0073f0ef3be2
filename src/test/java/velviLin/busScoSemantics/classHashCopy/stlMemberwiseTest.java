/*
 * After stlMemberwise.init, one test stores a value through ConfigStore and reads it back through
 * both stlMemberwise.imageSli and ConfigManager, so all three must reach the same setting. The
 * other clears the host activity, registers a StringPairCallback, sends one debug key and value,
 * and checks that the listener heard exactly one "key=value" entry.
 */
package velviLin.busScoSemantics.classHashCopy;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velviLin.lockLoc.cdsb5.config.ConfigStore;
import velviLin.lockLoc.prefs.ConfigManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class stlMemberwiseTest {

    @Test
    public void storedSettingIsReadBackThroughTheLookup() {
        Application app = RuntimeEnvironment.getApplication();
        stlMemberwise.init(app);

        // Written through ConfigStore only, so the two reads below must see it without being set
        // themselves.
        ConfigStore.setString("splash_mode", "text");

        assertEquals("text", stlMemberwise.imageSli("splash_mode", app));
        assertEquals("text", ConfigManager.getString("splash_mode", ""));
    }

    @Test
    public void aDebugValueArrivingWithoutAHostActivityIsStillPassedOn() {
        stlMemberwise.init(RuntimeEnvironment.getApplication());
        // With no host activity set, the debug value must still reach the registered listener.
        AppRuntime.setHostActivity(null);
        final List<String> heard = new ArrayList<>();
        StringPairCallback listener = new StringPairCallback() {
            @Override
            public void onResult(String key, String value) {
                heard.add(key + "=" + value);
            }
        };
        stlMemberwise.addLogListener(listener);

        stlMemberwise.handleDebug("debug", "on");
        // The listener is removed before the assertion; only the one handleDebug call above is
        // expected to have reached it.
        stlMemberwise.removeLogListener(listener);

        assertEquals(Arrays.asList("debug=on"), heard);
    }
}
