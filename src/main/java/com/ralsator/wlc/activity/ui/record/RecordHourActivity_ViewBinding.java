/*
 * Butter Knife binding for RecordHourActivity. It finds the date label and the hours field,
 * assigns them to the activity's fields and routes taps on the submit button to onClick. unbind
 * clears the two fields and the button's listener. A second unbind call throws.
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

public class RecordHourActivity_ViewBinding implements Unbinder {
  public RecordHourActivity target;

  public View view7f090488;

  @UiThread
  public RecordHourActivity_ViewBinding(RecordHourActivity target) {
    // For an activity, the whole window decor view serves as the root that the views are searched
    // in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordHourActivity_ViewBinding(final RecordHourActivity target, View source) {
    this.target = target;

    View view;
    target.tvRecordHourTime = Utils.findRequiredViewAsType(source, R.id.tv_record_hour_time, "field 'tvRecordHourTime'", TextView.class);
    target.etHourRecordTime = Utils.findRequiredViewAsType(source, R.id.et_hour_record_time, "field 'etHourRecordTime'", EditText.class);
    // The submit button gets no field in the activity. This binding keeps it only so that its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_record_hour_submit, "method 'onClick'");
    view7f090488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener means a quick double tap on submit calls onClick only once.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordHourActivity target = this.target;
    // target is set to null below, so calling unbind again fails here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordHourTime = null;
    target.etHourRecordTime = null;

    view7f090488.setOnClickListener(null);
    view7f090488 = null;
  }
}
