/*
 * Startup screen that makes sure a fixed set of runtime permissions is held before moving on.
 * initViews asks only for the permissions still missing; when all are already held, it posts
 * SplashStartRunnable after one second. checkLoginAndNavigate records a previous host, then opens
 * MainActivity for a logged-in user. Otherwise it starts the school auth check, whose result opens
 * LaunchMainActivity in onSchoolAuthResult. A partial grant or any denial ends the activity.
 */
package com.brarovia.newyunketang.view.user.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovia.newyunketang.model.entity.SchoolAuthEntity;
import com.brarovia.newyunketang.view.home.activity.MainActivity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import dagger.internal.Preconditions;

import app.api.ApiService;
import app.base.BaseActivity;
import app.common.AppGlobals;
import app.di.component.AppComponent;
import app.presenter.SchoolAuthPresenter;
import app.presenter.SchoolAuthView;
import app.util.HostPreferences;
import app.util.LogHelper;
import app.util.UserSession;
import app.login.school.SplashStartRunnable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, SchoolAuthView {
    public ImageView customMadeIV;
    public TextView normalTV;
    public String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.BLUETOOTH, Manifest.permission.RECORD_AUDIO};
    /**
     * Set by the view binding from the app name string; used in the permission prompt text and the
     * failure toast.
     */
    public String appName;
    /**
     * Rebuilt on each check. Its size is what onPermissionsGranted compares against to decide that
     * every request was granted.
     */
    public final ArrayList<String> deniedPermissions = new ArrayList<>();
    /**
     * Created in initInjector with this activity as its SchoolAuthView; checkLoginAndNavigate is
     * its caller.
     */
    public SchoolAuthPresenter presenter;

    @Override
    public void initInjector() {
        // Throws NullPointerException when the global component is unset, so the component must be
        // built before this screen.
        AppComponent appComponent = AppGlobals.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkNotNull(this, "Cannot return null from a non-@Nullable @Provides method");
        ApiService apiService = appComponent.apiService();
        Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method");
        presenter = new SchoolAuthPresenter(this, apiService);
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_launch_pre;
    }

    @Override
    public void initViews() {
        AppGlobals.getDeviceId(this);
        // Shows the custom image and hides the normal text.
        customMadeIV.setVisibility(View.VISIBLE);
        normalTV.setVisibility(View.GONE);
        //权限检测
        boolean allowed = EasyPermissions.hasPermissions(this, permissions);
        // For example, if only CAMERA and RECORD_AUDIO are missing, deniedPermissions becomes
        // those two, and request code 100 asks for just them.
        if (!allowed) {
            //有拒绝过的权限，会再次申请
            //已经同意的权限，不会再次申请
            if (deniedPermissions.size() > 0)
                deniedPermissions.clear();
            for (String permission : permissions) {
                if (EasyPermissions.hasPermissions(this, permission)) {//已允许
                    continue;
                } else {
                    deniedPermissions.add(permission);
                }
            }
            // Copies the list into an array, because requestPermissions takes the names as
            // varargs.
            String[] tempPermissions = new String[deniedPermissions.size()];
            for (int i = 0; i < deniedPermissions.size(); i++) {
                tempPermissions[i] = deniedPermissions.get(i);
            }
            if (tempPermissions.length > 0) {
                EasyPermissions.requestPermissions(this, appName + "的正常运行需要这些权限，请开启", 100,
                        tempPermissions);
            }
        } else {
            // The no-argument Handler posts to the current thread's looper, here the main thread,
            // with a 1000 ms delay.
            new Handler().postDelayed(new SplashStartRunnable(this), 1000);
        }
    }

    /**
     * Static entry point that takes the activity and runs its navigation check.
     */
    public static void jumpToMain(SplashActivity splashActivity) {
        splashActivity.checkLoginAndNavigate();
    }

    public final void checkLoginAndNavigate() {
        // The previous host is written each time navigation starts, whichever branch follows.
        HostPreferences.getInstance().setPreviousHost("campus.vendor.example");
        Intent intent;
        if (UserSession.getInstance().isLoggedIn()) {// 已经登录
            intent = new Intent(this, MainActivity.class);
        } else {
            LogHelper.log("checkLogin=" + UserSession.getInstance().isLoggedIn());
            if (!UserSession.getInstance().isLoggedIn()) {
                // Returns before startActivity. The auth check's answer reaches
                // onSchoolAuthResult, which does the navigation and finishing.
                presenter.checkSchoolAuth(String.valueOf(2743));
                return;
            } else {// 无需登录，直接进入首页
                intent = new Intent(this, MainActivity.class);
            }
        }
        // finish removes the splash, so back does not return to it.
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this); // 接管权限申请回调
    }

    /**
     * Compares against the names requested in the last check. For example, if 3 were asked for and
     * 3 granted, navigation runs; if 2 were granted, the activity finishes at once, and the denied
     * callback also fires.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (perms.size() == deniedPermissions.size())
            checkLoginAndNavigate();//全部通过
        else {
            finish();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 当有权限被拒绝，回调
        if (perms.size() > 0) {
            // The toast is shown first, then finish runs 1000 ms later on the main looper.
            Toast.makeText(this, appName + "请求权限失败，应用即将退出。如需继续使用，请授予" + appName + "所需权限。", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    /**
     * Unlike the search page, this does not look at the code. It forwards the data as the school
     * id extra, then finishes the splash.
     */
    @Override
    public void onSchoolAuthResult(SchoolAuthEntity schoolAuth) {
        Intent intent = new Intent(this, LaunchMainActivity.class);
        intent.putExtra("com.brarovia.newyunketang.EXTRA_SCHOOL_ID", schoolAuth.getData());
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {

    }
}
