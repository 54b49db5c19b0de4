/*
 * At process start it loads host preferences and opens the ykt.db database. It gives one
 * DaoSession to all three table helpers, then builds the Dagger component and configures sharing.
 */
package com.brarovia.newyunketang;

import android.app.Activity;
import android.app.Application;

import com.brarovia.newyunketang.local.table.DaoMaster;
import com.brarovia.newyunketang.local.table.DaoSession;

import app.common.AppGlobals;
import app.di.component.DaggerAppComponent;
import app.local.AboutSchoolDbHelper;
import app.local.UserInfoCache;
import app.local.VipDetailDbHelper;
import app.util.HostPreferences;
import app.util.ShareSdkConfig;

import java.util.ArrayList;
import java.util.List;

public class YKTApplication extends Application {
    /**
     * The open activities, oldest first; BaseActivity adds and removes them.
     */
    public static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first, before any request can ask for the stored host.
        HostPreferences.getInstance().init(this);
        // Opens the database at startup; all three helpers below share this session.
        DaoSession daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "ykt.db").getWritableDb()).newSession();
        UserInfoCache.getInstance().daoSession = daoSession;
        AboutSchoolDbHelper.getInstance().daoSession = daoSession;
        VipDetailDbHelper.getInstance().daoSession = daoSession;
        // Must be set before any screen calls AppGlobals.appComponent.apiService(), as
        // MyOrderFragment does in onCreateView.
        AppGlobals.appComponent = DaggerAppComponent.create();
        ShareSdkConfig.companion.init(this);
    }
}
