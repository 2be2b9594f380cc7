/*
 * Binds SettingUpdatePhoneGetCodeActivity to its layout. The constructor finds the phone EditText
 * and two clickable views by id under the given root and sends each click to the activity.
 * unbind() later detaches all of them. Lookups go through Utils.findRequiredView, so a missing id
 * fails at bind time, with the quoted field or method text in the error message.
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

public class SettingUpdatePhoneGetCodeActivity_ViewBinding implements Unbinder {
  public SettingUpdatePhoneGetCodeActivity target;

  public View viewTvRegisterSure;
  public View viewIvPhoneClear;

  @UiThread
  public SettingUpdatePhoneGetCodeActivity_ViewBinding(SettingUpdatePhoneGetCodeActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUpdatePhoneGetCodeActivity_ViewBinding(final SettingUpdatePhoneGetCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etUpdatePhone = Utils.findRequiredViewAsType(source, R.id.et_update_phone, "field 'etUpdatePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_sure, "method 'onClick'");
    viewTvRegisterSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "method 'onClick'");
    viewIvPhoneClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onClick overload, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingUpdatePhoneGetCodeActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw here, before it can touch
    // the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUpdatePhone = null;

    viewTvRegisterSure.setOnClickListener(null);
    viewTvRegisterSure = null;
    viewIvPhoneClear.setOnClickListener(null);
    viewIvPhoneClear = null;
  }
}
