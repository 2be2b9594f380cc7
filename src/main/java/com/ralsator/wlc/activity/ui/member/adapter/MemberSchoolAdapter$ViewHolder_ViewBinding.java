/*
 * Attaches the title, time and icon views of a school item holder to the views in its row layout,
 * and nulls them out on release. The constructor runs once per row view, and a second release is
 * refused.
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

public class MemberSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberSchoolAdapter.ViewHolder target;

  @UiThread
  public MemberSchoolAdapter$ViewHolder_ViewBinding(MemberSchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description is what the thrown error names when the view is missing or not of the
    // expected type.
    target.tvSchoolTitle = Utils.findRequiredViewAsType(source, R.id.tv_school_title, "field 'tvSchoolTitle'", TextView.class);
    target.tvSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tvSchoolTime'", TextView.class);
    target.ivSchoolIcon = Utils.findRequiredViewAsType(source, R.id.iv_school_icon, "field 'ivSchoolIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSchoolAdapter.ViewHolder target = this.target;
    // Reading target into a local and then clearing the field lets the null check reject repeat
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolTitle = null;
    target.tvSchoolTime = null;
    target.ivSchoolIcon = null;
  }
}
