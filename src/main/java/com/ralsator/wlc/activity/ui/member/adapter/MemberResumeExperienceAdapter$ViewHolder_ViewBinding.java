/*
 * Connects the four text views of a work-experience row (time, company name, job and description)
 * to the holder's fields by looking up each id in the row view. unbind nulls the stored target
 * before clearing the fields, so a second call finds null and throws IllegalStateException.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberResumeExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberResumeExperienceAdapter.ViewHolder target;

  @UiThread
  public MemberResumeExperienceAdapter$ViewHolder_ViewBinding(
      MemberResumeExperienceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a TextView.
    target.tvResumeExperienceTime = Utils.findRequiredViewAsType(source, R.id.tv_resume_experience_detail_time, "field 'tvResumeExperienceTime'", TextView.class);
    target.tvResumeExperienceName = Utils.findRequiredViewAsType(source, R.id.tv_resume_experience_detail_name, "field 'tvResumeExperienceName'", TextView.class);
    target.tvResumeExperienceJob = Utils.findRequiredViewAsType(source, R.id.tv_resume_experience_detail_job, "field 'tvResumeExperienceJob'", TextView.class);
    target.tvResumeExperienceWord = Utils.findRequiredViewAsType(source, R.id.tv_resume_experience_detail_word, "field 'tvResumeExperienceWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberResumeExperienceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResumeExperienceTime = null;
    target.tvResumeExperienceName = null;
    target.tvResumeExperienceJob = null;
    target.tvResumeExperienceWord = null;
  }
}
