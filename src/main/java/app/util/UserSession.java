/*
 * Holds the signed-in user for the app, backed by local database stores, and handles login
 * persistence, VIP checks and logout. getUserInfo serves the in-memory record while both OAuth
 * tokens are non-empty, and otherwise reloads the newest cached record. Logout empties the tokens
 * in the stored record instead of deleting it, so later loads find the record but report no
 * session. Server errors flow through handleError, which either forces a logout with a toast or
 * only shows the message.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brarovia.newyunketang.YKTApplication;
import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.local.table.VIPDetailInfo;
import com.brarovia.newyunketang.model.entity.BaseEntity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchMainActivity;

import app.local.AboutSchoolDbHelper;
import app.local.UserInfoCache;
import app.local.VipDetailDbHelper;

public class UserSession {
    public UserInfo userInfo;

    public static UserSession instance = null;

    /**
     * Synchronized so that concurrent first calls create only one session.
     */
    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }

        return instance;
    }

    public UserInfo getUserInfo() {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getOauth_token()) || TextUtils.isEmpty(userInfo.getOauth_token_secret())) {
            // The reload replaces the field even when the loaded record has empty tokens; null is
            // then returned so callers see no session.
            userInfo = UserInfoCache.getInstance().queryLatest();
            if (userInfo == null) {
                return null;
            } else if (TextUtils.isEmpty(userInfo.getOauth_token()) || TextUtils.isEmpty(userInfo.getOauth_token_secret())) {
                return null;
            }
        }

        return userInfo;
    }

    public UserInfo loadUserInfo() {
        // Reads the store directly, without touching the in-memory field.
        return UserInfoCache.getInstance().queryLatest();
    }

    public void saveUserInfo(UserInfo userInfo) {
        // The user, its school info and its VIP detail go to three separate stores before the
        // in-memory copy is set.
        UserInfoCache.getInstance().daoSession.insertOrReplace(userInfo);
        AboutSchoolDbHelper.getInstance().daoSession.insertOrReplace(userInfo.getAboutSchoolInfo());
        VipDetailDbHelper.getInstance().daoSession.getVIPDetailInfoDao().insertOrReplace(userInfo.getVipDetailInfo());
        this.userInfo = userInfo;
        LogHelper.log("登录成功");
    }

    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public boolean isVip() {
        // Reads only the in-memory field, so it returns false until getUserInfo or saveUserInfo
        // has filled it.
        UserInfo info = this.userInfo;
        if (info == null) {
            return false;
        }

        VIPDetailInfo vipInfo = info.getVipDetailInfo();

        // Etime is in seconds and zero means no end; for example, etime 100 becomes 100000 ms,
        // which is compared with the current time.
        return vipInfo != null && vipInfo.getStime() > 0L
                && (vipInfo.getEtime() == 0L || vipInfo.getEtime() * 1000L > System.currentTimeMillis());
    }

    public void logout(Context context) {
        if (userInfo == null) {
            userInfo = getUserInfo();
        }

        if (userInfo != null) {
            userInfo.setOauth_token_secret("");
            userInfo.setOauth_token("");

            // Updating rather than deleting keeps the row, and its empty tokens make getUserInfo
            // return null.
            UserInfoCache.getInstance().daoSession.update(userInfo);

            userInfo = null;
        }

        for (int i = 0; i < YKTApplication.activities.size(); i++) {
            YKTApplication.activities.get(i).finish();
        }
        YKTApplication.activities.clear();

        Intent intent = new Intent();
        // NEW_TASK lets a non-activity context start the launch screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, LaunchMainActivity.class);
        context.startActivity(intent);
    }

    // region 登录，登出相关
    public final void logoutWithMessage(Context context, String message) {
        if (YKTApplication.activities.size() > 0) {
            Activity topActivity = YKTApplication.activities.get(YKTApplication.activities.size() - 1);

            boolean notLaunchMain = !(topActivity instanceof LaunchMainActivity);

            if (notLaunchMain) {  // 当前页面不是登录主页时才退出登录并提示
                if (context != null) {
                    logout(context);
                    ToastHelper.getInstance().showError(context.getApplicationContext(), message);
                }
            }
        }
    }

    public void handleError(Context context, BaseEntity error) {
        // Code 10000 logs out with the server's message, code 1 logs out with a fixed
        // please-log-in-again notice, and any other code only shows the message.
        switch ((int) error.getCode()) {
            case 10000:
                logoutWithMessage(context, error.getMsg());
                break;
            case 1:
                logoutWithMessage(context, "登录授权已失效，请重新登录。");
                break;
            default:
                ToastHelper.getInstance().showError(context.getApplicationContext(), error.getMsg());
                break;
        }
    }
    // endregion
}
