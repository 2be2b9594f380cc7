/*
 * Wires the settings activity's amount field, its start-time label and two click targets to views
 * found by id under a root view, failing at once when one is missing or has the wrong type. The
 * start-time label is both a field and a click target, so it is looked up once and then cast. Both
 * click targets pass the tapped view to the same onClick, which switches on its id. unbind clears
 * the fields and detaches the listeners.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordHourSettingActivity_ViewBinding implements Unbinder {
  public RecordHourSettingActivity target;

  public View view7f0903ff;

  public View view7f090400;

  @UiThread
  public RecordHourSettingActivity_ViewBinding(RecordHourSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordHourSettingActivity_ViewBinding(final RecordHourSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.etHourSettingMoney = Utils.findRequiredViewAsType(source, R.id.et_hour_setting_money, "field 'etHourSettingMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hour_setting_start_time, "field 'tvHourSettingStartTime' and method 'onClick'");
    // castView checks the type of the view already found rather than searching for it again.
    target.tvHourSettingStartTime = Utils.castView(view, R.id.tv_hour_setting_start_time, "field 'tvHourSettingStartTime'", TextView.class);
    view7f0903ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hour_setting_submit, "method 'onClick'");
    view7f090400 = view;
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
    RecordHourSettingActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHourSettingMoney = null;
    target.tvHourSettingStartTime = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity.
    view7f0903ff.setOnClickListener(null);
    view7f0903ff = null;
    view7f090400.setOnClickListener(null);
    view7f090400 = null;
  }
}
