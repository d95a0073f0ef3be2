package velviLin.lockLoc.staManipulator;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fentaZo.taCall.interpreterHa.GlHost;
import fentaZo.taCall.interpreterHa.runtPrCom;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cache.config.PrefStore;

/**
 * The engine's hashed counter: the count and its hash go into the engine's store; a later count is
 * taken only while the stored hash matches the count the engine says it had, and the growth is
 * reported as an event to the engine. The store's file name is a hidden setting: the test names it.
 * The digest's algorithm name is hidden too, so every hash is empty here and the test alters the
 * stored hash itself to show a count that does not match.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressRecorderTest {
    private final List<Runnable> engineEvents = new ArrayList<>();
    private SharedPreferences store;

    @Before
    public void setUp() throws Exception {
        AdTestSupport.engineActivity();
        PrefStore.init(RuntimeEnvironment.getApplication());
        Field storeName = runtPrCom.class.getDeclaredField("cachedDir");
        storeName.setAccessible(true);
        storeName.set(null, "records");
        store = RuntimeEnvironment.getApplication().getSharedPreferences("records", Context.MODE_PRIVATE);
        AppRuntime.setTaskQueue(new GlHost() {
            @Override
            public void runOnGlThread(Runnable runnable) {
                engineEvents.add(runnable);
            }
        });
    }

    @After
    public void tearDown() {
        AppRuntime.setTaskQueue(null);
    }

    @Test
    public void countGrowsOnlyFromTheStoredCount() {
        ProgressRecorder.recordProgress(0, 5, 0, "shownHash", "shown", "level");
        assertEquals(5, store.getInt("shown", -1));
        assertEquals(stlMemberwise.digestHex("5"), store.getString("shownHash", null));
        assertEquals(0, engineEvents.size());

        ProgressRecorder.recordProgress(0, 8, 5, "shownHash", "shown", "level");
        assertEquals(8, store.getInt("shown", -1));
        assertEquals(stlMemberwise.digestHex("8"), store.getString("shownHash", null));
        assertEquals(1, engineEvents.size());

        store.edit().putString("shownHash", "changed").commit();
        ProgressRecorder.recordProgress(0, 12, 8, "shownHash", "shown", "level");
        assertEquals(8, store.getInt("shown", -1));
        assertEquals(1, engineEvents.size());
    }
}
