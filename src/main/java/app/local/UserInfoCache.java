/*
 * Singleton repository over the greenDAO UserInfo table that returns the row with the latest Time
 * value.
 */
package app.local;

import com.brarovia.newyunketang.local.table.DaoSession;
import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.local.table.UserInfoDao;

import java.util.List;

import g.f.a.c.Repository;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * desc: 用户个人信息缓存表
 */
public class UserInfoCache implements Repository<UserInfo> {

    public static UserInfoCache instance;

    /**
     * Not assigned in this class, yet queryLatest dereferences it, so it must be set first.
     */
    public DaoSession daoSession;

    public static synchronized UserInfoCache getInstance() {
        if (null == instance) {
            instance = new UserInfoCache();
        }
        return instance;
    }

    /**
     * Loads every row sorted newest first and keeps the first; an empty table gives null.
     */
    public UserInfo queryLatest() {
        QueryBuilder<UserInfo> builder = daoSession.getUserInfoDao().queryBuilder();
        builder.orderDesc(UserInfoDao.Properties.Time);
        List<UserInfo> list = builder.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
