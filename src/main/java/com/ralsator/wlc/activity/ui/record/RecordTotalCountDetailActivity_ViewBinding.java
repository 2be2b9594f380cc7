/*
 * Butter Knife binding for RecordTotalCountDetailActivity. It looks up nine text views by id into
 * the activity's fields and wires the tip icon to onClick, which takes no arguments, so the
 * clicked view is dropped. The binding must be used on the UI thread, and unbind may run only
 * once; after that the fields are null and the icon has no listener.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordTotalCountDetailActivity_ViewBinding implements Unbinder {
  public RecordTotalCountDetailActivity target;

  public View viewTotalMoneyTip;

  @UiThread
  public RecordTotalCountDetailActivity_ViewBinding(RecordTotalCountDetailActivity target) {
    // Using the decor view as root means it works only after the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordTotalCountDetailActivity_ViewBinding(final RecordTotalCountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the view exists and that it has the expected type. A failure
    // throws, and the message names the field.
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvTotalZb = Utils.findRequiredViewAsType(source, R.id.tv_total_zb, "field 'tvTotalZb'", TextView.class);
    target.tvNormalDx = Utils.findRequiredViewAsType(source, R.id.tv_normal_dx, "field 'tvNormalDx'", TextView.class);
    target.tvTotalOvertimeMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_overtime_money, "field 'tvTotalOvertimeMoney'", TextView.class);
    target.tvTotalAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_all_money, "field 'tvTotalAllMoney'", TextView.class);
    target.tvTotalBt = Utils.findRequiredViewAsType(source, R.id.tv_total_bt, "field 'tvTotalBt'", TextView.class);
    target.tvTotalKk = Utils.findRequiredViewAsType(source, R.id.tv_total_kk, "field 'tvTotalKk'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalTip = Utils.findRequiredViewAsType(source, R.id.tv_total_tip, "field 'tvTotalTip'", TextView.class);
    // The icon itself gets no field of its own in the activity. It is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_total_money_tip, "method 'onClick'");
    viewTotalMoneyTip = view;
    // Quick repeated taps are merged into one, and each tap that passes calls the activity's
    // onClick without the view.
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
    RecordTotalCountDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalTime = null;
    target.tvTotalZb = null;
    target.tvNormalDx = null;
    target.tvTotalOvertimeMoney = null;
    target.tvTotalAllMoney = null;
    target.tvTotalBt = null;
    target.tvTotalKk = null;
    target.tvTotalMoney = null;
    target.tvTotalTip = null;

    // Removing the listener releases the anonymous class, which holds the activity as target.
    viewTotalMoneyTip.setOnClickListener(null);
    viewTotalMoneyTip = null;
  }
}
