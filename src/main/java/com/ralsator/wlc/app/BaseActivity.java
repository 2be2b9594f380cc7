/*
 * Base class for the app's plain activities: it inflates the subclass layout, binds views, makes
 * the status bar transparent with dark icons, and registers the activity with AppManager. It also
 * points the static BaseApplication.context and BaseApplication.activity at itself. It runs a
 * permission check whose callbacks call initView() whether the permissions are granted or refused,
 * so subclass setup belongs in initView() rather than onCreate(). Outside the login screen and two
 * named activities, it wires the title-bar back button to hide the keyboard first and finish on
 * the next press.
 */
package com.ralsator.wlc.app;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.utils.PermissionsUtils;
import com.ralsator.wlc.utils.SoftInputUtils;

/**
 * Activity基类
 */
public abstract class BaseActivity extends Activity implements PermissionsUtils.IPermissionsResult {

    /**
     * Checked together in onCreate(); subclasses can replace this public array before
     * super.onCreate() to ask for a different set.
     */
    public String[] permisions = {Manifest.permission.INTERNET, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * 状态栏透明，字体颜色为暗色
     */
    private void setStatusBarTransparent() {
        // Clearing the translucent flag and then asking the window to draw bar backgrounds lets
        // setStatusBarColor take effect. The layout-fullscreen flag puts the layout under the
        // status bar, so layouts must leave room at the top themselves.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //内容延伸到状态栏下方，状态栏字体为暗色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 布局
     */
    public abstract int initLayout();

    /**
     * 初始化操作
     */
    public abstract void initView();

    public void back() {

        // The class-name check skips these two activities, so they handle their own back button.
        // Every other caller must have a view with id ll_title_back in its layout.
        if (!("com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity".equals(getClass().getName())|| ("com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity".equals(getClass().getName())))){

            LinearLayout back = findViewById(R.id.ll_title_back);
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The first tap only closes a visible keyboard. The activity finishes only
                    // when no keyboard is showing.
                    if (SoftInputUtils.isSoftShowing(BaseApplication.activity)) {
                        SoftInputUtils.hideKeyboard(v);
                    } else {
                        finish();
                    }
                }
            });
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // inflated content.
        setContentView(initLayout());
        ButterKnife.bind(this); //子activity初始化butterKnife时会调用父activity(该activity)的注解
        BaseApplication.context = this;
        BaseApplication.activity = this;
        setStatusBarTransparent();

        // Result arrives through passPermissons() or forbitPermissons(); both call initView(), so
        // views are initialised either way.
        PermissionsUtils.getInstance().chekPermissions(this, permisions, this);
        AppManager.getAppManager().addActivity(this);

        // The name is read from BaseApplication.activity, which was set to this activity two lines
        // above, so it is this activity's own class name.
        if (!"com.ralsator.wlc.activity.LoginActivity".equals(BaseApplication.activity.getComponentName().getClassName())) {
            back();
        }


    }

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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-pointing the statics here keeps them on the foreground activity after returning from
        // another screen that had overwritten them.
        BaseApplication.context = this;
        BaseApplication.activity = this;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any progress dialog still open when the activity leaves the screen.
        ProgressUtils.closeDialog();
    }

    public void setRight(int str){
        // The right-hand title text starts hidden; each setter makes it visible before changing
        // it. The str argument is a string resource id.
        TextView tv = findViewById(R.id.tv_right);
        tv.setVisibility(View.VISIBLE);
        tv.setText(str);
    }

    public void setRightBg(int id){
        ImageView iv = findViewById(R.id.iv_right);
        iv.setVisibility(View.VISIBLE);
        iv.setBackgroundResource(id);
    }

    public void setTitle(String str){
        TextView tv = findViewById(R.id.tv_title);
        tv.setText(str);
    }

    @Override
    public void setTitle(int str){
        TextView tv = findViewById(R.id.tv_title);
        tv.setText(str);
    }

    public void setRightColor(int id){
        TextView tv = findViewById(R.id.tv_right);
        tv.setVisibility(View.VISIBLE);
        // The id is a color resource id, resolved to a color value before it is applied.
        tv.setTextColor(getResources().getColor(id));
    }

}
