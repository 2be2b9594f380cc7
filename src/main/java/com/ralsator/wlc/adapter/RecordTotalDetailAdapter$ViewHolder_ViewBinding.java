/*
 * Connects the five TextViews and the goods LinearLayout of a RecordTotalDetailAdapter row holder
 * to its inflated row, and clears those fields again in unbind. The constructor looks up each view
 * by id under source. unbind nulls target first and throws if it is called a second time.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordTotalDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it, so a null value marks the binding as released.
   */
  public RecordTotalDetailAdapter.ViewHolder target;

  @UiThread
  public RecordTotalDetailAdapter$ViewHolder_ViewBinding(RecordTotalDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTotalBaseSalary = Utils.findRequiredViewAsType(source, R.id.tv_total_base_salary, "field 'tvTotalBaseSalary'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvTotalOvertimeType = Utils.findRequiredViewAsType(source, R.id.tv_total_overtimeType, "field 'tvTotalOvertimeType'", TextView.class);
    target.tvTotalHourDay = Utils.findRequiredViewAsType(source, R.id.tv_total_hourDay, "field 'tvTotalHourDay'", TextView.class);
    // The goods container is looked up as a LinearLayout, so ll_goods_list in the row layout must
    // be that type or a subclass of it.
    target.llGoodsList = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'llGoodsList'", LinearLayout.class);
    target.tvTotalDayPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_dayPrice, "field 'tvTotalDayPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordTotalDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalBaseSalary = null;
    target.tvTotalTime = null;
    target.tvTotalOvertimeType = null;
    target.tvTotalHourDay = null;
    target.llGoodsList = null;
    target.tvTotalDayPrice = null;
  }
}
