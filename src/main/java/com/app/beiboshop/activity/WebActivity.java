package com.app.beiboshop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens the extra "url" in a WebView. With "isShowToolBar" true the action bar shows the extra
 * "title"; otherwise the bar is hidden.
 */
public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // links open inside this WebView instead of a browser
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("isShowToolBar", false)) {
            getActionBar().setTitle(intent.getStringExtra("title"));
        } else {
            getActionBar().hide();
        }
        webView.loadUrl(intent.getStringExtra("url"));
    }
}
