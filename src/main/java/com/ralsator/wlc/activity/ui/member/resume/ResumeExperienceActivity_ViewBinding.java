/*
 * Binds ResumeExperienceActivity's view fields to views in its layout and sends clicks from five
 * views to the activity's single onClick. The constructor finds each view and fails if a required
 * one is missing. It assigns the activity's fields and keeps each clickable view in a field of its
 * own. unbind later uses those fields to detach the listeners and clears the activity's
 * references. After unbind the binding cannot be used again.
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

public class ResumeExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  public ResumeExperienceActivity target;

  /**
   * The five view fields hold the clickable views only so that unbind can remove their listeners.
   */
  public View view7f0904a4;

  public View view7f0904a3;

  public View view7f0904a5;

  public View view7f0904c0;

  public View view7f0903e9;

  @UiThread
  public ResumeExperienceActivity_ViewBinding(ResumeExperienceActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeExperienceActivity_ViewBinding(final ResumeExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if the layout has no view with this id or if the view is not an EditText.
    target.etResumeExperienceCompany = Utils.findRequiredViewAsType(source, R.id.et_resume_experience_company, "field 'etResumeExperienceCompany'", EditText.class);
    // The start-time view is used both as a field and as a click source, so it is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_resume_experience_start_time, "field 'tvResumeExperienceStartTime' and method 'onClick'");
    target.tvResumeExperienceStartTime = Utils.castView(view, R.id.tv_resume_experience_start_time, "field 'tvResumeExperienceStartTime'", TextView.class);
    view7f0904a4 = view;
    // The debouncing listener drops repeated quick taps, so one tap cannot send two save or delete
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_experience_end_time, "field 'tvResumeExperienceEndTime' and method 'onClick'");
    target.tvResumeExperienceEndTime = Utils.castView(view, R.id.tv_resume_experience_end_time, "field 'tvResumeExperienceEndTime'", TextView.class);
    view7f0904a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_experience_word_type, "field 'tvResumeExperienceWordType' and method 'onClick'");
    target.tvResumeExperienceWordType = Utils.castView(view, R.id.tv_resume_experience_word_type, "field 'tvResumeExperienceWordType'", TextView.class);
    view7f0904a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etResumeExperienceWord = Utils.findRequiredViewAsType(source, R.id.et_resume_experience_word, "field 'etResumeExperienceWord'", EditText.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvWordNum'", TextView.class);
    // The save and delete views are bound for clicks only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience_del, "method 'onClick'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeExperienceActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.etResumeExperienceCompany = null;
    target.tvResumeExperienceStartTime = null;
    target.tvResumeExperienceEndTime = null;
    target.tvResumeExperienceWordType = null;
    target.etResumeExperienceWord = null;
    target.tvWordNum = null;

    // Removing the listeners frees the views' references to the activity through target.
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0904a3.setOnClickListener(null);
    view7f0904a3 = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
  }
}
