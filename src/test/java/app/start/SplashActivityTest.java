/*
 * Tests SplashActivity's start: with its permissions granted it authorises school 2743 and opens
 * LaunchMainActivity, or MainActivity when a user was saved, while a refused permission closes it
 * with a toast. The last test drives SchoolAuthPresenter directly with a view that records its
 * calls.
 */
package app.start;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brarovia.newyunketang.view.home.activity.MainActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchMainActivity;
import com.brarovia.newyunketang.view.user.login.activity.SplashActivity;
import com.brarovia.newyunketang.model.entity.SchoolAuthEntity;
import com.mob.MobSDK;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.common.AppGlobals;
import app.presenter.SchoolAuthPresenter;
import app.presenter.SchoolAuthView;
import app.util.HostPreferences;
import app.util.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    private SplashActivity startGranted() {
        // A bare instance is made only to read the permission list, so it can be granted before
        // the real activity is set up.
        grantAll(new SplashActivity().permissions);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Idling one second of main-looper time runs tasks posted with delays up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void grantedStartAuthorisesSchoolAndOpensLogin() {
        Intent next = nextActivity(startGranted());
        assertEquals(LaunchMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2743L, next.getLongExtra(EXTRA_SCHOOL_ID, 0));
        // Startup also gives MobSDK its app key, checked here.
        assertEquals("YOUR_MOB_APP_KEY", MobSDK.appKey);
    }

    @Test
    public void savedUserOpensHome() {
        login("wx-1001");
        UserSession.instance = null;
        SplashActivity splash = startGranted();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionShowsToastAndCloses() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] refused = new int[asked.length];
        // Only the first permission is refused; the rest stay 0, which is PERMISSION_GRANTED, and
        // that one refusal is enough to close the page.
        refused[0] = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(100, asked, refused);
        assertTrue(toastText().contains("请求权限失败"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void schoolAuthEndsLoadingWhetherAnsweredOrFailed() {
        List<String> calls = new ArrayList<>();
        SchoolAuthPresenter presenter = new SchoolAuthPresenter(new SchoolAuthView() {
            @Override
            public void onSchoolAuthResult(SchoolAuthEntity schoolAuth) {
                calls.add("result " + schoolAuth.getData());
            }

            @Override
            public void showLoading() {
                calls.add("show");
            }

            @Override
            public void hideLoading() {
                calls.add("hide");
            }
        }, AppGlobals.appComponent.apiService());
        // First call: a result and then a hide. Second call, inside offline: only a hide.
        // showLoading is called neither time, as the final list shows.
        HostPreferences.getInstance().setPreviousHost("campus.vendor.example");
        presenter.checkSchoolAuth("2743");
        waitFor(() -> calls.size() == 2);
        offline(() -> {
            HostPreferences.getInstance().setPreviousHost("sunshine.platform.example");
            presenter.checkSchoolAuth("2743");
            waitFor(() -> calls.size() == 3);
        });
        assertEquals(List.of("result 2743", "hide", "hide"), calls);
    }
}
