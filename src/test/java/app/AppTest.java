package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovia.newyunketang.YKTApplication;
import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.util.UserSession;
import cn.sharesdk.framework.Platform;
import platform.PlatformServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String EXTRA_SCHOOL_ID = "com.brarovia.newyunketang.EXTRA_SCHOOL_ID";
    protected PlatformServer platform;

    @Before
    public void startPlatform() throws Exception {
        platform = PlatformServer.start();
        UserSession.instance = null;
        YKTApplication.activities.clear();
        Platform.outcome = null;
    }

    /**
     * Runs the main looper until the condition holds, while network and io threads work.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next screen the activity opens, once it opens one.
     */
    public static Intent nextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Saves a user of the stand-in's data in the session, as a login does.
     */
    public UserInfo login(String unionid) {
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(gson.toJson(platform.users.get(unionid)), UserInfo.class);
        userInfo.setTime(System.currentTimeMillis());
        UserSession.getInstance().saveUserInfo(userInfo);
        return userInfo;
    }

    /**
     * The text of the latest toast, a plain one or ToastHelper's.
     */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        TextView tips = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tips_msg);
        return tips != null ? tips.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs with https requests failing to connect.
     */
    public static void offline(Runnable run) {
        String port = System.getProperty("https.proxyPort");
        System.setProperty("https.proxyPort", "1");
        try {
            run.run();
        } finally {
            System.setProperty("https.proxyPort", port);
        }
    }

    public static void grantAll(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
