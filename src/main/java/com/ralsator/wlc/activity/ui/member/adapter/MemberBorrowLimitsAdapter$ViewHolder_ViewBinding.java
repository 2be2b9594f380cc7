/*
 * Connects the icon ImageView and the name and phone TextViews of a
 * MemberBorrowLimitsAdapter.ViewHolder to views in the item, and releases them in unbind. unbind
 * works once per binding.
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

public class MemberBorrowLimitsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberBorrowLimitsAdapter.ViewHolder target;

  @UiThread
  public MemberBorrowLimitsAdapter$ViewHolder_ViewBinding(MemberBorrowLimitsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the declared view type. A missing id or a wrong type fails with the
    // quoted field name.
    target.ivBorrowLimitsIcon = Utils.findRequiredViewAsType(source, R.id.iv_borrow_limits_icon, "field 'ivBorrowLimitsIcon'", ImageView.class);
    target.tvBorrowLimitsName = Utils.findRequiredViewAsType(source, R.id.tv_borrow_limits_name, "field 'tvBorrowLimitsName'", TextView.class);
    target.tvBorrowLimitsPhone = Utils.findRequiredViewAsType(source, R.id.tv_borrow_limits_phone, "field 'tvBorrowLimitsPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBorrowLimitsAdapter.ViewHolder target = this.target;
    // A null target shows unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBorrowLimitsIcon = null;
    target.tvBorrowLimitsName = null;
    target.tvBorrowLimitsPhone = null;
  }
}
