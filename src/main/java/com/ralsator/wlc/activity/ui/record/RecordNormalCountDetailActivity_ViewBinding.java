/*
 * Binds the detail activity's ten TextView fields to views found under a root view and sends
 * clicks on the money-tip icon to the activity's no-argument onClick. The constructors run on the
 * UI thread after the layout is set, because lookup reads the activity's views. unbind reverses
 * every assignment, detaches the click listener and may be called only once.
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

public class RecordNormalCountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  public RecordNormalCountDetailActivity target;

  /**
   * Kept so unbind can remove the click listener, which captures the activity.
   */
  public View view7f0901b1;

  @UiThread
  public RecordNormalCountDetailActivity_ViewBinding(RecordNormalCountDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordNormalCountDetailActivity_ViewBinding(final RecordNormalCountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the quoted string
    // names the field in that error.
    target.tvNormalTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_time, "field 'tvNormalTime'", TextView.class);
    target.tvNormalZb = Utils.findRequiredViewAsType(source, R.id.tv_normal_zb, "field 'tvNormalZb'", TextView.class);
    target.tvNormalOvertime = Utils.findRequiredViewAsType(source, R.id.tv_normal_overtime, "field 'tvNormalOvertime'", TextView.class);
    target.tvNormalDx = Utils.findRequiredViewAsType(source, R.id.tv_normal_dx, "field 'tvNormalDx'", TextView.class);
    target.tvNormalOvertimeMoney = Utils.findRequiredViewAsType(source, R.id.tv_normal_overtime_money, "field 'tvNormalOvertimeMoney'", TextView.class);
    target.tvNormalTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_normal_total_money, "field 'tvNormalTotalMoney'", TextView.class);
    target.tvNormalBt = Utils.findRequiredViewAsType(source, R.id.tv_normal_bt, "field 'tvNormalBt'", TextView.class);
    target.tvNormalKk = Utils.findRequiredViewAsType(source, R.id.tv_normal_kk, "field 'tvNormalKk'", TextView.class);
    target.tvNormalMoney = Utils.findRequiredViewAsType(source, R.id.tv_normal_money, "field 'tvNormalMoney'", TextView.class);
    target.tvNormalTip = Utils.findRequiredViewAsType(source, R.id.tv_normal_tip, "field 'tvNormalTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_normal_money_tip, "method 'onClick'");
    view7f0901b1 = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled.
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
    RecordNormalCountDetailActivity target = this.target;
    // Reading target into a local before clearing the field lets the method mark the binding
    // cleared and still null the activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNormalTime = null;
    target.tvNormalZb = null;
    target.tvNormalOvertime = null;
    target.tvNormalDx = null;
    target.tvNormalOvertimeMoney = null;
    target.tvNormalTotalMoney = null;
    target.tvNormalBt = null;
    target.tvNormalKk = null;
    target.tvNormalMoney = null;
    target.tvNormalTip = null;

    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
