// Stand-in for MobSDK, the sign-in and share services' set-up (not served): keeps the app's key.
package com.mob;

import android.content.Context;

public final class MobSDK {
    public static String appKey;

    private MobSDK() {
    }

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.appKey = appKey;
    }
}
