/*
 * Account creation after WeChat login: a SmsCodeFragment whose countdownTask is a
 * WechatAccountCountdownRunnable given this fragment.
 */
package com.brarovia.newyunketang.view.user.login.fragment;

import app.base.SmsCodeFragment;
import app.login.account.WechatAccountCountdownRunnable;

/**
 * 微信登录后创建账号
 */
public class LaunchWechatCreateYKTAccountFragment extends SmsCodeFragment {
    public LaunchWechatCreateYKTAccountFragment() {
        countdownTask = new WechatAccountCountdownRunnable(this);
    }
}
