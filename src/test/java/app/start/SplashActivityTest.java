package app.start;

import android.content.Intent;
import android.os.Looper;

import com.brarovia.newyunketang.view.user.login.activity.LaunchMainActivity;
import com.brarovia.newyunketang.view.user.login.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    @Test
    public void grantedStartAuthorisesSchoolAndOpensLogin() {
        grantAll(new SplashActivity().permissions);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextActivity(splash);
        assertEquals(LaunchMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2743L, next.getLongExtra(EXTRA_SCHOOL_ID, 0));
    }
}
