package velviLin.busScoSemantics.classHashCopy;

import static org.junit.Assert.assertEquals;

import android.app.Application;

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

        ConfigStore.setString("splash_mode", "text");

        assertEquals("text", stlMemberwise.imageSli("splash_mode", app));
        assertEquals("text", ConfigManager.getString("splash_mode", ""));
    }
}
