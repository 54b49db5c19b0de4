/*
 * Runs the forgot-password SMS code countdown by reposting itself every second on the fragment's
 * handler. It keeps the get-code button disabled while the fragment's countdownSeconds stays
 * positive.
 */
package app.login.account;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchForgotPasswordFragment;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

public class ForgotPasswordCountdownRunnable implements Runnable {
    public final LaunchForgotPasswordFragment fragment;

    public ForgotPasswordCountdownRunnable(LaunchForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Each positive tick shows the count, then decrements it. For example, a start of 3 shows
        // 3, 2 and 1, and the fourth run finds 0, shows the retry text and re-enables the button.
        if (fragment.countdownSeconds > 0) {
            fragment.getSmsCodeTV.setText(fragment.getResources().getString(R.string.count_down, fragment.countdownSeconds));
            fragment.getSmsCodeTV.setEnabled(false);
            fragment.countdownSeconds--;
            fragment.handler.postDelayed(this, 1000);
        } else {
            fragment.getSmsCodeTV.setText(R.string.get_sms_code_again);
            fragment.getSmsCodeTV.setEnabled(true);
            fragment.handler.removeCallbacks(fragment.countdownTask);
        }
    }
}
