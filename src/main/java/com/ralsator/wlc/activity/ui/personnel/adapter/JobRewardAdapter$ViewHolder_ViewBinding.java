/*
 * Attaches the single welfare text view of a reward row holder, looked up by id in the row layout,
 * and clears it on unbind.
 */
package com.ralsator.wlc.activity.ui.personnel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class JobRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public JobRewardAdapter.ViewHolder target;

  @UiThread
  public JobRewardAdapter$ViewHolder_ViewBinding(JobRewardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at construction if the row layout lacks this id or the view there is not a TextView.
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobRewardAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelfare = null;
  }
}
