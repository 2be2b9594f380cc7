/*
 * Butter Knife binding for RecordTotalActivity. It looks up three views by id into the activity's
 * fields and sends clicks on the add and submit buttons to onClick. unbind reverses all of this
 * once.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordTotalActivity_ViewBinding implements Unbinder {
  public RecordTotalActivity target;

  public View viewShopAdd;

  public View viewSubmit;

  @UiThread
  public RecordTotalActivity_ViewBinding(RecordTotalActivity target) {
    // Without an explicit root view, it searches the activity's whole decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordTotalActivity_ViewBinding(final RecordTotalActivity target, View source) {
    this.target = target;

    View view;
    target.tvRecordTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_record_total_time, "field 'tvRecordTotalTime'", TextView.class);
    target.etTotalRecordZbTime = Utils.findRequiredViewAsType(source, R.id.et_total_record_zb_time, "field 'etTotalRecordZbTime'", EditText.class);
    target.rvAddShop = Utils.findRequiredViewAsType(source, R.id.rv_add_shop, "field 'rvAddShop'", RecyclerView.class);
    // A required view that is missing from the layout throws at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_record_total_shop_add, "method 'onClick'");
    viewShopAdd = view;
    // Butter Knife's debouncing listener drops extra clicks that come in quick succession, so one
    // fast double tap does not add two rows or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_total_submit, "method 'onClick'");
    viewSubmit = view;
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
    RecordTotalActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordTotalTime = null;
    target.etTotalRecordZbTime = null;
    target.rvAddShop = null;

    // The listeners are removed so the buttons no longer hold the anonymous listeners, which refer
    // back to the activity.
    viewShopAdd.setOnClickListener(null);
    viewShopAdd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
