/*
 * Subclasses BackgroundTask to double its argument off the main thread and records which threads
 * run the work and onPostExecute. get blocks until the result 42 exists, but onPostExecute runs
 * only once the paused main looper is idled, on the main looper's thread rather than the worker's.
 */
package velviLin.lockLoc.cache.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundTaskTest {

    @Test
    public void resultOfTheExecutorIsDeliveredOnTheMainThread() throws Exception {
        final Thread[] threads = new Thread[2];
        final Integer[] delivered = new Integer[1];
        BackgroundTask<Integer, Void, Integer> task = new BackgroundTask<Integer, Void, Integer>() {
            @Override
            protected Integer runInBackground(Integer... params) {
                threads[0] = Thread.currentThread();
                // 21 × 2 gives the 42 asserted below.
                return params[0] * 2;
            }

            @Override
            protected void onPostExecute(Integer result) {
                threads[1] = Thread.currentThread();
                delivered[0] = result;
            }
        };

        task.execute(21);
        assertEquals(Integer.valueOf(42), task.get());
        // The result is already available through get, yet delivery waits on the main looper,
        // which has not been idled yet.
        assertNull(delivered[0]);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(42), delivered[0]);
        assertSame(Looper.getMainLooper().getThread(), threads[1]);
        // The work must have run on a thread other than the main one.
        assertNotSame(threads[1], threads[0]);
    }
}
