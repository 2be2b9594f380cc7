/*
 * Connects the three TextViews of a MemberBMListAdapter row to their layout ids and releases them
 * again; ButterKnife.bind in that adapter's ViewHolder reaches this class by name and calls its
 * constructor.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberBMListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MemberBMListAdapter.ViewHolder target;

    @UiThread
    public MemberBMListAdapter$ViewHolder_ViewBinding(MemberBMListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or is not a TextView; the quoted text names the
        // field in that error.
        target.tvBmJobName = Utils.findRequiredViewAsType(source, R.id.tv_bm_job_name, "field 'tvBmJobName'", TextView.class);
        target.tvBmTime = Utils.findRequiredViewAsType(source, R.id.tv_bm_time, "field 'tvBmTime'", TextView.class);
        target.tvBmCompany = Utils.findRequiredViewAsType(source, R.id.tv_bm_company, "field 'tvBmCompany'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberBMListAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBmJobName = null;
        target.tvBmTime = null;
        target.tvBmCompany = null;
    }
}
