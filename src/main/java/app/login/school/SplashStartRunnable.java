package app.login.school;

import com.brarovia.newyunketang.view.user.login.activity.SplashActivity;

/**
 * Wraps SplashActivity.jumpToMain for the given activity as a Runnable, so the jump can be posted
 * or delayed.
 */
public class SplashStartRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.jumpToMain(activity);
    }
}
