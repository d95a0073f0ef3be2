package velviLin.lockLoc.staManipulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

import app.ads.banner.AdController;
import fentaZo.taCall.interpreterHa.runtPrCom;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;

/**
 * Sets the scene the ad tests share: the engine's activity (runtPrCom's, set by the screen's start),
 * the host activity, and the registry's controllers, given as its start (loadFeatures) would give them.
 */
final class AdTestSupport {
    private AdTestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity engineActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Field engineActivity = runtPrCom.class.getDeclaredField("activity");
        engineActivity.setAccessible(true);
        engineActivity.set(null, activity);
        AppRuntime.setHostActivity(activity);
        interpreterDelegation.currentActivity = activity;
        interpreterDelegation.featureMap.clear();
        return activity;
    }

    static AdController startedController(Activity activity, int index) {
        AdController controller = new AdController(activity, index);
        interpreterDelegation.featureMap.put(controller.buildAdKey(), controller);
        programmerDestroyAssign.referLink();
        idle();
        return controller;
    }
}
