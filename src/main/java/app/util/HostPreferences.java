/*
 * Stores server host choices in private SharedPreferences, with a staged previous host that
 * commitHost copies into the active host key. A single lazily created instance is shared. init
 * must run with the Application context before any read or write, because preferences stays null
 * until then.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class HostPreferences {
    public SharedPreferences preferences;

    public static HostPreferences instance;

    public static HostPreferences getInstance() {
        if (instance == null) {
            instance = new HostPreferences();
        }

        return instance;
    }

    public void setPreviousHost(String host) {
        preferences.edit().putString("com.brarovia.newyunketang.SP_HOST_PRE", host).commit();
    }

    public String getPreviousHost() {
        return preferences.getString("com.brarovia.newyunketang.SP_HOST_PRE", "");
    }

    public void commitHost() {
        String host = preferences.getString("com.brarovia.newyunketang.SP_HOST_PRE", "");
        preferences.edit().putString("com.brarovia.newyunketang.SP_HOST", host).commit();
    }

    public void init(Context context) {
        // Because of the cast, an Activity context fails here; pass the Application.
        preferences = ((Application) context)
                .getSharedPreferences("com.brarovia.newyunketang.SP_HOST", Context.MODE_PRIVATE);
    }
}
