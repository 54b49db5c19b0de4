package app.login.school;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovia.newyunketang.view.user.login.activity.LaunchSearchSchoolDetailActivity;

/**
 * Starts a school search when the keyboard's search action is pressed. It consumes that action in
 * every case and leaves all other editor actions to the system by returning false.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final LaunchSearchSchoolDetailActivity activity;

    public SearchEditorActionListener(LaunchSearchSchoolDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The trimmed text decides which path runs. An empty key shows a toast and returns.
            String key = v.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                Toast.makeText(activity.getApplicationContext(), "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
                return true;
            }
            // Only keys longer than one character are searched. For example, "a" is consumed
            // without a search or a message, while "ab" calls searchSchool.
            if (!TextUtils.isEmpty(key) && key.length() > 1) {
                activity.presenter.searchSchool(key);
            }
            return true;
        }
        return false;
    }
}
