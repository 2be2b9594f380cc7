/*
 * Wires MemberBorrowActivity to its layout. Seven EditText fields are looked up by id, and the
 * save button and the reviewer row both forward clicks to the activity's single onClick, which
 * tells them apart by view id. The two clickable views are kept in fields so that unbind can
 * detach their listeners and drop every reference.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberBorrowActivity_ViewBinding implements Unbinder {
    public MemberBorrowActivity target;
    /**
     * Holds the tv_borrow_save view so its listener can be removed in unbind.
     */
    public View view7f0903ab;
    /**
     * Holds the ll_choose_leader view for the same reason.
     */
    public View view7f090210;

    @UiThread
    public MemberBorrowActivity_ViewBinding(MemberBorrowActivity memberBorrowActivity) {
        // With no root given, views are searched under the window's decor view.
        this(memberBorrowActivity, memberBorrowActivity.getWindow().getDecorView());
    }

    @UiThread
    public MemberBorrowActivity_ViewBinding(final MemberBorrowActivity memberBorrowActivity, View view) {
        this.target = memberBorrowActivity;
        memberBorrowActivity.etBorrowCompany = Utils.findRequiredViewAsType(view, R.id.et_borrow_company, "field 'etBorrowCompany'", EditText.class);
        memberBorrowActivity.etBorrowJobNumber = Utils.findRequiredViewAsType(view, R.id.et_borrow_job_number, "field 'etBorrowJobNumber'", EditText.class);
        memberBorrowActivity.etBorrowName = Utils.findRequiredViewAsType(view, R.id.et_borrow_name, "field 'etBorrowName'", EditText.class);
        memberBorrowActivity.etBorrowPhone = Utils.findRequiredViewAsType(view, R.id.et_borrow_phone, "field 'etBorrowPhone'", EditText.class);
        memberBorrowActivity.etBorrowMoney = Utils.findRequiredViewAsType(view, R.id.et_borrow_money, "field 'etBorrowMoney'", EditText.class);
        memberBorrowActivity.etBorrowLeadClass = Utils.findRequiredViewAsType(view, R.id.et_borrow_lead_class, "field 'etBorrowLeadClass'", EditText.class);
        memberBorrowActivity.etBorrowIdentity = Utils.findRequiredViewAsType(view, R.id.et_borrow_identity, "field 'etBorrowIdentity'", EditText.class);
        this.view7f0903ab = Utils.findRequiredView(view, R.id.tv_borrow_save, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until the main thread runs its next
        // posted task, so a quick double tap on save reaches onClick only once.
        this.view7f0903ab.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                memberBorrowActivity.onClick(view);
            }
        });
        view7f090210 = Utils.findRequiredView(view, R.id.ll_choose_leader, "method 'onClick'");
        // Same routing as the save button; onClick's switch picks the branch from the view id.
        view7f090210.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                memberBorrowActivity.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MemberBorrowActivity memberBorrowActivity = this.target;
        if (memberBorrowActivity != null) {
            this.target = null;
            memberBorrowActivity.etBorrowCompany = null;
            memberBorrowActivity.etBorrowJobNumber = null;
            memberBorrowActivity.etBorrowName = null;
            memberBorrowActivity.etBorrowPhone = null;
            memberBorrowActivity.etBorrowMoney = null;
            memberBorrowActivity.etBorrowLeadClass = null;
            memberBorrowActivity.etBorrowIdentity = null;
            // Listeners are removed before the view references are dropped, so the views no longer
            // hold the activity through the anonymous listeners.
            this.view7f0903ab.setOnClickListener(null);
            this.view7f0903ab = null;
            view7f090210.setOnClickListener(null);
            view7f090210 = null;
            return;
        }
        // Reached only when target is already null, which means on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
