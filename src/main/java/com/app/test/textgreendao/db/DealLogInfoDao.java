// Stands in for the code greenDAO 3.3's Gradle generator writes for this app's two entities
// (DealLogInfo, UserInfoDetail; schema version 1); written by hand in the generator's shape.
package com.app.test.textgreendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.com.nortavo.common.greendao.dbUtils.DealLogInfo;

/** 
 * DAO for table "DEAL_LOG_INFO".
*/
public class DealLogInfoDao extends AbstractDao<DealLogInfo, Long> {

    public static final String TABLENAME = "DEAL_LOG_INFO";

    /**
     * Properties of entity DealLogInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 must match the column order in createTable and the cursor offsets in
         * readEntity. The key property maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TimeStamp = new Property(1, String.class, "timeStamp", false, "TIME_STAMP");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Log = new Property(3, String.class, "log", false, "LOG");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property ErrorMsg = new Property(5, String.class, "errorMsg", false, "ERROR_MSG");
    }

    public DealLogInfoDao(DaoConfig config) {
        super(config);
    }
    
    public DealLogInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement is skipped silently when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite picks a new id when none is bound and never reuses the
        // ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DEAL_LOG_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME_STAMP\" TEXT," + // 1: timeStamp
                "\"DATE\" TEXT," + // 2: date
                "\"LOG\" TEXT," + // 3: log
                "\"USER_ID\" TEXT," + // 4: userId
                "\"ERROR_MSG\" TEXT);"); // 5: errorMsg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table is an SQL error; DaoMaster's upgrade path
        // passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEAL_LOG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DealLogInfo entity) {
        // Statements are reused across entities, so bindings are cleared first. Any field skipped
        // below as null is then bound as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so on insert _id gets NULL and SQLite assigns the next key. The
        // bind index is the ordinal plus one because SQL parameters count from 1.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(2, timeStamp);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(4, log);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(6, errorMsg);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DealLogInfo entity) {
        // Performs the same binding as the DatabaseStatement overload, for the raw Android
        // statement type. The two overloads must change together whenever columns change.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(2, timeStamp);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(4, log);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(6, errorMsg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which is not 0 when the
        // query joins other tables.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DealLogInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, and each NULL column becomes a null field
        // rather than 0 or empty text.
        DealLogInfo entity = new DealLogInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // timeStamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // log
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // errorMsg
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DealLogInfo entity, int offset) {
        // Fills an existing object in place, for reloading an entity already held. Field order and
        // offsets match the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeStamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLog(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setErrorMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DealLogInfo entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so after insert it holds the key that
        // later updates and deletes use.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DealLogInfo entity) {
        // A null entity yields a null key here.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DealLogInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() write changed fields back to the existing row by key.
        return true;
    }
    
}
