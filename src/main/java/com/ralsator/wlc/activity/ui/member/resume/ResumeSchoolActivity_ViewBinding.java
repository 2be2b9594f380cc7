/*
 * Wires the education-entry screen's views to ResumeSchoolActivity: it looks up each required view
 * under a root, assigns the activity's fields, and attaches debouncing click listeners that
 * forward the clicked view to target.onClick. Five clickable views are kept in fields so that
 * unbind can later detach their listeners and clear every reference.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class ResumeSchoolActivity_ViewBinding implements Unbinder {
  public ResumeSchoolActivity target;

  /**
   * References kept only so that unbind can remove the click listeners.
   */
  public View startTimeView;
  public View endTimeView;
  public View educationView;
  public View rightView;
  public View deleteView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public ResumeSchoolActivity_ViewBinding(ResumeSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeSchoolActivity_ViewBinding(final ResumeSchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.etResumeSchoolName = Utils.findRequiredViewAsType(source, R.id.et_resume_school_name, "field 'etResumeSchoolName'", EditText.class);
    // Start and end time fields serve both as bound fields and as click targets, so each is found
    // once, cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_resume_school_start_time, "field 'tvResumeSchoolStartTime' and method 'onClick'");
    target.tvResumeSchoolStartTime = Utils.castView(view, R.id.tv_resume_school_start_time, "field 'tvResumeSchoolStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_school_end_time, "field 'tvResumeSchoolEndTime' and method 'onClick'");
    target.tvResumeSchoolEndTime = Utils.castView(view, R.id.tv_resume_school_end_time, "field 'tvResumeSchoolEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_school_education, "field 'tvResumeSchoolEducation' and method 'onClick'");
    target.tvResumeSchoolEducation = Utils.castView(view, R.id.tv_resume_school_education, "field 'tvResumeSchoolEducation'", TextView.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etResumeSchoolMajor = Utils.findRequiredViewAsType(source, R.id.et_resume_school_major, "field 'etResumeSchoolMajor'", EditText.class);
    // The save button has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_del, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once: a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.etResumeSchoolName = null;
    target.tvResumeSchoolStartTime = null;
    target.tvResumeSchoolEndTime = null;
    target.tvResumeSchoolEducation = null;
    target.etResumeSchoolMajor = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
