/*
 * Robolectric tests of screens reached from MainActivity, run against the platform server that
 * AppTest starts before each test. Each test begins logged in as the platform user wx-1001, with
 * qunxue.platform.example as the previous host. It then opens an order list, the avatar upload,
 * the VIP explanation or the web page. The helpers click a home entry and then either build the
 * started activity or wait for the order list to reach a given row count. waitFor runs the main
 * looper while network threads answer.
 */
package app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovia.newyunketang.view.home.activity.MainActivity;
import com.brarovia.newyunketang.view.myOrder.fragment.MyOrderFragment;
import com.brarovia.newyunketang.view.user.info.activity.UploadHeadActivity;
import com.brarovia.newyunketang.view.vip.activity.VipExplainActivity;
import com.brarovia.newyunketang.view.web.activity.WebActivity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.AppTest;
import app.jsbridge.JsBridge;
import app.util.HostPreferences;
import app.util.UserSession;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    private MainActivity home;

    @Before
    public void open() {
        // The host is set before MainActivity is built. The upload and web tests expect addresses
        // on this host.
        HostPreferences.getInstance().setPreviousHost("qunxue.platform.example");
        login("wx-1001");
        // Login comes first so MainActivity starts with a saved session.
        home = Robolectric.setupActivity(MainActivity.class);
    }

    private <T extends Activity> T openFromHome(int entry, Class<T> screen) {
        home.findViewById(entry).performClick();
        // Builds the screen from the intent home actually started, so it gets the same extras and
        // data.
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private RecyclerView orders(int entry, int count) {
        home.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the fragment transaction commit. The container fragment's root view is
        // then used as the RecyclerView itself.
        RecyclerView list = (RecyclerView) home.getFragmentManager().findFragmentById(R.id.container).getView();
        // Rows appear only after the network answer, so the count is polled instead of read once.
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    @Test
    public void unpaidOrdersArePaidOrCancelled() {
        RecyclerView list = orders(R.id.orders_unpaid, 2);
        list.getChildAt(0).findViewById(R.id.pay_order).performClick();
        // Paying an unpaid order only raises this toast and leaves the list unchanged.
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).findViewById(R.id.cancel_order).performClick();
        waitFor(() -> list.getChildCount() == 1);
        // The cancel reached the server: the stored order under key 1 now holds -1 in its second
        // slot.
        assertEquals(-1, platform.orders.get(1)[1]);
    }

    @Test
    public void payButtonFollowsOrderStatus() {
        // An unconfirmed order gives the same toast as an unpaid one.
        orders(R.id.orders_unconfirmed, 1).getChildAt(0).findViewById(R.id.pay_order).performClick();
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        // Reset so the assertNull below sees only toasts from the list built with argument 1.
        ShadowToast.reset();
        // The fragment is put in directly with argument 1. Pressing pay on that list raises no
        // toast.
        home.getFragmentManager().beginTransaction().replace(R.id.container, MyOrderFragment.newInstance(1)).commit();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView paid = (RecyclerView) home.getFragmentManager().findFragmentById(R.id.container).getView();
        waitFor(() -> paid.getChildCount() == 1);
        paid.getChildAt(0).findViewById(R.id.pay_order).performClick();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void pickedHeadIsUploaded() throws Exception {
        UploadHeadActivity screen = openFromHome(R.id.upload_head, UploadHeadActivity.class);
        File picked = new File(screen.getFilesDir(), "picked.jpg");
        byte[] head = {1, 2, 3, 4};
        Files.write(picked.toPath(), head);
        pick(screen, picked);
        // Disabled right after the pick, and enabled again once the presenter reports completion.
        assertFalse(screen.uploadTV.isEnabled());
        waitFor(() -> screen.uploadTV.isEnabled());
        // The server's answer is an address on the host set in open, with the stored path under
        // /data/upload/avatar/.
        assertEquals("https://qunxue.platform.example/data/upload/avatar/1.jpg", screen.headTV.getText().toString());
        // The server stored the four picked bytes unchanged after the copy through the cache file.
        assertArrayEquals(head, platform.files.get("/data/upload/avatar/1.jpg"));
        // When offline the upload fails, but the button must still be enabled again.
        offline(() -> {
            pick(screen, picked);
            waitFor(() -> screen.uploadTV.isEnabled());
        });
    }

    private static void pick(UploadHeadActivity screen, File picked) {
        screen.uploadTV.performClick();
        // The chooser intent is only recorded, not run. receiveResult answers the recorded request
        // with the file's URI, so onActivityResult gets request code 1 and RESULT_OK.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void vipExplanationIsShown() {
        VipExplainActivity screen = openFromHome(R.id.vip_explain, VipExplainActivity.class);
        // Waits for the explanation text, which only the server's answer supplies.
        waitFor(() -> screen.explainTV.getText().toString().startsWith("开通VIP后"));
    }

    @Test
    public void webPageCallsTheBridge() {
        WebActivity screen = openFromHome(R.id.web_page, WebActivity.class);
        WebView web = screen.findViewById(R.id.web);
        // The loaded address is the host set in open, since WebActivity loads whatever URL its
        // intent carried.
        assertEquals("https://qunxue.platform.example/", shadowOf(web).getLastLoadedUrl());
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");
        // While logged in, getUserInfo returns JSON containing the user's name.
        assertTrue(bridge.getUserInfo().contains("\"uname\":\"张三\""));
        // The second argument becomes the share text and the third the title, as the assertions
        // below check.
        bridge.shareTo("https://qunxue.platform.example/course/1", "好课推荐", "Java 入门");
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 selects WeChat friends in the share dialog.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).shared;
        assertEquals("https://qunxue.platform.example/course/1", shared.url);
        assertEquals("Java 入门", shared.title);
        assertEquals("好课推荐", shared.text);
        bridge.finishActivity();
        // finishActivity finishes the WebActivity hosting the bridge.
        assertTrue(screen.isFinishing());
        UserSession.getInstance().logout(screen);
        // After logout, the same bridge returns a please-log-in message instead of user data.
        assertTrue(bridge.getUserInfo().contains("请先登录"));
    }
}
