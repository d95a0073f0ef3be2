package velviLin.lockLoc.staManipulator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.banner.StatEntry;
import fentaZo.taCall.interpreterHa.runtPrCom;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.lockLoc.cache.config.PrefStore;

/**
 * Network scores: recorded per period, ranked (only positive scores, the larger share first),
 * saved as JSON and read back by a new manager, which keeps them when it records one more.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingManagerTest {

    private static String names(ArrayList<StatEntry> entries) {
        StringBuilder text = new StringBuilder();
        for (StatEntry entry : entries) {
            text.append(entry.getName()).append(' ');
        }
        return text.toString().trim();
    }

    /**
     * The scores are saved in the engine's store (runtPrCom, whose file name is a hidden setting: the
     * test names it as the app's settings would) and read from the settings file the manager opens
     * (also named by a hidden string, empty here): the test carries the saved JSON from one to the other.
     */
    @Test
    public void scoresAreRankedSavedAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefStore.init(app);
        AppRuntime.setHostActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Field storeName = runtPrCom.class.getDeclaredField("cachedDir");
        storeName.setAccessible(true);
        storeName.set(null, "scores");

        RankingManager manager = new RankingManager();
        manager.recordScore("alpha", 5);
        manager.recordScore("beta", 20);
        manager.recordScore("gamma", 0);
        manager.recordScore("alpha", 8);

        assertEquals("beta alpha", names(manager.getWeeklyRanking()));
        assertEquals("beta alpha", names(manager.getMonthlyRanking()));

        SharedPreferences saved = app.getSharedPreferences("scores", Context.MODE_PRIVATE);
        String json = saved.getString("", null);
        JSONObject scores = new JSONObject(json);
        assertEquals(8, scores.getInt("alpha"));
        assertEquals(20, scores.getInt("beta"));
        assertEquals(0, scores.getInt("gamma"));

        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", json).commit();
        ArrayList<StatEntry> readBack = new RankingManager().getCachedRanking();
        assertEquals("beta alpha", names(readBack));
        assertEquals(20, readBack.get(0).getValue());
        assertEquals(8, readBack.get(1).getValue());

        new RankingManager().recordScore("delta", 3);
        JSONObject kept = new JSONObject(saved.getString("", null));
        assertEquals(20, kept.getInt("beta"));
        assertEquals(3, kept.getInt("delta"));
    }
}
