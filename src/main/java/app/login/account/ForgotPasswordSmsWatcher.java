/*
 * Watches one forgot-password input and drives two buttons from it. The get-code button follows
 * this field's own text, and the confirm button follows all four fields of the fragment.
 */
package app.login.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchForgotPasswordFragment;

public class ForgotPasswordSmsWatcher implements TextWatcher {

    public final LaunchForgotPasswordFragment fragment;

    public ForgotPasswordSmsWatcher(LaunchForgotPasswordFragment fragment) {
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
        // Uses the edited text s rather than a fragment field, so whitespace-only input such as "
        // " leaves the get-code button disabled.
        fragment.getSmsCodeTV.setEnabled(s.toString().trim().length() > 0);
        // Any empty trimmed field among the four makes the product 0, which disables the confirm
        // button.
        fragment.okTV.setEnabled(fragment.passwordET.getText().toString().trim().length() *
                fragment.phoneET.getText().toString().trim().length() *
                fragment.smsCodeET.getText().toString().trim().length() *
                fragment.confirmPasswordET.getText().toString().trim().length() > 0);
    }
}
