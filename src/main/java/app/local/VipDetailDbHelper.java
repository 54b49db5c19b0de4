/*
 * App-wide holder of the DaoSession used for VIP rows; YKTApplication sets daoSession at startup
 * and UserInfo.getVipDetailInfo reads through it.
 */
package app.local;

import com.brarovia.newyunketang.local.table.VIPDetailInfo;
import com.brarovia.newyunketang.local.table.DaoSession;

import g.f.a.c.Repository;

/**
 * desc: VIP信息缓存表
 */
public class VipDetailDbHelper implements Repository<VIPDetailInfo> {

    public static VipDetailDbHelper instance;

    public DaoSession daoSession;

    /**
     * Synchronized so two first calls cannot create two instances.
     */
    public static synchronized VipDetailDbHelper getInstance() {
        if (null == instance) {
            instance = new VipDetailDbHelper();
        }
        return instance;
    }
}
