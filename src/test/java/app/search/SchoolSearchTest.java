/*
 * Tests LaunchSearchSchoolActivity and its detail page. okTV authorises a typed name and opens
 * LaunchMainActivity with that school's id, refused names and failed requests raise toasts, and a
 * second failure in a row shows the offline entry. The QR scanner fills the name once permissions
 * are granted, and the detail page searches and hands a chosen name back. Results of activities
 * started for a result are passed back by hand with receiveResult, since Robolectric does not run
 * the started activity itself.
 */
package app.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.brarovia.newyunketang.view.home.activity.MainActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchMainActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchSearchSchoolActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchSearchSchoolDetailActivity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.AppTest;
import app.presenter.SearchSchoolDetailPresenter;
import app.util.HostPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SchoolSearchTest extends AppTest {
    private static final String DETAIL_TEXT = "LaunchSearchSchoolDetailActivity_EXTRA_INPUT_RESULT";
    private LaunchSearchSchoolActivity search;

    @Before
    public void open() {
        search = Robolectric.setupActivity(LaunchSearchSchoolActivity.class);
    }

    /**
     * Unlike the submit in EnterSchoolTest, this one does not wait for the request.
     */
    private void submit(String name) {
        search.schoolNameET.setText(name);
        search.okTV.performClick();
    }

    @Test
    public void knownNameIsAuthorisedAndOpensLogin() {
        search.schoolNameET.setText("  ");
        assertFalse(search.okTV.isEnabled());
        submit("阳光网校");
        assertTrue(search.okTV.isEnabled());
        Intent next = nextActivity(search);
        assertEquals(LaunchMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3001L, next.getLongExtra(EXTRA_SCHOOL_ID, 0));
        // A successful authorisation also stores the school's host as the previous host.
        assertEquals("sunshine.platform.example", HostPreferences.getInstance().getPreviousHost());
    }

    @Test
    public void refusedNamesShowTheirToasts() {
        search.okTV.performClick();
        assertEquals("请输入您要绑定的网校", toastText());
        // Map.of has no fixed iteration order, so the names run in any order; resetting
        // ShadowToast first keeps the previous toast from satisfying the wait.
        Map<String, String> toasts = Map.of("无名网校", "请输入正确的网校名称", "旧网校", "获取网校失败", "星光网校", "该网校已关闭");
        toasts.forEach((name, toast) -> {
            ShadowToast.reset();
            submit(name);
            waitFor(() -> toast.equals(toastText()));
        });
    }

    @Test
    public void secondFailureInARowOffersOfflineEntry() {
        offline(() -> {
            submit("阳光网校");
            waitFor(() -> search.requestCount == 1);
            assertEquals(View.GONE, search.loginOutlineTV.getVisibility());
            // This second click resubmits the name already in the field; only after this second
            // failure does the offline entry appear.
            search.okTV.performClick();
            waitFor(() -> search.requestCount == 2);
        });
        assertEquals("网络连接失败", toastText());
        assertEquals(View.VISIBLE, search.loginOutlineTV.getVisibility());
        chooseOffline(search, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(search.isFinishing());
        chooseOffline(search, DialogInterface.BUTTON_POSITIVE);
        assertTrue(search.isFinishing());
        assertEquals(MainActivity.class.getName(), nextActivity(search).getComponent().getClassName());
    }

    /**
     * Shared with EnterSchoolTest. Clicks the offline entry and idles so the dialog is shown, then
     * presses the given DialogInterface button on the latest dialog and idles so the choice takes
     * effect.
     */
    public static void chooseOffline(LaunchSearchSchoolActivity activity, int button) {
        activity.loginOutlineTV.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedCodeFillsName() throws Exception {
        grantAll(search.permissions);
        // The UTF-8 hint lets the Chinese name be encoded; the 200 by 200 matrix matches the
        // bitmap, so each cell maps to one pixel.
        BitMatrix code = new QRCodeWriter().encode("阳光网校", BarcodeFormat.QR_CODE, 200, 200,
                Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The scans below give back the name while this file exists and the invalid-code toast
        // once it is deleted.
        try (FileOutputStream out = new FileOutputStream(new File(search.getFilesDir(), "camera.png"))) {
            // PNG is lossless, so the quality value 100 is ignored.
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        scan();
        assertEquals("阳光网校", search.schoolNameET.getText().toString());
        new File(search.getFilesDir(), "camera.png").delete();
        scan();
        assertEquals("非法的二维码", toastText());
    }

    /**
     * Takes the intent the scanner button started for a result, builds a CaptureActivity from it
     * and runs its setup, then hands that activity's result code and intent back to the search
     * page. Permissions must already be granted, since otherwise the click requests them instead,
     * as the next test shows.
     */
    private void scan() {
        search.findViewById(R.id.scanner_qr_code).performClick();
        Intent scan = shadowOf(search).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(search).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void scannerAsksForPermissionsFirst() {
        search.findViewById(R.id.scanner_qr_code).performClick();
        String[] asked = shadowOf(search).getLastRequestedPermission().requestedPermissions;
        // With request code 110, one refused permission gives the failure toast; an array of zeros
        // is all PERMISSION_GRANTED, which is 0, and opens CaptureActivity.
        search.onRequestPermissionsResult(110, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        search.onRequestPermissionsResult(110, asked, new int[asked.length]);
        assertEquals(CaptureActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailPageSearchesAndReturnsTheName() {
        // The trailing space reaches the detail page unchanged, as the next assertion shows.
        search.schoolNameET.setText("阳光 ");
        search.schoolNameET.performClick();
        Intent open = shadowOf(search).getNextStartedActivityForResult().intent;
        LaunchSearchSchoolDetailActivity detail = Robolectric.buildActivity(LaunchSearchSchoolDetailActivity.class, open).setup().get();
        assertEquals("阳光 ", detail.searchET.getText().toString());
        detail.searchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> detail.recyclerView.getChildCount() == 2);
        // Tapping the second of the two rows puts its name in the search field and the list
        // narrows to one row; cancel then returns that name with RESULT_OK.
        detail.recyclerView.getChildAt(1).performClick();
        assertEquals("阳光书院", detail.searchET.getText().toString());
        waitFor(() -> detail.recyclerView.getChildCount() == 1);
        detail.findViewById(R.id.cancel).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(search).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals("阳光书院", search.schoolNameET.getText().toString());
    }

    @Test
    public void keyboardSearchNeedsTwoCharacters() {
        LaunchSearchSchoolDetailActivity detail = Robolectric.setupActivity(LaunchSearchSchoolDetailActivity.class);
        List<String> keys = new ArrayList<>();
        // The replacement presenter only records the keys it is asked for and does not call the
        // original, so no request is made.
        detail.presenter = new SearchSchoolDetailPresenter(null, detail) {
            @Override
            public void searchSchool(String key) {
                keys.add(key);
            }
        };
        // Trace: a lone space gives the empty-input toast, one character is not searched, and the
        // padded text is searched trimmed, as 阳光.
        for (String text : new String[]{" ", "阳", " 阳光 "}) {
            detail.searchET.setText(text);
            detail.searchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("阳光"), keys);
    }
}
