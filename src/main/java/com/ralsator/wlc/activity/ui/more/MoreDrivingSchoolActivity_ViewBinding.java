/*
 * Binds rvDriver of MoreDrivingSchoolActivity from the layout and clears it again on unbind. The
 * one-argument constructor searches the activity's decor view, so the content view must be set
 * first.
 */
package com.ralsator.wlc.activity.ui.more;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MoreDrivingSchoolActivity_ViewBinding implements Unbinder {
  public MoreDrivingSchoolActivity target;

  @UiThread
  public MoreDrivingSchoolActivity_ViewBinding(MoreDrivingSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDrivingSchoolActivity_ViewBinding(MoreDrivingSchoolActivity target, View source) {
    this.target = target;

    target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDrivingSchoolActivity target = this.target;
    // Because target is nulled on the first call, a repeated unbind throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDriver = null;
  }
}
