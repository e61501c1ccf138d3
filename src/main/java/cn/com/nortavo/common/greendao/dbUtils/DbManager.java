/*
 * Keeps one greenDAO session over the saLog.db database and uses it to cache the current user row
 * and to store and query deal log rows for that user. initGreenDao must run before any other
 * method, because getDao, getUserInfo, insertLog, the retrieve methods and loginOut all use the
 * session it creates. getUserInfo caches the first user row, inserting an empty one if the table
 * has none, and both log queries filter by that user's id. loginOut deletes the user rows and
 * drops the cache, so the next getUserInfo call starts from an empty table.
 */
package cn.com.nortavo.common.greendao.dbUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.com.nortavo.page.common.bean.UserInfoDetail;
import cn.com.nortavo.util.MySQLiteOpenHelper;

import com.app.test.textgreendao.db.DaoMaster;
import com.app.test.textgreendao.db.DaoSession;
import com.app.test.textgreendao.db.DealLogInfoDao;
import com.app.test.textgreendao.db.UserInfoDetailDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class DbManager {

    private static DbManager instance;
    private DaoSession daoSession;
    /**
     * Cached user row: filled by getUserInfo, cleared by loginOut.
     */
    private UserInfoDetail userInfo;

    private DbManager(){

    }

    public static DbManager getInstance(){
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public void initGreenDao(Context context){
        // A second call keeps the existing session, so the database is opened once per instance.
        if (daoSession != null){
            return;
        }
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, "saLog.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDao(){
        return daoSession;
    }

    public UserInfoDetail getUserInfo(){
        if (userInfo == null) {
            UserInfoDetailDao userInfoDetailDao = daoSession.getUserInfoDetailDao();
            List<UserInfoDetail> userInfoDetails = userInfoDetailDao.loadAll();
            // With several rows, the first one loadAll returns is used. With none, an empty user
            // is inserted and cached, so later calls find that row instead of inserting again.
            if (userInfoDetails != null && userInfoDetails.size() > 0) {
                userInfo = userInfoDetails.get(0);
            } else {
                UserInfoDetail userInfo = new UserInfoDetail();
                userInfoDetailDao.insert(userInfo);
                this.userInfo = userInfo;
            }
        }
        return userInfo;
    }

    public void insertLog(DealLogInfo log){
        // greenDAO save inserts the entity when it has no key yet and updates the matching row
        // otherwise.
        daoSession.getDealLogInfoDao().save(log);
    }

    /**
     * Matches log rows whose Date starts with the given text, so "2023-05" selects a whole month.
     * It takes the user from getUserInfo, which reloads the row after loginOut.
     */
    public List<DealLogInfo> retrieveLog(String date){
        DealLogInfoDao dao = daoSession.getDealLogInfoDao();
        QueryBuilder<DealLogInfo> logInfoQueryBuilder = dao.queryBuilder();
        WhereCondition oder = DealLogInfoDao.Properties.Date.like(date+"%"),login = DealLogInfoDao.Properties.UserId.eq(getUserInfo().getUserId());
        logInfoQueryBuilder.where(oder,login);
        return logInfoQueryBuilder.list();
    }

    public List<DealLogInfo> retrieveLogByLatest(String date){
        DealLogInfoDao dao = daoSession.getDealLogInfoDao();
        QueryBuilder<DealLogInfo> logInfoQueryBuilder = dao.queryBuilder();
        WhereCondition oder = DealLogInfoDao.Properties.Date.like(date+"%"),login = DealLogInfoDao.Properties.UserId.eq(getUserInfo().getUserId());
        logInfoQueryBuilder.where(oder,login);
        // Same filter as retrieveLog, with rows sorted by the Date column in descending order as
        // the values are stored.
        logInfoQueryBuilder.orderDesc(DealLogInfoDao.Properties.Date);
        return logInfoQueryBuilder.list();
    }

    //退出登录时调用清除数据
    public void loginOut(){
        // Every user row is deleted, not only the cached one, so the next getUserInfo inserts a
        // new empty user.
        getDao().getUserInfoDetailDao().deleteAll();
        userInfo = null;

    }
}
