/*
 * Exposes native actions to JavaScript running in a WebView: each @JavascriptInterface method can
 * be called from page script once an instance is registered. The activity given to the constructor
 * is used for showing the share dialog, closing the page and looking up the device id. getUserInfo
 * reads the current session and returns it to the page as a JSON string.
 */
package app.jsbridge;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.model.dto.NativeUserInfo;
import com.brarovia.newyunketang.widget.dialog.ShareDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.common.AppGlobals;
import app.util.LogHelper;
import app.util.UserSession;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * desc: 给WebView提供调用app方法的接口
 */
public class JsBridge {
    /**
     * Supplies the fragment manager for the share dialog, the target of finishActivity and the
     * context for the device id.
     */
    public AppCompatActivity activity;

    public JsBridge(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 调用native接口分享
     */
    @JavascriptInterface
    public void shareTo(String url, String content, String title){
        LogHelper.log("JSCall url:" + url, "content:" + content, "title:" + title);
        ShareDialog shareDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        // Script passes content before title, but the bundle stores them by key, so argument order
        // does not matter here.
        bundle.putString("ShareDialog_EXTRACT_SHARE_URL", url);
        bundle.putString("ShareDialog_EXTRACT_SHARE_TITLE", title);
        bundle.putString("ShareDialog_EXTRACT_SHARE_CONTENT", content);
        shareDialog.setArguments(bundle);
        shareDialog.show(activity.getSupportFragmentManager(), "shareDialog");
    }

    /**
     * web需要定制
     */
    @JavascriptInterface
    public boolean isCustomMade() {
        // Fixed to true, so every page that asks is told the app is customised.
        boolean isCustomMade = true;
        LogHelper.log("isCustomMade:" +  isCustomMade);
        return isCustomMade;
    }

    /**
     * web端native分享的功能开关
     */
    @JavascriptInterface
    public boolean socialShareEnable() {
        boolean socialShareEnable = true;
        LogHelper.log("shareEnable:" + socialShareEnable);
        return socialShareEnable;
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void finishActivity() {
        activity.finish();
        LogHelper.log("JSCall:finishActivity");
    }

    @JavascriptInterface
    public String getUserInfo() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        NativeUserInfo userInfoDto;

        // With no session user, every argument is null except the sixth, a login prompt, so the
        // page sees only that prompt.
        if (userInfo != null) {
            // The sixth argument, which carries the prompt when logged out, is an empty string
            // here.
            userInfoDto = new NativeUserInfo(userInfo.getUserface(),
                    userInfo.getUid(),
                    userInfo.getOauth_token_secret(),
                    userInfo.getOauth_token(),
                    userInfo.getUname(),
                    "",
                    userInfo.getAboutSchoolId(),
                    AppGlobals.getDeviceId(activity));
        } else {
            userInfoDto = new NativeUserInfo(null, null, null, null, null, "请先登录", null, null);
        }
        LogHelper.log("jsCall:" + userInfoDto);
        // Gson's default settings omit null fields, so the logged-out JSON holds only the prompt.
        Gson gson = new GsonBuilder().create();
        return gson.toJson(userInfoDto);
    }
}
