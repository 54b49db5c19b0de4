package d.v;

import android.content.Context;
import android.provider.Settings;

import app.di.component.AppComponent;

/**
 * The app's component holder (f), the device id (c) and the app's version (f()).
 */
public final class v {
    public static AppComponent f;

    private v() {
    }

    /**
     * The device id that requests send as "mac".
     */
    public static String c(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The version code, as the manifest gives it.
     */
    public static int f() {
        return 1;
    }
}
