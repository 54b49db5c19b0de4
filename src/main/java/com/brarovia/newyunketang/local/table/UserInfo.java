/*
 * Bean for the logged-in user, with plain accessors for the stored columns. Two lazy getters fetch
 * the related school and VIP rows through the helpers' shared DaoSession on first use and keep
 * them on the instance. They need YKTApplication.onCreate to have set that session.
 */
package com.brarovia.newyunketang.local.table;

import app.local.AboutSchoolDbHelper;
import app.local.VipDetailDbHelper;

/**
 * The logged-in user, as the server sends it and as UserInfoDao stores it (keyed by uid). Its
 * school row and VIP dates come with it from the server and are loaded from their tables when it
 * is read back.
 */
public class UserInfo {
    private Long uid;
    private String uname;
    private String userface;
    private String oauth_token;
    private String oauth_token_secret;
    private Long aboutSchoolId;
    /**
     * Set at login by WechatLoginObserver to System.currentTimeMillis().
     */
    private Long time;
    /**
     * Not among the UserInfo columns in DaoGen; filled from the server or by the lazy lookup
     * below.
     */
    private AboutSchoolInfo aboutSchoolInfo;
    private VIPDetailInfo vipDetailInfo;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public String getOauth_token() {
        return oauth_token;
    }

    public void setOauth_token(String oauth_token) {
        this.oauth_token = oauth_token;
    }

    public String getOauth_token_secret() {
        return oauth_token_secret;
    }

    public void setOauth_token_secret(String oauth_token_secret) {
        this.oauth_token_secret = oauth_token_secret;
    }

    public Long getAboutSchoolId() {
        return aboutSchoolId;
    }

    public void setAboutSchoolId(Long aboutSchoolId) {
        this.aboutSchoolId = aboutSchoolId;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public AboutSchoolInfo getAboutSchoolInfo() {
        // Looks up only while nothing is cached; if no row exists load returns null, so the next
        // call queries again. A cached school is not reloaded when aboutSchoolId changes.
        if (aboutSchoolInfo == null && aboutSchoolId != null) {
            aboutSchoolInfo = AboutSchoolDbHelper.getInstance().daoSession.getAboutSchoolInfoDao().load(aboutSchoolId);
        }
        return aboutSchoolInfo;
    }

    public VIPDetailInfo getVipDetailInfo() {
        // The VIP row shares the user's key, for example uid 42 loads VIP row 42, matching the
        // primary key DaoGen gives VIPDetailInfo.
        if (vipDetailInfo == null && uid != null) {
            vipDetailInfo = VipDetailDbHelper.getInstance().daoSession.getVIPDetailInfoDao().load(uid);
        }
        return vipDetailInfo;
    }
}
