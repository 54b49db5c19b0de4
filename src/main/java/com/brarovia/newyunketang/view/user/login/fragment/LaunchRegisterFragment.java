/*
 * Registration screen: a SmsCodeFragment whose countdownTask is a RegisterCountdownRunnable given
 * this fragment.
 */
package com.brarovia.newyunketang.view.user.login.fragment;

import app.base.SmsCodeFragment;
import app.login.account.RegisterCountdownRunnable;

/**
 * 注册
 */
public class LaunchRegisterFragment extends SmsCodeFragment {
    public LaunchRegisterFragment() {
        countdownTask = new RegisterCountdownRunnable(this);
    }
}
