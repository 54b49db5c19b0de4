/*
 * Phone-binding screen: a SmsCodeFragment whose countdownTask is a BindPhoneCountdownRunnable
 * given this fragment.
 */
package com.brarovia.newyunketang.view.user.login.fragment;

import app.base.SmsCodeFragment;
import app.login.account.BindPhoneCountdownRunnable;

/**
 * 绑定手机
 */
public class LaunchBindPhoneFragment extends SmsCodeFragment {
    public LaunchBindPhoneFragment() {
        countdownTask = new BindPhoneCountdownRunnable(this);
    }
}
