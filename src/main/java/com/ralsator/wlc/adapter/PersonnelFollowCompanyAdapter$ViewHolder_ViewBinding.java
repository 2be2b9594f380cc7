package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

/**
 * Fills the five view fields of a PersonnelFollowCompanyAdapter ViewHolder, and clears them again
 * on unbind.
 */
public class PersonnelFollowCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelFollowCompanyAdapter.ViewHolder target;

  @UiThread
  public PersonnelFollowCompanyAdapter$ViewHolder_ViewBinding(
      PersonnelFollowCompanyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a wrong view type throws, and the message names the
    // field.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvCompanyHot = Utils.findRequiredViewAsType(source, R.id.tv_company_hot, "field 'tvCompanyHot'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelFollowCompanyAdapter.ViewHolder target = this.target;
    // Guards against a second unbind. target is nulled first, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.tvCompanyHot = null;
    target.tvCompany = null;
    target.tvOwner = null;
    target.tvTime = null;
  }
}
