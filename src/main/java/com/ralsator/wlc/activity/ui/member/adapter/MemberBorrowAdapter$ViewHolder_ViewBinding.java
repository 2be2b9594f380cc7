/*
 * Connects the seven TextViews of a MemberBorrowAdapter row (time, state, company, name, identity,
 * money, reviewer name) to their layout ids and later releases them. ButterKnife.bind in that
 * adapter's ViewHolder finds this class by name. The constructor fills every field, and unbind
 * clears them once.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberBorrowAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MemberBorrowAdapter.ViewHolder target;

    @UiThread
    public MemberBorrowAdapter$ViewHolder_ViewBinding(MemberBorrowAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws if an id is missing from the inflated item layout or belongs to a view
        // that is not a TextView; the quoted text names the field in the message.
        target.tvBorrowTime = Utils.findRequiredViewAsType(source, R.id.tv_borrow_time, "field 'tvBorrowTime'", TextView.class);
        target.tvBorrowState = Utils.findRequiredViewAsType(source, R.id.tv_borrow_state, "field 'tvBorrowState'", TextView.class);
        target.tvBorrowCompany = Utils.findRequiredViewAsType(source, R.id.tv_borrow_company, "field 'tvBorrowCompany'", TextView.class);
        target.tvBorrowName = Utils.findRequiredViewAsType(source, R.id.tv_borrow_name, "field 'tvBorrowName'", TextView.class);
        target.tvBorrowIdentity = Utils.findRequiredViewAsType(source, R.id.tv_borrow_identity, "field 'tvBorrowIdentity'", TextView.class);
        target.tvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrow_money, "field 'tvBorrowMoney'", TextView.class);
        target.tvBorrowByname = Utils.findRequiredViewAsType(source, R.id.tv_borrow_byname, "field 'tvBorrowByname'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberBorrowAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so a repeat call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBorrowTime = null;
        target.tvBorrowState = null;
        target.tvBorrowCompany = null;
        target.tvBorrowName = null;
        target.tvBorrowIdentity = null;
        target.tvBorrowMoney = null;
        target.tvBorrowByname = null;
    }
}
