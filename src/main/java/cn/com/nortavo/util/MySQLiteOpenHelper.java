/*
 * Opens the database through greenDAO's DaoMaster.OpenHelper, which creates the tables on first
 * open; only the schema upgrade step is changed here.
 */
package cn.com.nortavo.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.test.textgreendao.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the journal database (DbManager: "saLog.db"). Tables are created by DaoMaster; on a
 * schema upgrade the tables are created again, since they only hold the session user and the
 * local trade journal.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Every table is dropped, with ifExists true so a missing table is no error, then created
        // again, so all stored rows are lost on upgrade.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
    }
}
