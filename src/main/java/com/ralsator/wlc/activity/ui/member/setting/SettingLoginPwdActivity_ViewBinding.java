/*
 * Assigns SettingLoginPwdActivity's two password fields and wires the confirm button to its
 * no-argument onClick. unbind clears the fields, detaches the listener and may run only once.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;

public class SettingLoginPwdActivity_ViewBinding implements Unbinder {
  public SettingLoginPwdActivity target;

  public View viewTvLoginPwdSure;

  @UiThread
  public SettingLoginPwdActivity_ViewBinding(SettingLoginPwdActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingLoginPwdActivity_ViewBinding(final SettingLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginPwd1 = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_1, "field 'etLoginPwd1'", EditText.class);
    target.etLoginPwd2 = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_2, "field 'etLoginPwd2'", EditText.class);
    // The confirm view is kept only as a click source; the clicked view is dropped because the
    // target method takes no argument.
    view = Utils.findRequiredView(source, R.id.tv_login_pwd_sure, "method 'onClick'");
    viewTvLoginPwdSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLoginPwdActivity target = this.target;
    // A second unbind throws here instead of failing on the nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPwd1 = null;
    target.etLoginPwd2 = null;

    viewTvLoginPwdSure.setOnClickListener(null);
    viewTvLoginPwdSure = null;
  }
}
