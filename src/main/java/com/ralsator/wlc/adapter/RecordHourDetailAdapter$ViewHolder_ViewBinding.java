/*
 * Wires a RecordHourDetailAdapter.ViewHolder to its five text views for time, count, price, total
 * and overtime type. Each is looked up by id in source when ButterKnife.bind runs in the holder's
 * constructor, and unbind nulls all five fields and target, releasing the views.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordHourDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecordHourDetailAdapter.ViewHolder target;

  @UiThread
  public RecordHourDetailAdapter$ViewHolder_ViewBinding(RecordHourDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or the view is not a TextView.
    target.tvItemHourTime = Utils.findRequiredViewAsType(source, R.id.tv_item_hour_time, "field 'tvItemHourTime'", TextView.class);
    target.tvItemHourCount = Utils.findRequiredViewAsType(source, R.id.tv_item_hour_count, "field 'tvItemHourCount'", TextView.class);
    target.tvItemHourPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_hour_price, "field 'tvItemHourPrice'", TextView.class);
    target.tvItemHourTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_hour_total_price, "field 'tvItemHourTotalPrice'", TextView.class);
    target.tvHourOvertimeType = Utils.findRequiredViewAsType(source, R.id.tv_hour_overtimeType, "field 'tvHourOvertimeType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordHourDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, as target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemHourTime = null;
    target.tvItemHourCount = null;
    target.tvItemHourPrice = null;
    target.tvItemHourTotalPrice = null;
    target.tvHourOvertimeType = null;
  }
}
