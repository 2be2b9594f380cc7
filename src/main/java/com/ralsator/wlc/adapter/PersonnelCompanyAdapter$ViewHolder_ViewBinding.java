/*
 * Finds the avatar, hot tag, company, owner and time views of one company row by id and stores
 * them in the matching fields of the row's ViewHolder, then clears them in unbind. Any missing id
 * or wrong view type fails in the constructor. unbind nulls target before clearing the fields, so
 * a second call throws IllegalStateException.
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

public class PersonnelCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; null once unbind has run.
   */
  public PersonnelCompanyAdapter.ViewHolder target;

  @UiThread
  public PersonnelCompanyAdapter$ViewHolder_ViewBinding(PersonnelCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvCompanyHot = Utils.findRequiredViewAsType(source, R.id.tv_company_hot, "field 'tvCompanyHot'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelCompanyAdapter.ViewHolder target = this.target;
    // The null check enforces that unbind is called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.tvCompanyHot = null;
    target.tvCompany = null;
    target.tvOwner = null;
    target.tvTime = null;
  }
}
