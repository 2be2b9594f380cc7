/*
 * Fills the background layout and the three TextViews (area name, count and caption) of a
 * PersonnelCityAreaAdapter.ViewHolder from its row view. Each lookup is required and names its
 * field in the failure message. unbind clears target first and then the four fields, so a second
 * call throws IllegalStateException.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelCityAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelCityAreaAdapter.ViewHolder target;

  @UiThread
  public PersonnelCityAreaAdapter$ViewHolder_ViewBinding(PersonnelCityAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llAreaBg = Utils.findRequiredViewAsType(source, R.id.ll_area_bg, "field 'llAreaBg'", LinearLayout.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvAreaJobNum = Utils.findRequiredViewAsType(source, R.id.tv_area_job_num, "field 'tvAreaJobNum'", TextView.class);
    target.tvAreaJob = Utils.findRequiredViewAsType(source, R.id.tv_area_job, "field 'tvAreaJob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelCityAreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAreaBg = null;
    target.tvAreaName = null;
    target.tvAreaJobNum = null;
    target.tvAreaJob = null;
  }
}
