package velviLin.busScoSemantics.classHashCopy.blockImmutability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.analytics.EventReporter;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.activity.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainApplicationTest {

    /**
     * The process check looks up the activity manager under a hidden (empty) service name; this
     * context plays the system's part and answers that name with the activity manager.
     */
    static class SystemContext extends ContextWrapper {
        SystemContext(Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public Object getSystemService(String name) {
            return name.isEmpty() ? super.getSystemService(Context.ACTIVITY_SERVICE) : super.getSystemService(name);
        }
    }

    @Test
    public void startRunsMainProcessPathAndRestartSetup() throws Exception {
        MainApplication app = new MainApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, new SystemContext(RuntimeEnvironment.getApplication()));

        app.onCreate();

        assertTrue(app.isMainProcess);
        assertTrue(stlMemberwise.getContext() == app);
        assertFalse(ReportManager.getInstance().entries.isEmpty());
        // the start flag read from the config is empty, so the restart path ran
        assertFalse(app.isInitialized());

        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        List<?> callbacks = (List<?>) field.get(app);
        assertEquals(1, callbacks.size());
        ActivityLifecycleListener listener = (ActivityLifecycleListener) callbacks.get(0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        listener.onActivityCreated(activity, null);
        assertTrue(MainApplication.currentActivity == activity);
        assertTrue(ActivityController.getInstance().getTopActivity() == activity);

        // the analytics listeners registered on the restart path deliver bus events to attribution
        AppRuntime.setHostActivity(activity);
        EventReporter.fireEvent("level_done");
        TenjinSDK sdk = TenjinSDK.getInstance(activity, null);
        assertTrue(sdk.getEvents().contains("level_done"));
        AppRuntime.setHostActivity(null);
    }
}
