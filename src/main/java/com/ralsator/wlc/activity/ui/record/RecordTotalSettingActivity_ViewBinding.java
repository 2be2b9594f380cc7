/*
 * Binds the three EditTexts and the start-time TextView of RecordTotalSettingActivity. It routes
 * clicks on the start-time label and on the submit button to the activity's onClick through
 * debouncing listeners. Both clickable views are kept in fields so unbind can detach their
 * listeners.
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

public class RecordTotalSettingActivity_ViewBinding implements Unbinder {
  public RecordTotalSettingActivity target;

  public View startTimeView;

  public View submitView;

  @UiThread
  public RecordTotalSettingActivity_ViewBinding(RecordTotalSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordTotalSettingActivity_ViewBinding(RecordTotalSettingActivity target, View source) {
    this.target = target;

    View view;
    target.etTotalSettingDx = Utils.findRequiredViewAsType(source, R.id.et_total_setting_dx, "field 'etTotalSettingDx'", EditText.class);
    target.etTotalSettingDxDay = Utils.findRequiredViewAsType(source, R.id.et_total_setting_zb_day, "field 'etTotalSettingDxDay'", EditText.class);
    target.etTotalSettingZb = Utils.findRequiredViewAsType(source, R.id.et_total_setting_zb, "field 'etTotalSettingZb'", EditText.class);
    // The start-time view is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_total_setting_start_time, "field 'tvTotalSettingStartTime' and method 'onClick'");
    target.tvTotalSettingStartTime = Utils.castView(view, R.id.tv_total_setting_start_time, "field 'tvTotalSettingStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener drops a click that arrives before the previous one was handled, so a
    // double tap does not open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field in the activity and is kept only here.
    view = Utils.findRequiredView(source, R.id.tv_total__setting_submit, "method 'onClick'");
    submitView = view;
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
    RecordTotalSettingActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTotalSettingDx = null;
    target.etTotalSettingDxDay = null;
    target.etTotalSettingZb = null;
    target.tvTotalSettingStartTime = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
