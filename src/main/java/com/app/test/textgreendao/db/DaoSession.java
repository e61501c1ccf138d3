// Stands in for the code greenDAO 3.3's Gradle generator writes for this app's two entities
// (DealLogInfo, UserInfoDetail; schema version 1); written by hand in the generator's shape.
package com.app.test.textgreendao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.com.nortavo.common.greendao.dbUtils.DealLogInfo;
import cn.com.nortavo.page.common.bean.UserInfoDetail;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dealLogInfoDaoConfig;
    private final DaoConfig userInfoDetailDaoConfig;

    private final DealLogInfoDao dealLogInfoDao;
    private final UserInfoDetailDao userInfoDetailDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session clones the shared config so its identity scope, set up by initIdentityScope
        // with the requested type, is private to this session; other sessions keep their own
        // cached entities.
        dealLogInfoDaoConfig = daoConfigMap.get(DealLogInfoDao.class).clone();
        dealLogInfoDaoConfig.initIdentityScope(type);

        userInfoDetailDaoConfig = daoConfigMap.get(UserInfoDetailDao.class).clone();
        userInfoDetailDaoConfig.initIdentityScope(type);

        dealLogInfoDao = new DealLogInfoDao(dealLogInfoDaoConfig, this);
        userInfoDetailDao = new UserInfoDetailDao(userInfoDetailDaoConfig, this);

        // Maps each entity class to its DAO so that AbstractDaoSession's generic insert, update
        // and delete calls can find the right DAO from the entity's class.
        registerDao(DealLogInfo.class, dealLogInfoDao);
        registerDao(UserInfoDetail.class, userInfoDetailDao);
    }

    public void clear() {
        // Empties both identity caches, so the next load reads rows from the database again
        // instead of returning cached objects.
        dealLogInfoDaoConfig.clearIdentityScope();
        userInfoDetailDaoConfig.clearIdentityScope();
    }

    public DealLogInfoDao getDealLogInfoDao() {
        return dealLogInfoDao;
    }

    public UserInfoDetailDao getUserInfoDetailDao() {
        return userInfoDetailDao;
    }

}
