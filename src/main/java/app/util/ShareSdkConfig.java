/*
 * Registers the Mob SDK credentials and the developer settings of five ShareSDK platforms. The
 * Kotlin-style companion instance exposes init, which must run before any sharing call so the SDK
 * has its keys. Each platform gets its own map of settings, passed to ShareSDK.setPlatformDevInfo
 * under that platform's NAME constant.
 */
package app.util;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareSdkConfig {
    public ShareSdkConfig() {
    }

    /**
     * Single companion instance through which callers reach init.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final void init(Context context) {
            // A null context fails fast with a NullPointerException.
            Intrinsics.checkNotNullParameter(context, "context");

            // Mob is initialized first, before any platform settings are registered.
            MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
            final HashMap<String, Object> data = new HashMap<>();
            data.put("AppKey", "YOUR_WEIBO_APP_KEY");
            data.put("AppSecret", "YOUR_WEIBO_APP_SECRET");
            data.put("RedirectUrl", "http://www.sharesdk.cn");
            // Only the Weibo, QQ and QZone maps set ShareByAppClient; the two WeChat maps leave it
            // out.
            data.put("ShareByAppClient", true);
            // Enable is true for every platform registered here.
            data.put("Enable", true);
            ShareSDK.setPlatformDevInfo(SinaWeibo.NAME, data);
            final HashMap<String, Object> sn1 = new HashMap<>();
            sn1.put("AppId", "YOUR_WECHAT_APP_ID");
            sn1.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
            sn1.put("Enable", true);
            ShareSDK.setPlatformDevInfo(Wechat.NAME, sn1);
            // WeChat Moments uses the same setting keys as the WeChat map, but in a separate map.
            final HashMap<String, Object> sn2 = new HashMap<>();
            sn2.put("AppId", "YOUR_WECHAT_APP_ID");
            sn2.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
            sn2.put("Enable", true);
            ShareSDK.setPlatformDevInfo(WechatMoments.NAME, sn2);
            final HashMap<String, Object> sn3 = new HashMap<>();
            sn3.put("AppId", "YOUR_QQ_APP_ID");
            sn3.put("AppKey", "YOUR_QQ_APP_KEY");
            sn3.put("ShareByAppClient", true);
            sn3.put("Enable", true);
            ShareSDK.setPlatformDevInfo(QQ.NAME, sn3);
            // QZone repeats the QQ map's keys in its own map.
            final HashMap<String, Object> sn4 = new HashMap<>();
            sn4.put("AppId", "YOUR_QQ_APP_ID");
            sn4.put("AppKey", "YOUR_QQ_APP_KEY");
            sn4.put("ShareByAppClient", true);
            sn4.put("Enable", true);
            ShareSDK.setPlatformDevInfo(QZone.NAME, sn4);
        }
    }
}
