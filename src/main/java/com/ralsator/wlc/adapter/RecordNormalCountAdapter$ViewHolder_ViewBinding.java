/*
 * Wires a RecordNormalCountAdapter.ViewHolder to its date-range and amount text views, found by id
 * in source when ButterKnife.bind runs in the holder's constructor; unbind nulls both fields and
 * target.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordNormalCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecordNormalCountAdapter.ViewHolder target;

  @UiThread
  public RecordNormalCountAdapter$ViewHolder_ViewBinding(RecordNormalCountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the row layout or the view is not a
    // TextView.
    target.tvRecordNormalCountDate = Utils.findRequiredViewAsType(source, R.id.tv_record_normal_count_date, "field 'tvRecordNormalCountDate'", TextView.class);
    target.tvRecordNormalCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_record_normal_count_money, "field 'tvRecordNormalCountMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordNormalCountAdapter.ViewHolder target = this.target;
    // Unbind is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordNormalCountDate = null;
    target.tvRecordNormalCountMoney = null;
  }
}
