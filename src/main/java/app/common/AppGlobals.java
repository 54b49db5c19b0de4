package app.common;

import android.content.Context;
import android.provider.Settings;

import app.di.component.AppComponent;

/**
 * The app's component, the device id and the app's version.
 */
public final class AppGlobals {
    public static AppComponent appComponent;

    private AppGlobals() {
    }

    /**
     * The device id that requests send as "mac".
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The version code, as the manifest gives it.
     */
    public static int getVersionCode() {
        return 1;
    }
}
