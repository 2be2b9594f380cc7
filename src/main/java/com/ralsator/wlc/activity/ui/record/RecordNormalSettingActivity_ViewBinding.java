/*
 * Binds the settings activity's six EditText fields and start-time TextView to views found under a
 * root view. Clicks on the start-time label and on the submit button go to the activity's
 * onClick(View). The start-time view is looked up once and serves both as the field and as the
 * click source. unbind clears every field, detaches both listeners and may be called only once.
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

public class RecordNormalSettingActivity_ViewBinding implements Unbinder {
  public RecordNormalSettingActivity target;

  /**
   * The two stored views let unbind remove their click listeners, which hold the activity.
   */
  public View view7f090468;

  public View view7f090469;

  @UiThread
  public RecordNormalSettingActivity_ViewBinding(RecordNormalSettingActivity target) {
    // Searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordNormalSettingActivity_ViewBinding(final RecordNormalSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or its view has another type.
    target.etNormalSettingDx = Utils.findRequiredViewAsType(source, R.id.et_normal_setting_dx, "field 'etNormalSettingDx'", EditText.class);
    target.etNormalSettingZbDay = Utils.findRequiredViewAsType(source, R.id.et_normal_setting_zb_day, "field 'etNormalSettingZbDay'", EditText.class);
    target.etNormalSettingZb = Utils.findRequiredViewAsType(source, R.id.et_normal_setting_zb, "field 'etNormalSettingZb'", EditText.class);
    target.etNormalSettingOvertime = Utils.findRequiredViewAsType(source, R.id.et_normal_setting_overtime, "field 'etNormalSettingOvertime'", EditText.class);
    target.etNormalSettingWeekend = Utils.findRequiredViewAsType(source, R.id.et_normal_setting_weekend, "field 'etNormalSettingWeekend'", EditText.class);
    target.etNormalSettingHoliday = Utils.findRequiredViewAsType(source, R.id.et_normal_setting_holiday, "field 'etNormalSettingHoliday'", EditText.class);
    // Found as a plain View for the listener, then cast to TextView for the field; the cast throws
    // if the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_normal_setting_start_time, "field 'tvNormalSettingStartTime' and method 'onClick'");
    target.tvNormalSettingStartTime = Utils.castView(view, R.id.tv_normal_setting_start_time, "field 'tvNormalSettingStartTime'", TextView.class);
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal_setting_submit, "method 'onClick'");
    view7f090469 = view;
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
    RecordNormalSettingActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNormalSettingDx = null;
    target.etNormalSettingZbDay = null;
    target.etNormalSettingZb = null;
    target.etNormalSettingOvertime = null;
    target.etNormalSettingWeekend = null;
    target.etNormalSettingHoliday = null;
    target.tvNormalSettingStartTime = null;

    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090469.setOnClickListener(null);
    view7f090469 = null;
  }
}
