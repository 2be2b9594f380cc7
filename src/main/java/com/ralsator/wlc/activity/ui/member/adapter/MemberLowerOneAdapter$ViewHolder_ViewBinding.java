/*
 * Connects the three ImageView and three TextView fields of a MemberLowerOneAdapter.ViewHolder to
 * views in one item view, and clears them in unbind. The constructor fills the fields. unbind may
 * be called once, since it nulls target and a repeat call throws.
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

public class MemberLowerOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberLowerOneAdapter.ViewHolder target;

  @UiThread
  public MemberLowerOneAdapter$ViewHolder_ViewBinding(MemberLowerOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, stops the binding with the quoted field name.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvLowerName = Utils.findRequiredViewAsType(source, R.id.tv_lower_name, "field 'tvLowerName'", TextView.class);
    target.tvLowerTime = Utils.findRequiredViewAsType(source, R.id.tv_lower_time, "field 'tvLowerTime'", TextView.class);
    target.ivLowerEntry = Utils.findRequiredViewAsType(source, R.id.iv_lower_entry, "field 'ivLowerEntry'", ImageView.class);
    target.tvLowerState = Utils.findRequiredViewAsType(source, R.id.tv_lower_state, "field 'tvLowerState'", TextView.class);
    target.ivLowerChat = Utils.findRequiredViewAsType(source, R.id.iv_lower_chat, "field 'ivLowerChat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLowerOneAdapter.ViewHolder target = this.target;
    // A null target shows unbind already ran once, so it fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled so the holder no longer references the item's views.
    target.ivHeadIcon = null;
    target.tvLowerName = null;
    target.tvLowerTime = null;
    target.ivLowerEntry = null;
    target.tvLowerState = null;
    target.ivLowerChat = null;
  }
}
