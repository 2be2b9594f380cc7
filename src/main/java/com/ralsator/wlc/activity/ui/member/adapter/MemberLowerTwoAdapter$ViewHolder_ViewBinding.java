/*
 * Wires the five views of a lower-member row holder to its fields, and unbind clears them again.
 * The constructor looks up each view by id in the source view and assigns it to the target holder.
 * unbind may run once only: it nulls the stored target before clearing the fields, so a second
 * call finds null and throws IllegalStateException.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberLowerTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberLowerTwoAdapter.ViewHolder target;

  @UiThread
  public MemberLowerTwoAdapter$ViewHolder_ViewBinding(MemberLowerTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type, so the row layout must contain all five ids.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvLowerName = Utils.findRequiredViewAsType(source, R.id.tv_lower_name, "field 'tvLowerName'", TextView.class);
    target.tvLowerTime = Utils.findRequiredViewAsType(source, R.id.tv_lower_time, "field 'tvLowerTime'", TextView.class);
    target.ivLowerEntry = Utils.findRequiredViewAsType(source, R.id.iv_lower_entry, "field 'ivLowerEntry'", ImageView.class);
    target.tvLowerState = Utils.findRequiredViewAsType(source, R.id.tv_lower_state, "field 'tvLowerState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLowerTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.tvLowerName = null;
    target.tvLowerTime = null;
    target.ivLowerEntry = null;
    target.tvLowerState = null;
  }
}
