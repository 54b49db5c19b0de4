/*
 * Runs the bind-phone SMS code countdown by posting itself to the fragment's handler once a
 * second. It reads and decrements the fragment's shared countdownSeconds, so that field must be
 * set before the first post.
 */
package app.login.account;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchBindPhoneFragment;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

public class BindPhoneCountdownRunnable implements Runnable {
    public final LaunchBindPhoneFragment fragment;

    public BindPhoneCountdownRunnable(LaunchBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A positive count shows one tick and reposts after 1000 ms. For example, a start of 60
        // shows 60 down to 1, and the run that finds 0 restores the button.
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
