/*
 * Checks that when the image loader is asked to show an image it cannot load, its pending-task
 * list is empty once the main looper is drained. Before the call, the test runs async tasks
 * inline, sets up logging with a throwaway activity, registers an extra security provider for the
 * test's duration and turns off the disk cache.
 */
package velviLin.lockLoc.cdsb5.imageloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import velviLin.busScoSemantics.classHashCopy.supProg.magicDebTest;
import velviLin.lockLoc.cache.util.LogHelper;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void anImageThatCannotBeLoadedLeavesNoTaskBehind() {
        // Runnable::run makes each AsyncTask run on the calling thread, so the load has finished
        // before the looper is drained.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        LogHelper.init(Robolectric.buildActivity(Activity.class).get(), "screen");
        // The finally block takes this provider off again, so later tests in the same JVM do not
        // get it.
        Security.addProvider(new magicDebTest.HiddenDigestProvider());
        try {
            Application app = RuntimeEnvironment.getApplication();
            ImageLoader loader = ImageLoader.getInstance(app);
            // config is reached through the class, so it is static state and this setting stays in
            // place after the test.
            ImageLoader.config.diskCacheEnabled = false;

            loader.displayImage(new ImageView(app), "no-such-image.png");
            // Runs whatever the load posted to the main looper, so the task list is checked only
            // after that work is done.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(loader.tasks.isEmpty());
        } finally {
            Security.removeProvider("HiddenDigest");
        }
    }
}
