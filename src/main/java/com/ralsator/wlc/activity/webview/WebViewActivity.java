/*
 * Shows a web page in an embedded WebView, built from intent extras, and lets the user share it.
 * initView takes the address from the "webviewUrl" extra. When "isOutIn" is set, it instead builds
 * a form path around the "schoolCode" extra. It can then keep a share copy before adding the
 * session id. The back key and the back control both tear down the WebView and finish, and they
 * open MainActivity first when isOutIn is set. The share control loads the "image" extra as a
 * bitmap with Glide and passes it, with shareUrl, "title" and "remark", to the WeChat share
 * dialog.
 */
package com.ralsator.wlc.activity.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.DialogUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.LogUtils;
import com.ralsator.wlc.utils.WebViewUtils;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.wv_webview)
    public WebView wvWebview;
    @BindView(R.id.tv_webview_share)
    public TextView tvWebviewShare;
    /**
     * Address actually loaded into the WebView; it carries the "&__sid=" suffix when sharing is
     * enabled.
     */
    public String url;
    /**
     * Read from the intent in initView. It decides both how url is built and whether leaving the
     * page starts MainActivity.
     */
    public boolean isOutIn = false;
    /**
     * Address without the session id. It stays null when "has_share" is false, and in that case
     * the share control is hidden, so onClick never reads it.
     */
    private String shareUrl;

    @Override
    public int initLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        // This value is replaced on the next lines when isOutIn is true.
        url = getIntent().getStringExtra("webviewUrl");
        isOutIn = getIntent().getBooleanExtra("isOutIn", false);
        if (isOutIn) {
            // The schoolCode extra fills both the id and schoolCode parameters. For example, "A1"
            // gives "/members/api/article/form?id=A1&shareType=schoolShare&schoolCode=A1" before
            // it goes through getUserIcon.
            url = BitmapUtils.getIntance().getUserIcon("/members/api/article/form?id=" + getIntent().getStringExtra("schoolCode") + "&shareType=schoolShare&schoolCode=" + getIntent().getStringExtra("schoolCode"));
        }
        LogUtils.log(url);
        if (getIntent().getBooleanExtra("has_share", false)) {
            // Copied before the session id is appended, so the shared link never carries the
            // session. The "&" joiner assumes url already has a query string.
            shareUrl = url;
            url += "&__sid=" + BaseApplication.intance.getSessionid();
        } else {
            tvWebviewShare.setVisibility(View.GONE);
        }
        WebViewUtils.getInstance().openWebView(wvWebview, url);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. MainActivity is started when isOutIn is set, and
        // then the WebView is torn down in the same order as the back control.
        super.onBackPressed();
        if (isOutIn) {
            IntentUtils.GoActivity(MainActivity.class);
        }

        wvWebview.goBack();
        wvWebview.removeAllViews();
        wvWebview.destroy();
        finish();
    }

    @OnClick({R.id.ll_webview_back, R.id.tv_webview_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_webview_back:
                wvWebview.goBack();
                wvWebview.removeAllViews();
                wvWebview.destroy();
                if (isOutIn) {
                    IntentUtils.GoActivity(MainActivity.class);
                }
                finish();
                break;
            case R.id.tv_webview_share:
                // Stays disabled until one of the two Glide callbacks runs, so taps during the
                // load cannot open several dialogs.
                tvWebviewShare.setEnabled(false);
                // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache, so each share
                // fetches it again.
                Glide.with(this).asBitmap().load(getIntent().getStringExtra("image")).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // If loading fails, the bundled banner_1 image is used so sharing still
                        // goes ahead.
                        DialogUtils.getInstance().showShareToWeChatView(wvWebview, BitmapFactory.decodeResource(getResources(), R.mipmap.banner_1), shareUrl, getIntent().getStringExtra("title"), getIntent().getStringExtra("remark"));
                        tvWebviewShare.setEnabled(true);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        DialogUtils.getInstance().showShareToWeChatView(wvWebview, resource, shareUrl, getIntent().getStringExtra("title"), getIntent().getStringExtra("remark"));
                        tvWebviewShare.setEnabled(true);
                    }
                });
                break;
        }
    }
}
