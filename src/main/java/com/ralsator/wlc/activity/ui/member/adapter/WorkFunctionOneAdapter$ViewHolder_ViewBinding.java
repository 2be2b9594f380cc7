/*
 * Links the name text view and background layout of a function row holder to the views in its
 * layout, and nulls both on release. Setup runs once per row, and release works only once.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class WorkFunctionOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WorkFunctionOneAdapter.ViewHolder target;

  @UiThread
  public WorkFunctionOneAdapter$ViewHolder_ViewBinding(WorkFunctionOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An absent view or a wrong type aborts binding with an exception naming the quoted field.
    target.tvFunctionOneName = Utils.findRequiredViewAsType(source, R.id.tv_function_one_name, "field 'tvFunctionOneName'", TextView.class);
    target.llFunctionBg = Utils.findRequiredViewAsType(source, R.id.ll_function_bg, "field 'llFunctionBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFunctionOneAdapter.ViewHolder target = this.target;
    // The null check turns a repeat unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionOneName = null;
    target.llFunctionBg = null;
  }
}
