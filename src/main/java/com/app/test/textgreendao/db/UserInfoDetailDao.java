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

import cn.com.nortavo.page.common.bean.UserInfoDetail;

/** 
 * DAO for table "USER_INFO_DETAIL".
*/
public class UserInfoDetailDao extends AbstractDao<UserInfoDetail, Long> {

    /**
     * The same table name is written out again inside createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "USER_INFO_DETAIL";

    /**
     * Properties of entity UserInfoDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It must equal the column's
         * position in CREATE TABLE and the cursor offset in readEntity, while bindValues binds at
         * the ordinal plus one. Only Id is marked as the primary key, and it maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property LoginToken = new Property(2, String.class, "loginToken", false, "LOGIN_TOKEN");
        public final static Property UserType = new Property(3, String.class, "userType", false, "USER_TYPE");
        public final static Property UserTel = new Property(4, String.class, "userTel", false, "USER_TEL");
        public final static Property AccountCd = new Property(5, String.class, "accountCd", false, "ACCOUNT_CD");
        public final static Property Mt4Token = new Property(6, String.class, "mt4Token", false, "MT4_TOKEN");
        public final static Property Mt4State = new Property(7, String.class, "mt4State", false, "MT4_STATE");
        public final static Property CountryCode = new Property(8, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property AreaCode = new Property(9, String.class, "areaCode", false, "AREA_CODE");
        public final static Property Residence = new Property(10, String.class, "residence", false, "RESIDENCE");
        /**
         * Both booleans use the primitive type, so their columns are NOT NULL and bindValues
         * always binds them, unlike the String columns, which may be null.
         */
        public final static Property HasLiveAccount = new Property(11, boolean.class, "hasLiveAccount", false, "HAS_LIVE_ACCOUNT");
        public final static Property ReadyOnlyAccount = new Property(12, boolean.class, "readyOnlyAccount", false, "READY_ONLY_ACCOUNT");
    }

    public UserInfoDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor hands the DaoSession to AbstractDao, while the one above passes only the
     * config.
     */
    public UserInfoDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true the statement reads CREATE TABLE IF NOT EXISTS
        // "USER_INFO_DETAIL" (...), so running it against an existing table does nothing instead
        // of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order fixes both the ordinals in Properties and the offsets in readEntity.
        // INTEGER PRIMARY KEY makes _id the rowid, which updateKeyAfterInsert copies back into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"LOGIN_TOKEN\" TEXT," + // 2: loginToken
                "\"USER_TYPE\" TEXT," + // 3: userType
                "\"USER_TEL\" TEXT," + // 4: userTel
                "\"ACCOUNT_CD\" TEXT," + // 5: accountCd
                "\"MT4_TOKEN\" TEXT," + // 6: mt4Token
                "\"MT4_STATE\" TEXT," + // 7: mt4State
                "\"COUNTRY_CODE\" TEXT," + // 8: countryCode
                "\"AREA_CODE\" TEXT," + // 9: areaCode
                "\"RESIDENCE\" TEXT," + // 10: residence
                "\"HAS_LIVE_ACCOUNT\" INTEGER NOT NULL," + // 11: hasLiveAccount
                "\"READY_ONLY_ACCOUNT\" INTEGER NOT NULL);"); // 12: readyOnlyAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to true this becomes DROP TABLE IF EXISTS "USER_INFO_DETAIL", so a
        // missing table raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_DETAIL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity. Placeholder n holds the column with ordinal n -
     * 1; for example, userId (ordinal 1) goes to index 2 and residence (ordinal 10) to index 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoDetail entity) {
        // Clearing is needed because a null field is skipped rather than bound. Without it, a
        // reused statement would write the previous entity's value at that index; after clearing,
        // a skipped index counts as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 as NULL, so on insert SQLite assigns the next autoincrement
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String loginToken = entity.getLoginToken();
        if (loginToken != null) {
            stmt.bindString(3, loginToken);
        }

        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(4, userType);
        }

        String userTel = entity.getUserTel();
        if (userTel != null) {
            stmt.bindString(5, userTel);
        }

        String accountCd = entity.getAccountCd();
        if (accountCd != null) {
            stmt.bindString(6, accountCd);
        }

        String mt4Token = entity.getMt4Token();
        if (mt4Token != null) {
            stmt.bindString(7, mt4Token);
        }

        String mt4State = entity.getMt4State();
        if (mt4State != null) {
            stmt.bindString(8, mt4State);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(9, countryCode);
        }

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(10, areaCode);
        }

        String residence = entity.getResidence();
        if (residence != null) {
            stmt.bindString(11, residence);
        }
        // The booleans are stored as 1 or 0, and readEntity turns any nonzero value back into
        // true.
        stmt.bindLong(12, entity.getHasLiveAccount() ? 1L: 0L);
        stmt.bindLong(13, entity.getReadyOnlyAccount() ? 1L: 0L);
    }

    /**
     * This binds the same way as the DatabaseStatement overload above but for an Android
     * SQLiteStatement, and the two must stay in step with each other and with the column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoDetail entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String loginToken = entity.getLoginToken();
        if (loginToken != null) {
            stmt.bindString(3, loginToken);
        }

        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(4, userType);
        }

        String userTel = entity.getUserTel();
        if (userTel != null) {
            stmt.bindString(5, userTel);
        }

        String accountCd = entity.getAccountCd();
        if (accountCd != null) {
            stmt.bindString(6, accountCd);
        }

        String mt4Token = entity.getMt4Token();
        if (mt4Token != null) {
            stmt.bindString(7, mt4Token);
        }

        String mt4State = entity.getMt4State();
        if (mt4State != null) {
            stmt.bindString(8, mt4State);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(9, countryCode);
        }

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(10, areaCode);
        }

        String residence = entity.getResidence();
        if (residence != null) {
            stmt.bindString(11, residence);
        }
        stmt.bindLong(12, entity.getHasLiveAccount() ? 1L: 0L);
        stmt.bindLong(13, entity.getReadyOnlyAccount() ? 1L: 0L);
    }

    /**
     * offset is where this entity's columns start in the row, and _id is the first of them.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first because getLong returns 0 for NULL, which could not be told
        // apart from a real key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfoDetail readEntity(Cursor cursor, int offset) {
        // The constructor's arguments must come in column order. Each String column and the id
        // become null when they hold SQL NULL, and each boolean is true when its short value is
        // nonzero.
        UserInfoDetail entity = new UserInfoDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loginToken
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userTel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accountCd
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mt4Token
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mt4State
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // countryCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // areaCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // residence
            cursor.getShort(offset + 11) != 0, // hasLiveAccount
            cursor.getShort(offset + 12) != 0 // readyOnlyAccount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfoDetail entity, int offset) {
        // Overwrites every field of an existing entity from the row, id included, using the same
        // reads as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLoginToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserTel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccountCd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMt4Token(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMt4State(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCountryCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAreaCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setResidence(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Reading through getShort works because the column only ever holds 0 or 1, and any
        // nonzero value becomes true.
        entity.setHasLiveAccount(cursor.getShort(offset + 11) != 0);
        entity.setReadyOnlyAccount(cursor.getShort(offset + 12) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfoDetail entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so the rowid from the insert is the key itself; it is stored
        // on the entity and returned as its identity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfoDetail entity) {
        // A null entity gives a null key instead of a lookup.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoDetail entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() write existing rows of this table, with bindValues
        // supplying the column values.
        return true;
    }
    
}
