/*
 * Connects the eight text views of a RecordNormalDetailAdapter row holder to the views of its
 * inflated row, and disconnects them again. The constructor looks up each view by id under the
 * given source view and stores it in the matching holder field. unbind clears the same fields and
 * forgets the holder, and it may run only once for each binding.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordNormalDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. It becomes null once unbind has run, which is how
   * a second unbind call is detected.
   */
  public RecordNormalDetailAdapter.ViewHolder target;

  @UiThread
  public RecordNormalDetailAdapter$ViewHolder_ViewBinding(RecordNormalDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // is not a TextView. The row layout must therefore contain all eight ids.
    target.tvItemBaseSalary = Utils.findRequiredViewAsType(source, R.id.tv_item_base_salary, "field 'tvItemBaseSalary'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemOvertimeType = Utils.findRequiredViewAsType(source, R.id.tv_item_overtimeType, "field 'tvItemOvertimeType'", TextView.class);
    target.tvItemHourDay = Utils.findRequiredViewAsType(source, R.id.tv_item_hourDay, "field 'tvItemHourDay'", TextView.class);
    target.tvItemOvertimeDay = Utils.findRequiredViewAsType(source, R.id.tv_item_overtimeDay, "field 'tvItemOvertimeDay'", TextView.class);
    target.tvItemOvertimeHourPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_overtimeHourPrice, "field 'tvItemOvertimeHourPrice'", TextView.class);
    target.tvItemOvertimePrice = Utils.findRequiredViewAsType(source, R.id.tv_item_overtimePrice, "field 'tvItemOvertimePrice'", TextView.class);
    target.tvItemDayPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_dayPrice, "field 'tvItemDayPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordNormalDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemBaseSalary = null;
    target.tvItemTime = null;
    target.tvItemOvertimeType = null;
    target.tvItemHourDay = null;
    target.tvItemOvertimeDay = null;
    target.tvItemOvertimeHourPrice = null;
    target.tvItemOvertimePrice = null;
    target.tvItemDayPrice = null;
  }
}
