/*
 * Runs the SMS code countdown on the WeChat account-creation screen. It reposts itself every 1000
 * ms on the fragment's handler and decrements the fragment's countdownSeconds on each tick.
 */
package app.login.account;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchWechatCreateYKTAccountFragment;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

public class WechatAccountCountdownRunnable implements Runnable {
    public final LaunchWechatCreateYKTAccountFragment fragment;

    public WechatAccountCountdownRunnable(LaunchWechatCreateYKTAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The button stays disabled and shows the count while the value is positive. For example,
        // 2 shows "2", then "1", and the third run restores the retry text and enables the button.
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
