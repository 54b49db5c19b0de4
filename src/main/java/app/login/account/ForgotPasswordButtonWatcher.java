/*
 * Enables the forgot-password confirm button from the trimmed lengths of the fragment's password,
 * phone, SMS code and confirm-password fields, re-checking after every edit of a watched field.
 */
package app.login.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchForgotPasswordFragment;

public class ForgotPasswordButtonWatcher implements TextWatcher {
    public final LaunchForgotPasswordFragment fragment;

    public ForgotPasswordButtonWatcher(LaunchForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The four trimmed lengths are multiplied, so any empty field gives a product of 0 and
        // disables the button. For example, lengths 6, 11, 4 and 0 give 0.
        fragment.okTV.setEnabled(fragment.passwordET.getText().toString().trim().length() *
                fragment.phoneET.getText().toString().trim().length() *
                fragment.smsCodeET.getText().toString().trim().length() *
                fragment.confirmPasswordET.getText().toString().trim().length() > 0);
    }
}
