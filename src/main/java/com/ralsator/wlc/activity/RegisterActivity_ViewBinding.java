/*
 * Binds the registration screen's views to a RegisterActivity and sends clicks from seven views to
 * its onClick method. The constructor finds each required view in the source tree and stores it on
 * the activity's fields. It also keeps every clickable view in a field of its own so that unbind
 * can detach that view's listener. Call unbind once only: it nulls the activity's bound fields and
 * removes the listeners that hold the activity.
 */
package com.ralsator.wlc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which checks it for null to detect a second call.
   */
  public RegisterActivity target;

  /**
   * These fields hold clickable views only so unbind can clear their listeners; the clear icons
   * and the rule link have no field on the activity, just a listener.
   */
  public View tvRegisterGetCodeView;
  public View tvRegisterSureView;
  public View ivNameClearView;
  public View ivPwdClear1View;
  public View ivPwdClear2View;
  public View ivInvitecodeClearView;
  public View tvRegisterRuleView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description, when the id is absent or the
    // view is not an EditText, so a layout change fails here at bind time rather than as a later
    // null.
    target.etRegisterName = Utils.findRequiredViewAsType(source, R.id.et_register_name, "field 'etRegisterName'", EditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    // This view is both a field and a click source, so it is found once as a plain View, used for
    // the listener, and cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_register_get_code, "field 'tvRegisterGetCode' and method 'onClick'");
    target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_get_code, "field 'tvRegisterGetCode'", TextView.class);
    tvRegisterGetCodeView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before it re-enables itself; the
    // anonymous class captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRegisterPwd1 = Utils.findRequiredViewAsType(source, R.id.et_register_pwd_1, "field 'etRegisterPwd1'", EditText.class);
    target.etRegisterPwd2 = Utils.findRequiredViewAsType(source, R.id.et_register_pwd_2, "field 'etRegisterPwd2'", EditText.class);
    target.etRegisterInviteCode = Utils.findRequiredViewAsType(source, R.id.et_register_invite_code, "field 'etRegisterInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_sure, "field 'tvRegisterSure' and method 'onClick'");
    target.tvRegisterSure = Utils.castView(view, R.id.tv_register_sure, "field 'tvRegisterSure'", TextView.class);
    tvRegisterSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbAgreement = Utils.findRequiredViewAsType(source, R.id.rb_agreement, "field 'rbAgreement'", RadioButton.class);
    // The clear icons are looked up only to attach a click listener; nothing on the activity
    // receives them.
    view = Utils.findRequiredView(source, R.id.iv_name_clear, "method 'onClick'");
    ivNameClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_clear_1, "method 'onClick'");
    ivPwdClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_clear_2, "method 'onClick'");
    ivPwdClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invitecode_clear, "method 'onClick'");
    ivInvitecodeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_rule, "method 'onClick'");
    tvRegisterRuleView = view;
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
    RegisterActivity target = this.target;
    // Calling unbind a second time throws at once instead of acting on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterName = null;
    target.etRegisterCode = null;
    target.tvRegisterGetCode = null;
    target.etRegisterPwd1 = null;
    target.etRegisterPwd2 = null;
    target.etRegisterInviteCode = null;
    target.tvRegisterSure = null;
    target.rbAgreement = null;

    // Removing each listener drops the anonymous class that captures target, so the views stop
    // keeping the activity reachable.
    tvRegisterGetCodeView.setOnClickListener(null);
    tvRegisterGetCodeView = null;
    tvRegisterSureView.setOnClickListener(null);
    tvRegisterSureView = null;
    ivNameClearView.setOnClickListener(null);
    ivNameClearView = null;
    ivPwdClear1View.setOnClickListener(null);
    ivPwdClear1View = null;
    ivPwdClear2View.setOnClickListener(null);
    ivPwdClear2View = null;
    ivInvitecodeClearView.setOnClickListener(null);
    ivInvitecodeClearView = null;
    tvRegisterRuleView.setOnClickListener(null);
    tvRegisterRuleView = null;
  }
}
