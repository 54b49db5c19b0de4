/*
 * Lets the user supply a school name by typing, scanning a QR code, picking on the detail search
 * page or taking it from the saved profile, and then looks that name up. Pressing ok fetches a
 * text file named after the trimmed input over HTTPS, and the response goes to
 * SearchSchoolHostCallback. Search results arrive through onSchoolInfoLoaded, which passes the
 * first match's agency id to the auth presenter. A zero code in onSchoolAuthResult then opens
 * LaunchMainActivity. The scanner reports back through onActivityResult under request code 111,
 * and the detail page under 112.
 */
package com.brarovia.newyunketang.view.user.login.activity;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.model.dto.SchoolAuthInfo;
import com.brarovia.newyunketang.model.entity.SchoolAuthEntity;
import com.brarovia.newyunketang.model.entity.SchoolEntity;
import com.brarovia.newyunketang.widget.dialog.InputDialog;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;
import com.google.zxing.activity.CaptureActivity;

import dagger.internal.Preconditions;

import app.api.ApiService;
import app.base.BaseActivity;
import app.common.AppGlobals;
import app.di.component.AppComponent;
import app.presenter.SchoolAuthPresenter;
import app.presenter.SchoolAuthView;
import app.presenter.SchoolSearchPresenter;
import app.presenter.SchoolSearchView;
import app.util.LogHelper;
import app.util.UserSession;
import app.login.school.ExitDialogListener;
import app.login.school.SearchSchoolHostCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 搜索网校页
 */
@Deprecated
public class LaunchSearchSchoolActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, SchoolSearchView, SchoolAuthView {
    public TextView loginOutlineTV;
    /**
     * The one place the school name lives: every entry path writes into it, and ok reads it
     * trimmed.
     */
    public TextView schoolNameET;
    public TextView okTV;
    public View shareContainer;
    /**
     * The granted callback compares against the length of this array, so adding an entry changes
     * when onPermissionsGranted treats the request as fully granted.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Created in initInjector with this activity as its SchoolAuthView; onSchoolInfoLoaded is the
     * only caller here.
     */
    public SchoolAuthPresenter authPresenter;
    public int requestCount = 0;
    /**
     * Created in initInjector with this activity as the SchoolSearchView that onSchoolInfoLoaded
     * belongs to.
     */
    public SchoolSearchPresenter schoolPresenter;

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_luanch_search_school;
    }

    /**
     * Throws NullPointerException when AppGlobals.appComponent is unset, so the component must
     * exist before this activity initialises. Each presenter fetches its own ApiService from the
     * component, and the Preconditions calls throw if one is null.
     */
    @Override
    public void initInjector() {
        // 从全局组件取得接口服务，创建两个 presenter
        AppComponent appComponent = AppGlobals.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkNotNull(this, "Cannot return null from a non-@Nullable @Provides method");
        ApiService authApiService = appComponent.apiService();
        Preconditions.checkNotNull(authApiService, "Cannot return null from a non-@Nullable component method");
        authPresenter = new SchoolAuthPresenter(this, authApiService);
        Preconditions.checkNotNull(this, "Cannot return null from a non-@Nullable @Provides method");
        ApiService searchApiService = appComponent.apiService();
        Preconditions.checkNotNull(searchApiService, "Cannot return null from a non-@Nullable component method");
        schoolPresenter = new SchoolSearchPresenter(this, searchApiService);
    }

    @Override
    public void initViews() {
        AppGlobals.getDeviceId(this);
        //获取个人信息，自动完成网校输入项
        UserInfo userInfo = UserSession.getInstance().loadUserInfo();
        // The field is prefilled only when a saved user has a non-empty agency name; otherwise it
        // keeps the layout's text.
        if (userInfo != null && userInfo.getAboutSchoolInfo() != null && !TextUtils.isEmpty(userInfo.getAboutSchoolInfo().getAgency_name())) {
            schoolNameET.setText(userInfo.getAboutSchoolInfo().getAgency_name());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The view binding routes clicks from login_outline, ok, scanner_qr_code and school_name here,
     * and the switch picks the action by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_outline:
                InputDialog dialog = new InputDialog();
                dialog.show(getSupportFragmentManager(), "mac");
                // The listener is attached after show, on the same dialog instance.
                dialog.setInputListener(new ExitDialogListener(this));
                break;
            case R.id.ok:
                // A blank or whitespace-only name shows a toast and sends no request.
                if (TextUtils.isEmpty(schoolNameET.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请输入您要绑定的网校", Toast.LENGTH_SHORT).show();
                    return;
                }
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // The connect timeout is 10 seconds, and the read and write timeouts are 60
                // seconds each.
                clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
                clientBuilder.readTimeout(60, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
                clientBuilder.addInterceptor(logging);

                OkHttpClient client = clientBuilder.build();

                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                urlBuilder.scheme("https");
                urlBuilder.host("registry.vendor.example");
                // addPathSegment percent-encodes characters such as '/' and spaces, so the input
                // stays one segment. For example, input " abc " becomes the path "abc.txt" on the
                // registry host.
                urlBuilder.addPathSegment(schoolNameET.getText().toString().trim() + ".txt");
                HttpUrl url = urlBuilder.build();

                Request.Builder reqBuilder = new Request.Builder();
                reqBuilder.url(url);
                reqBuilder.get();
                Call call = client.newCall(reqBuilder.build());

                // enqueue returns at once, and OkHttp runs the callback on a background thread,
                // not on the main thread.
                call.enqueue(hostCallback());
                break;

            case R.id.scanner_qr_code:
                // Both entries of permissions must be held to open the scanner directly. Otherwise
                // request code 110 starts the system prompt, whose answer comes back through
                // onRequestPermissionsResult.
                if (EasyPermissions.hasPermissions(getApplicationContext(), permissions)) {
                    openScanner();
                } else {
                    //缺少权限，权限申请
                    EasyPermissions.requestPermissions(this, "请允许以下权限", 110,
                            permissions);
                }
                break;
            case R.id.school_name:
                // Builds a shared-element transition. The names "share_container" and "share_et"
                // must match the transition names of the views on the detail page.
                androidx.core.util.Pair[] pairs = {
                        androidx.core.util.Pair.create(shareContainer, "share_container"),
                        androidx.core.util.Pair.create(schoolNameET, "share_et")
                };
                // makeSceneTransitionAnimation takes android.util.Pair, so each androidx pair is
                // copied into the framework type.
                Pair[] pairs1 = new Pair[pairs.length];
                for (int i = 0; i < pairs.length; i++) {
                    pairs1[i] = Pair.create(pairs[i].first, pairs[i].second);
                }
                ActivityOptions optionsCompat = ActivityOptions.makeSceneTransitionAnimation(this, pairs1);

                Intent intent = new Intent(this, LaunchSearchSchoolDetailActivity.class);
                // Sends the current text under the extra key that the detail page returns its own
                // text under.
                intent.putExtra("LaunchSearchSchoolDetailActivity_EXTRA_INPUT_RESULT", schoolNameET.getText().toString());
                startActivityForResult(intent, 112, optionsCompat.toBundle());
                break;
            default:
                break;
        }
    }

    /**
     * The callback that takes the registry's answer for the name typed.
     */
    public Callback hostCallback() {
        return new SearchSchoolHostCallback(this);
    }

    /**
     * Request code 111 ties the scanner's answer to the first branch of onActivityResult;
     * onPermissionsGranted starts the same intent.
     */
    public final void openScanner() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), CaptureActivity.class);
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner result code 161 is handled. Any other code, or a missing "qr_scan_result"
        // extra, leaves the field unchanged.
        if (requestCode == 111 && resultCode == 161) {
            if (data != null && data.hasExtra("qr_scan_result")) {
                String result = data.getStringExtra("qr_scan_result");
                if (!TextUtils.isEmpty(result)) {
                    schoolNameET.setText(result);
                } else {
                    Toast.makeText(this, "非法的二维码", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // The detail page's result code is not checked here. Only a non-empty returned text
        // replaces the field.
        if (requestCode == 112) {//详情页返回
            if (data != null && data.hasExtra("LaunchSearchSchoolDetailActivity_EXTRA_INPUT_RESULT")) {
                String result = data.getStringExtra("LaunchSearchSchoolDetailActivity_EXTRA_INPUT_RESULT");
                if (!TextUtils.isEmpty(result)) {
                    schoolNameET.setText(result);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper then calls onPermissionsGranted with the granted list and onPermissionsDenied with
        // the denied list.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this); // 接管权限申请回调
    }

    /**
     * For example, granting both requested entries gives a list of 2, and 2 >= 2 opens the
     * scanner. Granting only the camera gives 1, so the scanner stays closed.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 当全部授权时，回调
        if (perms.size() >= this.permissions.length) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), CaptureActivity.class);
            startActivityForResult(intent, 111);
        }
    }

    /**
     * For a partial grant, both callbacks can fire for one request, so the denied names arrive
     * here and the toast shows while the scanner stays closed.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 当有权限被拒绝时，回调
        if (perms.size() > 0) {
            Toast.makeText(getApplicationContext(), "获取权限失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only code 0 opens LaunchMainActivity, with the returned data as the school id extra. Any
     * other code does nothing, and this activity is not finished.
     */
    @Override
    public void onSchoolAuthResult(SchoolAuthEntity authEntity) {
        long code = authEntity.getCode();
        if (code == 0) {
            Intent intent = new Intent(this, LaunchMainActivity.class);
            intent.putExtra("com.brarovia.newyunketang.EXTRA_SCHOOL_ID", authEntity.getData());
            startActivity(intent);
        }
    }

    /**
     * Code 0 with at least one entry sends the first entry's agency id, as a string, to the auth
     * check. Code 0 with an empty list toasts a failure, and a non-zero code toasts the server's
     * message. At most one toast is shown.
     */
    @Override
    public void onSchoolInfoLoaded(SchoolEntity schoolEntity) {
        Toast toast = null;
        long code = schoolEntity.getCode();
        if (code == 0) {
            if (schoolEntity.getData().size() > 0) {
                LogHelper.log(schoolEntity.getData());
                SchoolAuthInfo schoolInfos = schoolEntity.getData().get(0);
                LogHelper.log("schoolInfos=" + schoolInfos.getAgencyId());
                authPresenter.checkSchoolAuth(String.valueOf(schoolInfos.getAgencyId()));
            } else {
                toast = Toast.makeText(getApplicationContext(), "获取网校失败", Toast.LENGTH_SHORT);
            }
        } else {
            toast = Toast.makeText(getApplicationContext(), schoolEntity.getMsg(), Toast.LENGTH_SHORT);
        }
        if (toast != null)
            toast.show();
    }

    /**
     * The binding's watcher calls this on each text change. For example, "  " trims to length 0
     * and disables ok, while " a" enables it.
     */
    public void afterTextChanged(Editable s) {
        okTV.setEnabled(s.toString().trim().length() > 0);
    }
}
