package app.login.school;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brarovia.newyunketang.view.user.login.activity.LaunchSearchSchoolActivity;

import app.presenter.SchoolSearchPresenter;
import app.util.HostPreferences;
import app.util.LogHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the host lookup on the school search screen. A valid host is saved, and the school auth
 * request follows with the current text of schoolNameET. The activity's requestCount counts
 * consecutive failures, and once it reaches two the offline login link is shown.
 */
public class SearchSchoolHostCallback implements Callback {

    public final LaunchSearchSchoolActivity activity;

    public SearchSchoolHostCallback(LaunchSearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogHelper.log("onFailure" + e.getLocalizedMessage());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity.getApplicationContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                // The count is updated on the UI thread. The first failure gives 1, and the second
                // consecutive failure gives 2, which makes loginOutlineTV visible.
                activity.requestCount++;
                if (activity.requestCount >= 2) {
                    // Nothing in this file hides the link again. A later success only resets the
                    // counter.
                    activity.loginOutlineTV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reset for any response, so a valid or rejected host both end a run of failures.
        activity.requestCount = 0;
        String body = response.body().string();
        LogHelper.log("host=" + body);
        // A non-empty body ending with the expected domain is saved as the previous host before
        // the auth request is made.
        if (!TextUtils.isEmpty(body) && body.endsWith("platform.example")) {
            LogHelper.log("返回host成功:" + body);
            HostPreferences.getInstance().setPreviousHost(body);
            LogHelper.log("开始查询网校信息");
            SchoolSearchPresenter presenter = activity.schoolPresenter;
            // The name is read from the field when the response arrives, untrimmed, so edits made
            // while the request is pending are used.
            String schoolName = activity.schoolNameET.getText().toString();
            presenter.requestSchoolAuth(schoolName);
        } else {
            LogHelper.log("返回host失败");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity.getApplicationContext(), "请输入正确的网校名称", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
