/*
 * Attaches the five views of an offline-resume row (name, size, time, state and delete) to the
 * holder by looking up their ids in the row view, and unbind releases them. The target is cleared
 * before the fields, so unbind may run once only; a later call throws IllegalStateException.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberResumeOffLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberResumeOffLineAdapter.ViewHolder target;

  @UiThread
  public MemberResumeOffLineAdapter$ViewHolder_ViewBinding(
      MemberResumeOffLineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not a TextView, so
    // all five ids must exist in the row layout.
    target.tvResumeOffName = Utils.findRequiredViewAsType(source, R.id.tv_resume_off_name, "field 'tvResumeOffName'", TextView.class);
    target.tvResumeOffLen = Utils.findRequiredViewAsType(source, R.id.tv_resume_off_len, "field 'tvResumeOffLen'", TextView.class);
    target.tvResumeOffTime = Utils.findRequiredViewAsType(source, R.id.tv_resume_off_time, "field 'tvResumeOffTime'", TextView.class);
    target.tvResumeOffState = Utils.findRequiredViewAsType(source, R.id.tv_resume_off_state, "field 'tvResumeOffState'", TextView.class);
    target.tvResumeOffDel = Utils.findRequiredViewAsType(source, R.id.tv_resume_off_del, "field 'tvResumeOffDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberResumeOffLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResumeOffName = null;
    target.tvResumeOffLen = null;
    target.tvResumeOffTime = null;
    target.tvResumeOffState = null;
    target.tvResumeOffDel = null;
  }
}
