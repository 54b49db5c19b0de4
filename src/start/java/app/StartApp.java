package app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.brarovia.newyunketang.view.user.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import platform.PlatformServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against the platform stand-in, doing the host's part only: it
 * launches SplashActivity, allows the permissions it asks for as a user would, runs its looper and
 * prints the screen it reached with the extras that screen got.
 * mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        PlatformServer.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowActivity screen = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = screen.getLastRequestedPermission();
        if (request != null) {
            shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        Intent next = null;
        for (int i = 0; next == null && i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = screen.getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                next = null; // the permission dialog
            }
            Thread.sleep(10);
        }
        if (next == null) {
            System.out.println("SplashActivity opened no screen");
            return;
        }
        System.out.println("screen reached: " + next.getComponent().getClassName());
        Bundle extras = next.getExtras();
        for (String key : extras == null ? java.util.Set.<String>of() : extras.keySet()) {
            System.out.println("extra " + key + " = " + extras.get(key));
        }
    }
}
