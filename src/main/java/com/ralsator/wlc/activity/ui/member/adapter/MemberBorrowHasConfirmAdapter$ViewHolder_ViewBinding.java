/*
 * Connects the seven TextView fields of a MemberBorrowHasConfirmAdapter.ViewHolder to views found
 * by id inside one item view, and clears them again in unbind. The constructor fills the fields
 * from the source view and keeps the holder in target. unbind can then run once: it nulls target,
 * so a second call throws.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberBorrowHasConfirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberBorrowHasConfirmAdapter.ViewHolder target;

  @UiThread
  public MemberBorrowHasConfirmAdapter$ViewHolder_ViewBinding(
      MemberBorrowHasConfirmAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to TextView. The quoted
    // field name goes into its error message if the id is missing or has another type, so the item
    // layout must contain all seven ids.
    target.tvBorrowConfirmName = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_name, "field 'tvBorrowConfirmName'", TextView.class);
    target.tvBorrowConfirmCompany = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_company, "field 'tvBorrowConfirmCompany'", TextView.class);
    target.tvBorrowConfirmMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_money, "field 'tvBorrowConfirmMoney'", TextView.class);
    target.tvBorrowConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_time, "field 'tvBorrowConfirmTime'", TextView.class);
    target.tvBorrowConfirmState = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_state, "field 'tvBorrowConfirmState'", TextView.class);
    target.tvBorrowIdentity = Utils.findRequiredViewAsType(source, R.id.tv_borrow_identity, "field 'tvBorrowIdentity'", TextView.class);
    target.tvBorrowConfirmByname = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_byname, "field 'tvBorrowConfirmByname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBorrowHasConfirmAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each holder field drops the holder's references to the item's views.
    target.tvBorrowConfirmName = null;
    target.tvBorrowConfirmCompany = null;
    target.tvBorrowConfirmMoney = null;
    target.tvBorrowConfirmTime = null;
    target.tvBorrowConfirmState = null;
    target.tvBorrowIdentity = null;
    target.tvBorrowConfirmByname = null;
  }
}
