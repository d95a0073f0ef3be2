/*
 * Keeps one process-wide SQLite connection and table name in static fields and runs key/value
 * statements against that table. openDatabase must succeed before the other calls, since they use
 * the static database and tableName it sets. Statement text is assembled from decoded fragments
 * around tableName, with keys and values passed as bind arguments. Each statement method catches
 * exceptions, logs their message under TAG and falls back to a default result.
 */
package fentaZo.taCall.interpreterHa;

import resources.StringDecoder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velviLin.lockLoc.cache.util.LogHelper;

public class DatabaseAccess {
	 private static SQLiteDatabase database;
	 static String dbName = "";
	 private static DatabaseHelper helper;
	 static final String TAG = "fentaZo.taCall.interpreterHa.processBusCus";
	 static String tableName = "";
	 static final int version = 1;

	 public static boolean openDatabase(String name, String table) {
	  // Without an activity context nothing is opened and earlier static state is kept, so callers
	  // must check the false return.
	  if (opPopScroll.getActivityContext() == null) {
	   return false;
	  }
	  dbName = name;
	  tableName = table;
	  helper = new DatabaseHelper(opPopScroll.getActivityContext());
	  // A writable connection is opened because the insert and drop methods write through it.
	  database = helper.getWritableDatabase();
	  return true;
	 }

	 public static void closeDatabase() {
	  SQLiteDatabase sQLiteDatabase = database;
	  if (sQLiteDatabase != null) {
	   sQLiteDatabase.close();
	  }
	 }

	 public static void insertRow(String key, String value) {
	  try {
	   // Key and value are bound as the two statement arguments, so their contents are not parsed
	   // as SQL text.
	   database.execSQL(StringDecoder.decodeChecked(new byte[0], new byte[0], (byte) -117) + tableName + StringDecoder.decodeText((byte) -117, new byte[0], new byte[0]), new Object[]{key, value});
	  } catch (Exception e) {
	   LogHelper.debug(TAG, e.getMessage());
	  }
	 }

	 public static void insertValue(String key) {
	  try {
	   database.execSQL(StringDecoder.decodeChecked(new byte[0], new byte[0], (byte) -117) + tableName + StringDecoder.errorCode(new byte[0], (byte) -117, new byte[0]), new Object[]{key});
	  } catch (Exception e) {
	   LogHelper.debug(TAG, e.getMessage());
	  }
	 }

	 public static String queryFirst(String key) {
	  String value = null;
	  try {
	   String query = StringDecoder.decodeText((byte) -117, new byte[0], new byte[0]) + tableName + StringDecoder.errorCode(new byte[0], (byte) -117, new byte[0]);
	   Cursor c = database.rawQuery(query, new String[]{key});
	   while (c.moveToNext()) {
	    // Only the first matching row is read; when a second row exists it is logged and the loop
	    // stops.
	    if (value != null) {
	     LogHelper.debug(TAG, StringDecoder.decodeChecked(new byte[0], new byte[0], (byte) -117));
	     break;
	    }
	    value = c.getString(c.getColumnIndex(StringDecoder.decodeText((byte) -117, new byte[0], new byte[0])));
	   }
	   c.close();
	  } catch (Exception e) {
	   LogHelper.debug(TAG, e.getMessage());
	  }
	  // A missing key and a failed query both yield an empty string, never null.
	  if (value == null) {
	   return "";
	  }
	  return value;
	 }

	 public static int countRows() {
	  int rowCount = 0;
	  try {
	   String query = StringDecoder.errorCode(new byte[0], (byte) -117, new byte[0]) + tableName;
	   Cursor c = database.rawQuery(query, null);
	   // Only the first row is read; with no rows or an error the count stays 0.
	   if (c.moveToNext()) {
	    rowCount = c.getInt(c.getColumnIndex(StringDecoder.decodeChecked(new byte[0], new byte[0], (byte) -117)));
	   }
	   c.close();
	  } catch (Exception e) {
	   LogHelper.debug(TAG, e.getMessage());
	  }
	  return rowCount;
	 }

	 public static String getValueAt(int index) {
	  String value = null;
	  try {
	   String query = StringDecoder.errorCode(new byte[0], (byte) -117, new byte[0]) + tableName + StringDecoder.decodeText((byte) -117, new byte[0], new byte[0]);
	   Cursor c = database.rawQuery(query, null);
	   // An index outside 0 to count-1 returns null; otherwise the cursor is walked row by row, so
	   // index 2 skips two rows and reads the third.
	   if (index >= 0) {
	    if (index < c.getCount()) {
	     int counter = 0;
	     while (true) {
	      if (c.moveToNext()) {
	       if (counter == index) {
	        value = c.getString(c.getColumnIndex(StringDecoder.decodeText((byte) -117, new byte[0], new byte[0])));
	        break;
	       }
	       counter++;
	      } else {
	       break;
	      }
	     }
	     c.close();
	     return value;
	    }
	   }
	   return null;
	  } catch (Exception e) {
	   LogHelper.debug(TAG, e.getMessage());
	  }
	  return value;
	 }

	 public static void dropTable() {
	  try {
	   database.execSQL(StringDecoder.decodeChecked(new byte[0], new byte[0], (byte) -117) + tableName);
	  } catch (Exception e) {
	   LogHelper.debug(TAG, e.getMessage());
	  }
	 }
	}
