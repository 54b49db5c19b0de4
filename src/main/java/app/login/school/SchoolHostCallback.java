package app.login.school;

import android.text.TextUtils;
import android.widget.Toast;

import com.brarovia.newyunketang.view.user.login.activity.EnterSchoolActivity;

import app.util.HostPreferences;
import app.util.LogHelper;
import app.util.ToastHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the OkHttp lookup of a school's host on the enter-school screen. A host ending in the
 * expected domain is saved, and the school auth request follows with the name given at
 * construction. The activity's errorCount tracks consecutive failures and drives its offlineFlag.
 */
public class SchoolHostCallback implements Callback {
    public final EnterSchoolActivity activity;
    public final String schoolName;

    public SchoolHostCallback(EnterSchoolActivity enterSchoolActivity, String schoolName) {
        activity = enterSchoolActivity;
        this.schoolName = schoolName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogHelper.log("onFailure" + e.getLocalizedMessage());
        // The counter and offlineFlag are changed inside runOnUiThread, so they are only touched
        // from the UI thread in this branch.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.getInstance().showError(activity.getApplicationContext(), "网络连接失败");
                activity.errorCount++;
                // The flag is set once failures reach 2. For example, a first failure gives a
                // count of 1 and false, and a second consecutive failure gives 2 and true.
                if (activity.errorCount >= 2) {
                    activity.offlineFlag.setValue(true);
                } else
                    activity.offlineFlag.setValue(false);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Any response, including one rejected below, resets the failure count to 0.
        activity.errorCount = 0;
        // The body is read once into a string, and that string is used both for logging and for
        // the check.
        String body = response.body().string();
        LogHelper.log("host=" + body);
        // An empty body, or one that does not end with the expected domain, is treated as an
        // unknown school name.
        if (!TextUtils.isEmpty(body) && body.endsWith("platform.example")) {
            LogHelper.log("返回host成功:" + body);
            HostPreferences.getInstance().setPreviousHost(body);
            LogHelper.log("开始查询网校信息");
            activity.presenter.requestSchoolAuth(schoolName);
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
