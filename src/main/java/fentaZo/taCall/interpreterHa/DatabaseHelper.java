/*
 * SQLiteOpenHelper opened with the name and version from DatabaseAccess; its create and upgrade
 * callbacks do nothing, so no tables are made or migrated here.
 */
package fentaZo.taCall.interpreterHa;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHelper extends SQLiteOpenHelper {

    DatabaseHelper(Context context) {
        super(context, DatabaseAccess.dbName, null, DatabaseAccess.version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
