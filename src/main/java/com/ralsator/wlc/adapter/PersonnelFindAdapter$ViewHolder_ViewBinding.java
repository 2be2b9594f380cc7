/*
 * Wires the seven row views of a PersonnelFindAdapter.ViewHolder to the views in one inflated row,
 * and clears them again later. The constructor looks up each id under source and stores the view
 * on the holder. unbind nulls the same fields and can run only once, because it clears its own
 * target first.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelFindAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelFindAdapter.ViewHolder target;

  @UiThread
  public PersonnelFindAdapter$ViewHolder_ViewBinding(PersonnelFindAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type. ButterKnife
    // throws if the id is absent, and the message names the field.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvPeopleSex = Utils.findRequiredViewAsType(source, R.id.tv_people_sex, "field 'tvPeopleSex'", TextView.class);
    target.tvPeopleAge = Utils.findRequiredViewAsType(source, R.id.tv_people_age, "field 'tvPeopleAge'", TextView.class);
    target.tvPeopleIntention = Utils.findRequiredViewAsType(source, R.id.tv_people_intention, "field 'tvPeopleIntention'", TextView.class);
    target.tvPeopleExperience = Utils.findRequiredViewAsType(source, R.id.tv_people_experience, "field 'tvPeopleExperience'", TextView.class);
    target.tvPeopleMarry = Utils.findRequiredViewAsType(source, R.id.tv_people_marry, "field 'tvPeopleMarry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelFindAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.tvPeopleName = null;
    target.tvPeopleSex = null;
    target.tvPeopleAge = null;
    target.tvPeopleIntention = null;
    target.tvPeopleExperience = null;
    target.tvPeopleMarry = null;
  }
}
