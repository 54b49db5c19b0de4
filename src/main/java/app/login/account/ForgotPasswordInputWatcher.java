/*
 * Re-evaluates whether the forgot-password confirm button can be pressed each time a watched input
 * changes, reading all four of the fragment's fields rather than only the edited one.
 */
package app.login.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchForgotPasswordFragment;

public class ForgotPasswordInputWatcher implements TextWatcher {

    public final LaunchForgotPasswordFragment fragment;

    public ForgotPasswordInputWatcher(LaunchForgotPasswordFragment fragment) {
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
        // Multiplying the trimmed lengths makes any blank field zero the result. For example, a
        // password of "   " trims to length 0, so the button stays disabled even if the other
        // three fields are filled.
        fragment.okTV.setEnabled(fragment.passwordET.getText().toString().trim().length() *
                fragment.phoneET.getText().toString().trim().length() *
                fragment.smsCodeET.getText().toString().trim().length() *
                fragment.confirmPasswordET.getText().toString().trim().length() > 0);
    }
}
