/*
 * Binds the splash image and text into SplashActivity, and reads the app name string into its
 * appName field.
 */
package com.brarovia.newyunketang.view.user.login.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        target.customMadeIV = Utils.findRequiredViewAsType(source, R.id.custom_made, "field 'customMadeIV'", ImageView.class);
        target.normalTV = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normalTV'", TextView.class);
        // The string is resolved from the source view's context at bind time, so appName is set
        // before initViews builds its permission prompt text.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.appName = res.getString(R.string.app_name);
    }

    /**
     * Clears the bound views; the resource string stays.
     */
    @Override
    public void unbind() {
        target.customMadeIV = null;
        target.normalTV = null;
    }
}
