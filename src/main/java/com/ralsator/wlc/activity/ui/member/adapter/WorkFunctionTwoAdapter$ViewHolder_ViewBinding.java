/*
 * Links a WorkFunctionTwoAdapter.ViewHolder's name TextView to the view with id tv_func_two_name
 * inside the row view when constructed, and unbind drops that link again. Unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class WorkFunctionTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WorkFunctionTwoAdapter.ViewHolder target;

  @UiThread
  public WorkFunctionTwoAdapter$ViewHolder_ViewBinding(WorkFunctionTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFuncTwoName = Utils.findRequiredViewAsType(source, R.id.tv_func_two_name, "field 'tvFuncTwoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFunctionTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind hit the exception above.
    this.target = null;

    target.tvFuncTwoName = null;
  }
}
