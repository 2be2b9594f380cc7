/*
 * Connects LoginActivity's layout to its fields and click handler. The constructor looks up each
 * required view by id, stores the ones the activity keeps as fields, and gives nine clickable
 * views a DebouncingOnClickListener that calls LoginActivity.onClick. References to those
 * clickable views are kept here so unbind can later remove their listeners. unbind clears the
 * activity's fields and these references; it may run only once, and a second call throws
 * IllegalStateException. The ids used here must match both the layout and the ids in
 * LoginActivity's annotations.
 */
package com.ralsator.wlc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    public LoginActivity target;
    /**
     * Held only so unbind can remove the listener; several of these views, such as iv_name_clear,
     * have no field in the activity.
     */
    public View tvLoginCodeView;
    public View btLoginView;
    public View tvLoginGetCodeView;
    public View ivNameClearView;
    public View ivPwdClearView;
    public View tvLoginForgetPwdView;
    public View tvLoginRegisterView;
    public View btLoginWechatView;
    public View llTitleBackView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view is of another type, and the
        // message names the field, so a layout mismatch fails at bind time instead of at first
        // use.
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
        target.etLoginPws = Utils.findRequiredViewAsType(source, R.id.et_login_pws, "field 'etLoginPws'", EditText.class);
        target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'llLoginPwd'", LinearLayout.class);
        target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
        target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
        View view;
        // A view that is both a field and a click target is found once, cast into its field, and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onClick'");
        target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
        tvLoginCodeView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive together, so a quick double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        btLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onClick'");
        target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
        tvLoginGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, views have no activity field; only their clicks are bound.
        view = Utils.findRequiredView(source, R.id.iv_name_clear, "method 'onClick'");
        ivNameClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pwd_clear, "method 'onClick'");
        ivPwdClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_forget_pwd, "method 'onClick'");
        tvLoginForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onClick'");
        tvLoginRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login_wechat, "method 'onClick'");
        btLoginWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'onClick'");
        llTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and then nulled before anything is cleared, so a second call reaches
        // the exception instead of clearing again.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadIcon = null;
        target.etLoginName = null;
        target.etLoginPws = null;
        target.llLoginPwd = null;
        target.etLoginCode = null;
        target.llLoginCode = null;
        target.tvLoginCode = null;
        target.btLogin = null;
        target.tvLoginGetCode = null;

        // Each anonymous listener holds the activity through the captured target, so removing them
        // stops these views from keeping the activity referenced.
        tvLoginCodeView.setOnClickListener(null);
        tvLoginCodeView = null;
        btLoginView.setOnClickListener(null);
        btLoginView = null;
        tvLoginGetCodeView.setOnClickListener(null);
        tvLoginGetCodeView = null;
        ivNameClearView.setOnClickListener(null);
        ivNameClearView = null;
        ivPwdClearView.setOnClickListener(null);
        ivPwdClearView = null;
        tvLoginForgetPwdView.setOnClickListener(null);
        tvLoginForgetPwdView = null;
        tvLoginRegisterView.setOnClickListener(null);
        tvLoginRegisterView = null;
        btLoginWechatView.setOnClickListener(null);
        btLoginWechatView = null;
        llTitleBackView.setOnClickListener(null);
        llTitleBackView = null;
    }
}
