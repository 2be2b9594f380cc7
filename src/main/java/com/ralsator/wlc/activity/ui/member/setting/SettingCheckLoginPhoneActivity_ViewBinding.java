/*
 * Connects SettingCheckLoginPhoneActivity to its layout. The constructor fills tvCheckPhone and
 * routes taps on tv_check to the activity's onClick through a DebouncingOnClickListener, and
 * unbind releases both.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class SettingCheckLoginPhoneActivity_ViewBinding implements Unbinder {
  public SettingCheckLoginPhoneActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  public View view2131297214;

  @UiThread
  public SettingCheckLoginPhoneActivity_ViewBinding(
      SettingCheckLoginPhoneActivity activity) {
    // Searches from the window's decor view, so the layout must already be set or the required
    // lookups below fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingCheckLoginPhoneActivity_ViewBinding(
      final SettingCheckLoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvCheckPhone = Utils.findRequiredViewAsType(source, R.id.tv_check_phone, "field 'tvCheckPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onClick'");
    view2131297214 = view;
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
    SettingCheckLoginPhoneActivity target = this.target;
    // unbind works once; clearing target makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckPhone = null;

    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
