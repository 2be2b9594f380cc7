/*
 * Base class for fragment-hosting activities, doing the same setup as BaseActivity without the
 * title-bar helpers or back-button wiring. onCreate() inflates the subclass layout, binds views,
 * and points the BaseApplication statics at this activity. It then checks a shorter permission
 * list, registers with AppManager and makes the status bar transparent. initView() runs from the
 * permission callback on both grant and refusal.
 */
package com.ralsator.wlc.app;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ralsator.wlc.utils.PermissionsUtils;

public abstract class BaseFragmentActivity extends FragmentActivity implements PermissionsUtils.IPermissionsResult {

    /**
     * A shorter list than BaseActivity's. Subclasses can replace it before super.onCreate() to ask
     * for a different set.
     */
    public String[] permisions = {Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 状态栏透明，字体颜色为暗色
     */
    private void setStatusBarTransparent() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //内容延伸到状态栏下方，状态栏字体为暗色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind can find the annotated views.
        setContentView(initLayout());
        ButterKnife.bind(this);
        BaseApplication.context = this;
        BaseApplication.activity = this;
        // Unlike BaseActivity, the permission check runs before the status bar is styled.
        // initView() comes from passPermissons() or forbitPermissons().
        PermissionsUtils.getInstance().chekPermissions(this, permisions, this);
        AppManager.getAppManager().addActivity(this);
        setStatusBarTransparent();
    }

    /**
     * 布局
     */
    public abstract int initLayout();

    /**
     * 初始化操作
     */
    public abstract void initView();

    @Override
    public void passPermissons() {
        initView();
    }

    /**
     * 权限被拒绝时仍初始化
     */
    @Override
    public void forbitPermissons() {
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-points the statics at this activity when it returns to the foreground.
        BaseApplication.context = this;
        BaseApplication.activity = this;
    }

}
