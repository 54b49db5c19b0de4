/*
 * Tests EnterSchoolActivity: a typed school name is checked when okTV is clicked, failed requests
 * are counted in errorCount and drive offlineFlag and the offline entry, and tapping the name
 * field opens a search fragment whose chosen row fills the field.
 */
package app.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovia.newyunketang.view.home.activity.MainActivity;
import com.brarovia.newyunketang.view.user.login.activity.EnterSchoolActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchMainActivity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EnterSchoolTest extends AppTest {
    private EnterSchoolActivity enter;

    @Before
    public void open() {
        enter = Robolectric.setupActivity(EnterSchoolActivity.class);
    }

    /**
     * Waits until errorCount equals errorsAfter, so callers pass 0 when the request should succeed
     * and the running count of failures otherwise.
     */
    private void submit(String name, int errorsAfter) {
        enter.schoolNameET.setText(name);
        enter.okTV.performClick();
        waitFor(() -> enter.errorCount == errorsAfter);
    }

    @Test
    public void knownNameIsAuthorisedAndOpensLogin() {
        // The unknown name still ends with errorCount at 0: a refusal shows a toast but is not
        // counted as a failure.
        submit("无名网校", 0);
        waitFor(() -> "请输入正确的网校名称".equals(toastText()));
        submit("群学网校", 0);
        Intent next = nextActivity(enter);
        assertEquals(LaunchMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2743L, next.getLongExtra(EXTRA_SCHOOL_ID, 0));
    }

    @Test
    public void onlySecondFailureInARowSetsOfflineFlag() {
        // Trace: fail (1, flag off), success (back to 0), fail (1, flag off, entry hidden), fail
        // (2, flag on, entry shown).
        offline(() -> submit("群学网校", 1));
        assertFalse(enter.offlineFlag.getValue());
        submit("群学网校", 0);
        offline(() -> submit("群学网校", 1));
        assertFalse(enter.offlineFlag.getValue());
        assertEquals(View.GONE, enter.loginOutlineTV.getVisibility());
        offline(() -> submit("群学网校", 2));
        assertTrue(enter.offlineFlag.getValue());
        assertEquals(View.VISIBLE, enter.loginOutlineTV.getVisibility());
        // chooseOffline takes a LaunchSearchSchoolActivity, so this call compiles only while
        // EnterSchoolActivity is one.
        SchoolSearchTest.chooseOffline(enter, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappedSchoolFillsTheField() {
        enter.schoolNameET.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search list is a fragment added to android.R.id.content; picking a row removes it
        // again, as the last assertion checks.
        View list = enter.getFragmentManager().findFragmentById(android.R.id.content).getView();
        ((EditText) list.findViewById(R.id.search)).setText("阳光");
        RecyclerView recyclerView = list.findViewById(R.id.recycler);
        waitFor(() -> recyclerView.getChildCount() == 2);
        recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("阳光网校", enter.schoolNameET.getText().toString());
        assertNull(enter.getFragmentManager().findFragmentById(android.R.id.content));
    }
}
