/*
 * Finds MemberPayRollActivity's empty-state stub and table container in the given root, or in the
 * window decor view, and assigns them to the activity's fields. No listeners are attached, so
 * unbind only nulls the two fields, and a second unbind throws.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberPayRollActivity_ViewBinding implements Unbinder {
  public MemberPayRollActivity target;

  @UiThread
  public MemberPayRollActivity_ViewBinding(MemberPayRollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPayRollActivity_ViewBinding(MemberPayRollActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or if the view found has a different type.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.llPayRoll = Utils.findRequiredViewAsType(source, R.id.ll_payRoll, "field 'llPayRoll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPayRollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.llPayRoll = null;
  }
}
