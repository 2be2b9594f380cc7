/*
 * Binds ResumeOffLineActivity's list and no-data views with Butterknife and routes clicks on the
 * list and on the upload view to its single onClick. unbind clears the activity's fields and both
 * listeners and may run only once.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.ralsator.wlc.view.SlideRecyclerView;

public class ResumeOffLineActivity_ViewBinding implements Unbinder {
  public ResumeOffLineActivity target;

  /**
   * Kept so unbind can remove the listener attached to the list view.
   */
  public View rvResumeListView;

  /**
   * The upload view has no activity field; this reference exists only so unbind can detach its
   * listener.
   */
  public View tvUpResumeView;

  @UiThread
  public ResumeOffLineActivity_ViewBinding(ResumeOffLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeOffLineActivity_ViewBinding(final ResumeOffLineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_resume_list, "field 'rvResumeList' and method 'onClick'");
    target.rvResumeList = Utils.castView(view, R.id.rv_resume_list, "field 'rvResumeList'", SlideRecyclerView.class);
    rvResumeListView = view;
    // The debounced listener drops repeat clicks until the main thread re-enables it, so a quick
    // double tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_up_resume, "method 'onClick'");
    tvUpResumeView = view;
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
    ResumeOffLineActivity target = this.target;
    // A second call throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResumeList = null;
    target.llNoData = null;

    rvResumeListView.setOnClickListener(null);
    rvResumeListView = null;
    tvUpResumeView.setOnClickListener(null);
    tvUpResumeView = null;
  }
}
