/*
 * Runs the registration SMS code countdown as a self-reposting handler task. It shows the
 * remaining seconds on the get-code button and keeps it disabled until the fragment's
 * countdownSeconds reaches 0.
 */
package app.login.account;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchRegisterFragment;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

public class RegisterCountdownRunnable implements Runnable {

    public final LaunchRegisterFragment fragment;

    public RegisterCountdownRunnable(LaunchRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A count of 1 is shown once, then dropped to 0. The next run, a second later, takes the
        // else branch and re-enables the button.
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
