/*
 * Wires a PersonnelWorkTypeTwoAdapter.ViewHolder to its single text view, found by id in source
 * when ButterKnife.bind runs in the holder's constructor; unbind clears the field and target.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelWorkTypeTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelWorkTypeTwoAdapter.ViewHolder target;

  @UiThread
  public PersonnelWorkTypeTwoAdapter$ViewHolder_ViewBinding(
      PersonnelWorkTypeTwoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWorkTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_work_type_two, "field 'tvWorkTypeTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelWorkTypeTwoAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkTypeTwo = null;
  }
}
