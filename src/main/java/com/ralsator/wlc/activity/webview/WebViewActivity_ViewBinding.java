/*
 * Connects WebViewActivity's views and clicks. The constructor finds the WebView and the share
 * TextView under the source view and stores them in the activity's fields. It routes clicks on the
 * share view and on the back layout to the activity's onClick through debouncing listeners. unbind
 * clears those fields and listeners and works once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.ralsator.wlc.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View tvWebviewShareView;

  public View llWebviewBackView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a required view is missing.
    target.wvWebview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wvWebview'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare' and method 'onClick'");
    target.tvWebviewShare = Utils.castView(view, R.id.tv_webview_share, "field 'tvWebviewShare'", TextView.class);
    // Kept so unbind can detach this listener later.
    tvWebviewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back layout gets only a click listener, not a field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_webview_back, "method 'onClick'");
    llWebviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.wvWebview = null;
    target.tvWebviewShare = null;

    tvWebviewShareView.setOnClickListener(null);
    tvWebviewShareView = null;
    llWebviewBackView.setOnClickListener(null);
    llWebviewBackView = null;
  }
}
