/*
 * Binds the preview fragment's views: the stub, the list and the more link are found and cast into
 * the fragment's fields, and the link gets a debounced listener that calls target.onClick with no
 * argument. unbind clears those fields and the listener, and it throws if called a second time.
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

public class FollowCompanyFragment_ViewBinding implements Unbinder {
    public FollowCompanyFragment target;

    /**
     * Keeps the link view so unbind can remove its listener.
     */
    public View view7f090455;

    @UiThread
    public FollowCompanyFragment_ViewBinding(final FollowCompanyFragment target, View source) {
        this.target = target;

        View view;
        target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
        target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rvFollow'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_follow, "field 'tvMoreFollow' and method 'onClick'");
        target.tvMoreFollow = Utils.castView(view, R.id.tv_more_follow, "field 'tvMoreFollow'", TextView.class);
        view7f090455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowCompanyFragment target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vsEmpty = null;
        target.rvFollow = null;
        target.tvMoreFollow = null;

        view7f090455.setOnClickListener(null);
        view7f090455 = null;
    }
}
