/*
 * Connects ResumeFragment to its layout: it looks up each view in source, checks its type and
 * stores it in the matching field. It also routes clicks on tv_personnel_func and tv_search to the
 * fragment's onClick. unbind reverses this by detaching both listeners and nulling every field,
 * and it may run only once.
 */
package com.ralsator.wlc.activity.ui.more;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
     */
    public ResumeFragment target;

    /**
     * Both click views are kept so unbind can remove their listeners.
     */
    public View view7f09047f;
    public View view7f0904cc;

    @UiThread
    public ResumeFragment_ViewBinding(final ResumeFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
        target.vsEmptyPerson = Utils.findRequiredViewAsType(source, R.id.vs_empty_person, "field 'vsEmptyPerson'", ViewStub.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvPersonnelScreen = Utils.findRequiredViewAsType(source, R.id.rv_personnel_screen, "field 'rvPersonnelScreen'", RecyclerView.class);
        // One lookup serves both the tvPersonnelFunc field and its click handler.
        view = Utils.findRequiredView(source, R.id.tv_personnel_func, "field 'tvPersonnelFunc' and method 'onClick'");
        target.tvPersonnelFunc = Utils.castView(view, R.id.tv_personnel_func, "field 'tvPersonnelFunc'", TextView.class);
        view7f09047f = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so onClick
        // is not re-entered by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view7f0904cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeFragment target = this.target;
        // A second call throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.rvPersonnel = null;
        target.vsEmptyPerson = null;
        target.refreshLayout = null;
        target.rvPersonnelScreen = null;
        target.tvPersonnelFunc = null;

        // Removing the listeners releases their references to the fragment.
        view7f09047f.setOnClickListener(null);
        view7f09047f = null;
        view7f0904cc.setOnClickListener(null);
        view7f0904cc = null;
    }
}
