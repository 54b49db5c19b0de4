/*
 * Drives the sign-in screens under Robolectric, each test starting from LaunchMainActivity opened
 * with school id 2743 and its LaunchLoginFragment in R.id.container. Sign-in answers come from the
 * static outcome of the ShareSDK Platform stub, which a test sets before clicking the wechat_login
 * view: a String completes, a Throwable errors and null cancels. The signed-in user is read back
 * through the UserSession singleton, and openFromLogin moves on to the register and
 * forgot-password fragments.
 */
package app.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.view.home.activity.MainActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchMainActivity;
import com.brarovia.newyunketang.view.user.login.fragment.LaunchForgotPasswordFragment;
import com.brarovia.newyunketang.view.user.login.fragment.LaunchLoginFragment;
import com.brarovia.newyunketang.view.user.login.fragment.LaunchRegisterFragment;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.AppTest;
import app.util.HostPreferences;
import app.util.UserSession;
import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Covers the unchecked (T) cast in openFromLogin.
 */
@SuppressWarnings("unchecked")
public class LoginTest extends AppTest {
    private LaunchMainActivity page;
    private LaunchLoginFragment login;
    private View wechat;

    @Before
    public void open() {
        // Stored before the activity is built, so it is already in HostPreferences when setup()
        // runs the activity's create and resume steps.
        HostPreferences.getInstance().setPreviousHost("qunxue.platform.example");
        page = Robolectric.buildActivity(LaunchMainActivity.class, new Intent().putExtra(EXTRA_SCHOOL_ID, 2743L)).setup().get();
        // Runs what setup left queued on the main looper, such as a fragment commit, before the
        // container is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        login = (LaunchLoginFragment) page.getFragmentManager().findFragmentById(R.id.container);
        wechat = login.getView().findViewById(R.id.wechat_login);
    }

    @Test
    public void wechatSignInSavesUserAndOpensHome() {
        assertEquals(2743L, login.schoolId);
        Platform.outcome = "wx-1001";
        wechat.performClick();
        assertTrue(login.wechatAuthorized);
        assertEquals(MainActivity.class.getName(), nextActivity(page).getComponent().getClassName());
        // Dropping the singleton sends the checks below through a fresh getInstance() call rather
        // than the object the sign-in used.
        UserSession.instance = null;
        UserInfo user = UserSession.getInstance().getUserInfo();
        assertEquals("张三", user.getUname());
        assertEquals("群学网校", user.getAboutSchoolInfo().getAgency_name());
        assertTrue(UserSession.getInstance().isVip());
    }

    @Test
    public void failedSignInsShowTheirToasts() {
        Platform.outcome = "wx-unknown";
        wechat.performClick();
        waitFor(() -> "该微信未绑定网校账号".equals(toastText()));
        assertFalse(UserSession.getInstance().isLoggedIn());
        // A Throwable goes to onError; the asserted toast stops at the colon, so the exception's
        // message is not part of it.
        Platform.outcome = new IllegalStateException("no client");
        wechat.performClick();
        assertEquals("微信授权异常:", toastText());
        Platform.outcome = null;
        wechat.performClick();
        assertEquals("微信授权被取消", toastText());
    }

    /**
     * Clicks the entry with this id on the login view and idles so the new fragment is in place.
     * Returns whatever R.id.container then holds, cast to the caller's type, so a wrong fragment
     * fails with ClassCastException at the caller's assignment.
     */
    private <T> T openFromLogin(int entry) {
        login.getView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) page.getFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void getCodeCountsDownSixtySeconds() {
        LaunchRegisterFragment register = openFromLogin(R.id.register);
        register.getSmsCodeTV.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60秒", register.getSmsCodeTV.getText().toString());
        assertFalse(register.getSmsCodeTV.isEnabled());
        // The label drops by one each second: after 59 of the 60 seconds it reads 1秒, and the last
        // second restores the label and re-enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("1秒", register.getSmsCodeTV.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取", register.getSmsCodeTV.getText().toString());
        assertTrue(register.getSmsCodeTV.isEnabled());
    }

    @Test
    public void forgotPasswordOkNeedsAllFourFields() {
        LaunchForgotPasswordFragment forgot = openFromLogin(R.id.forgot_password);
        forgot.phoneET.setText("13800000000");
        forgot.smsCodeET.setText("1234");
        forgot.passwordET.setText("secret");
        assertFalse(forgot.okTV.isEnabled());
        forgot.confirmPasswordET.setText("secret");
        assertTrue(forgot.okTV.isEnabled());
        // A lone space counts as empty, so the field is judged after trimming or as blank.
        forgot.smsCodeET.setText(" ");
        assertFalse(forgot.okTV.isEnabled());
        assertFalse(forgot.getSmsCodeTV.isEnabled());
    }
}
