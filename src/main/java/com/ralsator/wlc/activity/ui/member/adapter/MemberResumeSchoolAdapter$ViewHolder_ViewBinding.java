/*
 * Wires the four text views of a school-history row holder to the views found in its row layout,
 * and clears them again on release. The constructor must run against the inflated row before any
 * data is bound, and unbind may be called only once.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberResumeSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberResumeSchoolAdapter.ViewHolder target;

  @UiThread
  public MemberResumeSchoolAdapter$ViewHolder_ViewBinding(MemberResumeSchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes an id from the row layout and fails with an exception carrying the quoted
    // field description when the view is absent or of another type.
    target.tvPersonSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_person_school_detail_time, "field 'tvPersonSchoolTime'", TextView.class);
    target.tvPersonSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_person_school_detail_name, "field 'tvPersonSchoolName'", TextView.class);
    target.tvPersonSchoolEducation = Utils.findRequiredViewAsType(source, R.id.tv_person_school_detail_education, "field 'tvPersonSchoolEducation'", TextView.class);
    target.tvPersonSchoolMajor = Utils.findRequiredViewAsType(source, R.id.tv_person_school_detail_major, "field 'tvPersonSchoolMajor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberResumeSchoolAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so release is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonSchoolTime = null;
    target.tvPersonSchoolName = null;
    target.tvPersonSchoolEducation = null;
    target.tvPersonSchoolMajor = null;
  }
}
