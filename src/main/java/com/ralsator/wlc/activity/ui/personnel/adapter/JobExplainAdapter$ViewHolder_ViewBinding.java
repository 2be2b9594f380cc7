/*
 * Connects the two text views of a job-explanation row holder to views found by id in the row
 * layout, and later detaches them. The constructor fills the holder's fields and throws if a view
 * is missing or is not a TextView, and unbind clears the fields once.
 */
package com.ralsator.wlc.activity.ui.personnel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class JobExplainAdapter$ViewHolder_ViewBinding implements Unbinder {
  public JobExplainAdapter.ViewHolder target;

  @UiThread
  public JobExplainAdapter$ViewHolder_ViewBinding(JobExplainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvExplainName = Utils.findRequiredViewAsType(source, R.id.tv_explain_name, "field 'tvExplainName'", TextView.class);
    target.tvExplainValue = Utils.findRequiredViewAsType(source, R.id.tv_explain_value, "field 'tvExplainValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobExplainAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExplainName = null;
    target.tvExplainValue = null;
  }
}
