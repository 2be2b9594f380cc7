/*
 * Attaches ResumeTypeActivity's onClick(View) to its two resume rows and lets unbind detach them.
 * The rows are kept only as click sources, since the activity has no view fields.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;

public class ResumeTypeActivity_ViewBinding implements Unbinder {
  public ResumeTypeActivity target;

  public View viewRlResumeOnline;
  public View viewRlResumeOffline;

  @UiThread
  public ResumeTypeActivity_ViewBinding(ResumeTypeActivity target) {
    // Uses the window's decor view as the lookup root, so both rows must already be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeTypeActivity_ViewBinding(final ResumeTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException mentioning method 'onClick' if the row is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_resume_online, "method 'onClick'");
    viewRlResumeOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resume_offline, "method 'onClick'");
    viewRlResumeOffline = view;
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
    ResumeTypeActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewRlResumeOnline.setOnClickListener(null);
    viewRlResumeOnline = null;
    viewRlResumeOffline.setOnClickListener(null);
    viewRlResumeOffline = null;
  }
}
