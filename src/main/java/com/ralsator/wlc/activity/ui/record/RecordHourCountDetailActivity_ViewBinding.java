/*
 * Connects the activity's annotated fields and click method to views. The constructor looks up
 * each required view by id under the source view, fails if one is missing or has the wrong type,
 * and stores it in the activity's public fields; unbind reverses this. Constructing with only the
 * activity uses its window's decor view as the search root, so the content view must already be
 * set.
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

public class RecordHourCountDetailActivity_ViewBinding implements Unbinder {
  public RecordHourCountDetailActivity target;

  public View view7f09019b;

  @UiThread
  public RecordHourCountDetailActivity_ViewBinding(RecordHourCountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordHourCountDetailActivity_ViewBinding(final RecordHourCountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHourTime = Utils.findRequiredViewAsType(source, R.id.tv_hour_time, "field 'tvHourTime'", TextView.class);
    target.tvHourZb = Utils.findRequiredViewAsType(source, R.id.tv_hour_zb, "field 'tvHourZb'", TextView.class);
    target.tvHourAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_hour_all_money, "field 'tvHourAllMoney'", TextView.class);
    target.tvHourBt = Utils.findRequiredViewAsType(source, R.id.tv_hour_bt, "field 'tvHourBt'", TextView.class);
    target.tvHourKk = Utils.findRequiredViewAsType(source, R.id.tv_hour_kk, "field 'tvHourKk'", TextView.class);
    target.tvHourMoney = Utils.findRequiredViewAsType(source, R.id.tv_hour_money, "field 'tvHourMoney'", TextView.class);
    target.tvHourTip = Utils.findRequiredViewAsType(source, R.id.tv_hour_tip, "field 'tvHourTip'", TextView.class);
    // The tip icon is kept in a field only so unbind can remove its listener; Butter Knife's
    // debouncing listener drops a click that follows another too quickly, then calls the
    // activity's onClick.
    view = Utils.findRequiredView(source, R.id.iv_hour_money_tip, "method 'onClick'");
    view7f09019b = view;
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
    RecordHourCountDetailActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHourTime = null;
    target.tvHourZb = null;
    target.tvHourAllMoney = null;
    target.tvHourBt = null;
    target.tvHourKk = null;
    target.tvHourMoney = null;
    target.tvHourTip = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
  }
}
