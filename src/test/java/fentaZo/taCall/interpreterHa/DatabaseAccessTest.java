/*
 * Checks that DatabaseAccess creates the named database through the activity held in
 * opPopScroll.instance and leaves it at schema version 1, which is read back with a separate
 * read-only SQLiteDatabase handle.
 */
package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {

    @Test
    public void engineOpensItsDatabase() {
        // Set before openDatabase so the call has an activity to work with; the file is later
        // located through the same activity.
        opPopScroll.instance = Robolectric.buildActivity(TestScreen.class).get();
        try {
            assertTrue(DatabaseAccess.openDatabase("engine.db", "kv"));
            // Closed first so the read-only handle below opens the file on its own.
            DatabaseAccess.closeDatabase();

            File file = opPopScroll.instance.getDatabasePath("engine.db");
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            assertEquals(1, db.getVersion());
            db.close();
        } finally {
            // Cleared in finally so a failing assertion doesn't leave the static activity set for
            // later tests in the same JVM.
            opPopScroll.instance = null;
        }
    }
}
