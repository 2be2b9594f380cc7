/*
 * Binds the fragment's views from its layout. Each required view is found, cast and stored in the
 * matching fragment field, and the four tab views get a debounced click listener that forwards the
 * tapped view to target.onClick. unbind reverses this and may run only once.
 */
package com.ralsator.wlc.activity.ui.personnel.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowAllCompanyFragment_ViewBinding implements Unbinder {
    public FollowAllCompanyFragment target;

    /**
     * Each of these holds one clickable tab view so unbind can detach its listener; the
     * constructor fills them and unbind clears them.
     */
    public View view7f090389;
    public View view7f09045b;
    public View view7f090459;
    public View view7f090481;

    @UiThread
    public FollowAllCompanyFragment_ViewBinding(final FollowAllCompanyFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the view is absent from the layout; the description string names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view7f090389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onClick'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        view7f090481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_near, "field 'tvNear' and method 'onClick'");
        target.tvNear = Utils.castView(view, R.id.tv_near, "field 'tvNear'", TextView.class);
        view7f090459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
        target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
        view7f09045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views take no clicks, so each is found and cast in one step.
        target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
        target.rvFollowAllCompany = Utils.findRequiredViewAsType(source, R.id.rv_follow_all_company, "field 'rvFollowAllCompany'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowAllCompanyFragment target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAll = null;
        target.tvRecommend = null;
        target.tvNear = null;
        target.tvNew = null;
        target.vsEmpty = null;
        target.rvFollowAllCompany = null;
        target.refreshLayout = null;

        // Removing the listeners leaves the views with no reference back to the fragment.
        view7f090389.setOnClickListener(null);
        view7f090389 = null;
        view7f090481.setOnClickListener(null);
        view7f090481 = null;
        view7f090459.setOnClickListener(null);
        view7f090459 = null;
        view7f09045b.setOnClickListener(null);
        view7f09045b = null;
    }
}
