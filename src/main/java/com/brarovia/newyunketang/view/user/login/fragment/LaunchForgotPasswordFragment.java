/*
 * Forgot-password screen built on SmsCodeFragment, with ForgotPasswordCountdownRunnable as its
 * countdown task. It inflates fragment_forgot_password and attaches watchers to four input fields.
 * Each watcher gets the whole fragment rather than a single field, so it can read any input and
 * reach okTV through the public members.
 */
package com.brarovia.newyunketang.view.user.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import app.base.SmsCodeFragment;
import app.login.account.ForgotPasswordButtonWatcher;
import app.login.account.ForgotPasswordCountdownRunnable;
import app.login.account.ForgotPasswordInputWatcher;
import app.login.account.ForgotPasswordSmsWatcher;

/**
 * 忘记密码: OK is enabled only while phone, SMS code, password and confirmation all hold text.
 */
public class LaunchForgotPasswordFragment extends SmsCodeFragment {
    public EditText phoneET;
    public EditText smsCodeET;
    public EditText passwordET;
    public EditText confirmPasswordET;
    public TextView okTV;

    public LaunchForgotPasswordFragment() {
        countdownTask = new ForgotPasswordCountdownRunnable(this);
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void initViews(View view) {
        phoneET = view.findViewById(R.id.phone);
        smsCodeET = view.findViewById(R.id.sms_code);
        passwordET = view.findViewById(R.id.password);
        confirmPasswordET = view.findViewById(R.id.confirm_password);
        okTV = view.findViewById(R.id.ok);
        // Phone and password share one watcher type; the confirmation and the SMS code each get
        // their own. All of them receive this fragment.
        phoneET.addTextChangedListener(new ForgotPasswordInputWatcher(this));
        passwordET.addTextChangedListener(new ForgotPasswordInputWatcher(this));
        confirmPasswordET.addTextChangedListener(new ForgotPasswordButtonWatcher(this));
        smsCodeET.addTextChangedListener(new ForgotPasswordSmsWatcher(this));
    }
}
