/*
 * Connects ForgetActivity to its layout. The constructor looks up each view by id and stores it in
 * the activity's field. It gives the get-code and confirm views a ButterKnife
 * DebouncingOnClickListener that forwards to the activity's onClick. The two clickable views are
 * also kept here so unbind can remove their listeners, and unbind may run only once.
 */
package com.ralsator.wlc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  public ForgetActivity target;

  public View viewTvForgetGetCode;
  public View viewTvForgetSure;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Without a given root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails with an exception whose message includes the
    // quoted field description.
    target.etForgetPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_phone, "field 'etForgetPhone'", EditText.class);
    target.etForgetCode = Utils.findRequiredViewAsType(source, R.id.et_forget_code, "field 'etForgetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_get_code, "field 'tvForgetGetCode' and method 'onClick'");
    target.tvForgetGetCode = Utils.castView(view, R.id.tv_forget_get_code, "field 'tvForgetGetCode'", TextView.class);
    viewTvForgetGetCode = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etForgetPwd1 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_1, "field 'etForgetPwd1'", EditText.class);
    target.etForgetPwd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_2, "field 'etForgetPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_sure, "field 'tvForgetSure' and method 'onClick'");
    target.tvForgetSure = Utils.castView(view, R.id.tv_forget_sure, "field 'tvForgetSure'", TextView.class);
    viewTvForgetSure = view;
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
    ForgetActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgetPhone = null;
    target.etForgetCode = null;
    target.tvForgetGetCode = null;
    target.etForgetPwd1 = null;
    target.etForgetPwd2 = null;
    target.tvForgetSure = null;

    // Removing the listeners drops their references to the activity, which they hold through
    // target.
    viewTvForgetGetCode.setOnClickListener(null);
    viewTvForgetGetCode = null;
    viewTvForgetSure.setOnClickListener(null);
    viewTvForgetSure = null;
  }
}
