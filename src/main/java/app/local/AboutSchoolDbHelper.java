/*
 * App-wide holder of the DaoSession used for school rows; YKTApplication sets daoSession at
 * startup and UserInfo.getAboutSchoolInfo reads through it.
 */
package app.local;

import com.brarovia.newyunketang.local.table.AboutSchoolInfo;
import com.brarovia.newyunketang.local.table.DaoSession;

import g.f.a.c.Repository;

/**
 * desc: 学校信息缓存表
 */
public class AboutSchoolDbHelper implements Repository<AboutSchoolInfo> {

    public static AboutSchoolDbHelper instance;

    public DaoSession daoSession;

    /**
     * Synchronized so two first calls cannot create two instances.
     */
    public static synchronized AboutSchoolDbHelper getInstance() {
        if (null == instance) {
            instance = new AboutSchoolDbHelper();
        }
        return instance;
    }
}
