/*
 * Connects PersonnelWorkTypeActivity's annotated fields and its click handler to views in the
 * layout, and undoes this on unbind. The one-argument constructor binds against the window's decor
 * view. Both clickable views route through DebouncingOnClickListener to the same onClick, which
 * tells them apart by id. unbind may run only once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelWorkTypeActivity_ViewBinding implements Unbinder {
    public PersonnelWorkTypeActivity target;

    /**
     * These fields keep the clickable views so unbind can remove their listeners.
     */
    public View view2131297436;
    public View view2131297472;

    @UiThread
    public PersonnelWorkTypeActivity_ViewBinding(PersonnelWorkTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonnelWorkTypeActivity_ViewBinding(final PersonnelWorkTypeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the id to exist in the layout with the given type, so the layout
        // must contain all three views.
        target.tvHasCheck = Utils.findRequiredViewAsType(source, R.id.tv_has_check, "field 'tvHasCheck'", TextView.class);
        target.rvTypeOne = Utils.findRequiredViewAsType(source, R.id.rv_type_one, "field 'rvTypeOne'", RecyclerView.class);
        target.rvTypeTwo = Utils.findRequiredViewAsType(source, R.id.rv_type_two, "field 'rvTypeTwo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        view2131297472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
        view2131297436 = view;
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
        PersonnelWorkTypeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so any repeated unbind reaches the
        // exception above.
        this.target = null;

        target.tvHasCheck = null;
        target.rvTypeOne = null;
        target.rvTypeTwo = null;

        // Removing the listeners stops the views from holding the activity through the click
        // callbacks.
        view2131297472.setOnClickListener(null);
        view2131297472 = null;
        view2131297436.setOnClickListener(null);
        view2131297436 = null;
    }
}
