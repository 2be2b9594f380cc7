/*
 * Binds the one TextView of a resume screen row holder by id when the holder's ButterKnife.bind
 * call constructs this class, and clears it in unbind, which throws if run twice.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelScreenResumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelScreenResumeAdapter.ViewHolder target;

  @UiThread
  public PersonnelScreenResumeAdapter$ViewHolder_ViewBinding(
      PersonnelScreenResumeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws during construction if the layout lacks this id or the view is not a TextView.
    target.tvScreenResumeType = Utils.findRequiredViewAsType(source, R.id.tv_screen_resume_type, "field 'tvScreenResumeType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelScreenResumeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScreenResumeType = null;
  }
}
