package com.brarovia.newyunketang.model.dto;

/**
 * The user as JsBridge hands it to a web page, in JSON; msg says why the fields are empty.
 */
public class NativeUserInfo {
    private final String userface;
    private final Long uid;
    private final String oauth_token_secret;
    private final String oauth_token;
    private final String uname;
    private final String msg;
    private final Long agencyId;
    private final String mac;

    public NativeUserInfo(String userface, Long uid, String oauth_token_secret, String oauth_token, String uname,
                          String msg, Long agencyId, String mac) {
        this.userface = userface;
        this.uid = uid;
        this.oauth_token_secret = oauth_token_secret;
        this.oauth_token = oauth_token;
        this.uname = uname;
        this.msg = msg;
        this.agencyId = agencyId;
        this.mac = mac;
    }
}
