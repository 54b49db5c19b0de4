/*
 * Handles the result of a WeChat authorization started from the login fragment. On success it
 * takes the unionid from the result map, marks the fragment as authorized and sends the login
 * request. On error or cancel it shows a toast on the UI thread.
 */
package app.login.account;

import android.os.Build;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchLoginFragment;

import app.common.AppGlobals;
import app.presenter.LoginPresenter;
import app.presenter.WechatLoginObserver;
import app.util.LogHelper;
import app.util.ToastHelper;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WechatLoginListener implements PlatformActionListener {

    public final LaunchLoginFragment fragment;
    public final Platform platform;

    public WechatLoginListener(LaunchLoginFragment fragment, Platform wechat) {
        this.fragment = fragment;
        this.platform = wechat;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The unionid is read from the platform's result map by key and cast to String. It is then
        // used both for the request and for the observer.
        String unionid = (String) hashMap.get("unionid");
        LogHelper.log("微信登录 onComplete:" + unionid);
        fragment.wechatAuthorized = true;
        LoginPresenter presenter = fragment.presenter;
        // The login call carries the unionid, the fragment's schoolId, the device id, the device
        // model and the app version code as text. The request is subscribed on the IO scheduler,
        // and the result is delivered to WechatLoginObserver on the main thread.
        presenter.apiService.loginByWxCode(unionid, fragment.schoolId,
                AppGlobals.getDeviceId(fragment.getContext()), Build.MODEL,
                String.valueOf(AppGlobals.getVersionCode())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WechatLoginObserver(presenter, unionid));
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogHelper.log("微信登录 onError:" + throwable.getLocalizedMessage(), "i:" + i);
        // Calls removeAccount on the platform captured in the constructor, not on the callback's
        // platform argument.
        this.platform.removeAccount(true);
        // The toast is posted with runOnUiThread so that it is shown on the UI thread, whichever
        // thread delivers the callback.
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.getInstance().showError(fragment.getContext().getApplicationContext(), "微信授权异常:");
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogHelper.log("微信登录 onCancel:");
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.getInstance().showError(fragment.getContext().getApplicationContext(), "微信授权被取消");
            }
        });
    }
}
