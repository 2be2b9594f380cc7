/*
 * Keeps one lazily created shared instance and sets up a given WebView to show script-driven
 * pages. openWebView applies all settings and both clients before loadUrl, so the first load
 * already uses them.
 */
package com.ralsator.wlc.utils;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 设置和加载
 */
public class WebViewUtils {

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static WebViewUtils intance;

    public static WebViewUtils getInstance() {
        if (intance == null) {
            synchronized (WebViewUtils.class) {
                if (intance == null) {
                    intance = new WebViewUtils();
                }
            }
        }
        return intance;
    }

    /**
     * 开启 JS 和本地存储，页面内的链接在本 WebView 中打开，然后加载 url
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void openWebView(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lays the page out at its viewport width and
        // zooms out so it first fits the WebView's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
    }
}
