package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brarovia.newyunketang.YKTApplication;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    public static void grantAll(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
