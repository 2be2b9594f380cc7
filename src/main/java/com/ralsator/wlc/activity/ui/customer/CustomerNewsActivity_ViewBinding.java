/*
 * Binds the news list activity's empty-view stub, list and refresh layout from a root view, and
 * nulls those three fields again on unbind, registering no listeners.
 */
package com.ralsator.wlc.activity.ui.customer;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerNewsActivity_ViewBinding implements Unbinder {
    public CustomerNewsActivity target;

    @UiThread
    public CustomerNewsActivity_ViewBinding(CustomerNewsActivity target) {
        // Takes the window's decor view as root, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerNewsActivity_ViewBinding(CustomerNewsActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is absent from the root or has a different view
        // class.
        target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerNewsActivity target = this.target;
        // Only one unbind is allowed per binding, and a repeat call throws because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vsEmpty = null;
        target.rvNews = null;
        target.refreshLayout = null;
    }
}
