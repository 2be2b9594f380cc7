/*
 * Connects the ten TextViews of a MemberBorrowConfirmAdapter row to their layout ids and releases
 * them later. ButterKnife.bind in that adapter's ViewHolder looks this class up by name and runs
 * the constructor, which fills each field from the inflated item view; unbind nulls them again.
 * Two of the fields, borrowConfirmCardNum and tvBorrowConfirmCardNum, are a pair that the adapter
 * shows or hides together.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberBorrowConfirmAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MemberBorrowConfirmAdapter.ViewHolder target;

    @UiThread
    public MemberBorrowConfirmAdapter$ViewHolder_ViewBinding(MemberBorrowConfirmAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view that is not a TextView, throws with
        // the quoted field name in the message.
        target.tvBorrowConfirmName = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_name, "field 'tvBorrowConfirmName'", TextView.class);
        target.borrowConfirmCardNum = Utils.findRequiredViewAsType(source, R.id.borrow_confirm_card_num, "field 'borrowConfirmCardNum'", TextView.class);
        target.tvBorrowConfirmCardNum = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_card_num, "field 'tvBorrowConfirmCardNum'", TextView.class);
        target.tvBorrowConfirmCompany = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_company, "field 'tvBorrowConfirmCompany'", TextView.class);
        target.tvBorrowConfirmMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_money, "field 'tvBorrowConfirmMoney'", TextView.class);
        target.tvBorrowConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_time, "field 'tvBorrowConfirmTime'", TextView.class);
        target.tvBorrowConfirmSucc = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_succ, "field 'tvBorrowConfirmSucc'", TextView.class);
        target.tvBorrowConfirmFail = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_fail, "field 'tvBorrowConfirmFail'", TextView.class);
        target.tvBorrowConfirmState = Utils.findRequiredViewAsType(source, R.id.tv_borrow_confirm_state, "field 'tvBorrowConfirmState'", TextView.class);
        // tv_borrow_identity is the same id used by the borrow list row, so both item layouts must
        // define it.
        target.tvBorrowIdentity = Utils.findRequiredViewAsType(source, R.id.tv_borrow_identity, "field 'tvBorrowIdentity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberBorrowConfirmAdapter.ViewHolder target = this.target;
        // Nulling target before the fields means a second unbind throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the holder no longer keeps those views reachable.
        target.tvBorrowConfirmName = null;
        target.borrowConfirmCardNum = null;
        target.tvBorrowConfirmCardNum = null;
        target.tvBorrowConfirmCompany = null;
        target.tvBorrowConfirmMoney = null;
        target.tvBorrowConfirmTime = null;
        target.tvBorrowConfirmSucc = null;
        target.tvBorrowConfirmFail = null;
        target.tvBorrowConfirmState = null;
        target.tvBorrowIdentity = null;
    }
}
