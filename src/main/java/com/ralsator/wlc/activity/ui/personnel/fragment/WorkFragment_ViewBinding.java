/*
 * Butter Knife binding for WorkFragment. It finds the empty-view stub, the list and the "more"
 * link in the fragment's root view and assigns them to the fragment's fields. It also routes taps
 * on the link to the fragment's onClick. unbind clears these fields and removes the click listener
 * again.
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

public class WorkFragment_ViewBinding implements Unbinder {
  public WorkFragment target;

  /**
   * Holds the clickable view so that unbind can detach its listener after the fragment's field has
   * been cleared.
   */
  public View view7f090456;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, this fails with a message that names the
    // field.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    // One lookup serves both the tvMoreWork field and the click binding, so the view is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_more_work, "field 'tvMoreWork' and method 'onClick'");
    target.tvMoreWork = Utils.castView(view, R.id.tv_more_work, "field 'tvMoreWork'", TextView.class);
    view7f090456 = view;
    // The debouncing listener drops taps that arrive right after one another, so a quick double
    // tap opens the full list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvWork = null;
    target.tvMoreWork = null;

    view7f090456.setOnClickListener(null);
    view7f090456 = null;
  }
}
