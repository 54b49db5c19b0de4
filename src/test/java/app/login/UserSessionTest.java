/*
 * Checks the UserSession singleton after a user has signed in through login: that the saved user
 * survives a restart, how isVip reads the VIP start and end times, what logout leaves behind, and
 * which error codes make handleError log out.
 */
package app.login;

import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.local.table.VIPDetailInfo;
import com.brarovia.newyunketang.model.entity.BaseEntity;
import com.brarovia.newyunketang.view.home.activity.MainActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchMainActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchSearchSchoolActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.AppTest;
import app.util.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserSessionTest extends AppTest {

    @Test
    public void savedUserIsReadBackAfterRestart() {
        login("wx-1001");
        // Dropping the singleton and running the application's onCreate again acts as a restart,
        // so the user read next must come from what was saved.
        UserSession.instance = null;
        RuntimeEnvironment.getApplication().onCreate();
        UserInfo user = UserSession.getInstance().getUserInfo();
        assertEquals("token-1001", user.getOauth_token());
        assertEquals("群学网校", user.getAboutSchoolInfo().getAgency_name());
        assertEquals(1700000000L, user.getVipDetailInfo().getStime());
        assertEquals(user.getUid(), UserSession.getInstance().loadUserInfo().getUid());
        // A new search page fills its name field from the saved user's school.
        LaunchSearchSchoolActivity search = Robolectric.setupActivity(LaunchSearchSchoolActivity.class);
        assertEquals("群学网校", search.schoolNameET.getText().toString());
    }

    @Test
    public void vipNeedsStartAndOpenOrFutureEnd() {
        login("wx-1001");
        UserSession session = UserSession.getInstance();
        VIPDetailInfo vip = session.userInfo.getVipDetailInfo();
        assertTrue(session.isVip());
        long now = System.currentTimeMillis() / 1000;
        // Times are whole seconds, hence the division by 1000 above. Trace: an end 60 seconds past
        // makes the user not VIP, an end 60 seconds ahead makes them VIP again, and a zero start
        // clears it whatever the end.
        vip.setEtime(now - 60);
        assertFalse(session.isVip());
        vip.setEtime(now + 60);
        assertTrue(session.isVip());
        vip.setStime(0);
        assertFalse(session.isVip());
        login("wx-1002");
        assertFalse(session.isVip());
    }

    @Test
    public void logoutBlanksTokensAndReturnsToLogin() {
        login("wx-1001");
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        UserSession.getInstance().logout(home);
        assertTrue(home.isFinishing());
        assertEquals(LaunchMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserSession.getInstance().getUserInfo());
        // Logout blanks the stored token to an empty string rather than removing the saved user,
        // so loadUserInfo still returns one.
        assertEquals("", UserSession.getInstance().loadUserInfo().getOauth_token());
    }

    @Test
    public void handleErrorLogsOutOnlyForSessionCodes() {
        Robolectric.setupActivity(MainActivity.class);
        login("wx-1001");
        // Code 5 only shows the server's message; codes 1 and 10000 also log out, 1 with its own
        // fixed text and 10000 with the server's. The last case shows that with LaunchMainActivity
        // set up last, code 1 leaves the session signed in.
        handle(5, "服务器繁忙");
        assertEquals("服务器繁忙", toastText());
        assertTrue(UserSession.getInstance().isLoggedIn());
        handle(1, "");
        assertEquals("登录授权已失效，请重新登录。", toastText());
        assertFalse(UserSession.getInstance().isLoggedIn());
        Robolectric.setupActivity(MainActivity.class);
        login("wx-1001");
        handle(10000, "账号已在别处登录");
        assertEquals("账号已在别处登录", toastText());
        assertFalse(UserSession.getInstance().isLoggedIn());
        Robolectric.setupActivity(LaunchMainActivity.class);
        login("wx-1001");
        handle(1, "");
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    private static void handle(int code, String msg) {
        // Gson fills BaseEntity as from a server reply; msg is pasted into the JSON unescaped, so
        // it must hold no quote or backslash.
        BaseEntity error = new Gson().fromJson("{\"code\":" + code + ",\"msg\":\"" + msg + "\"}", BaseEntity.class);
        UserSession.getInstance().handleError(RuntimeEnvironment.getApplication(), error);
    }
}
