package d.v;

import android.content.Context;
import android.provider.Settings;

import app.di.component.AppComponent;

/**
 * The app's component holder (f), the checks its injection code runs (a, b), the device id (c)
 * and the app's version (f()).
 */
public final class v {
    public static AppComponent f;

    private v() {
    }

    public static <T> void a(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T b(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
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
