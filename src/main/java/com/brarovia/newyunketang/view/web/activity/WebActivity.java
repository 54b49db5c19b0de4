/*
 * Opens the URL from the EXTRA_URL extra in a WebView with JavaScript enabled. A JsBridge built
 * from this activity is exposed to the page's scripts under the name android.
 */
package com.brarovia.newyunketang.view.web.activity;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import app.base.BaseActivity;
import app.jsbridge.JsBridge;

/**
 * Shows the page at EXTRA_URL with JsBridge registered as "android".
 */
public class WebActivity extends BaseActivity {
    public static final String EXTRA_URL = "WebActivity_EXTRA_URL";

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_web;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initViews() {
        WebView webView = findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        // The interface is registered before loadUrl so the page's scripts can call android from
        // the first load.
        webView.addJavascriptInterface(new JsBridge(this), "android");
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
