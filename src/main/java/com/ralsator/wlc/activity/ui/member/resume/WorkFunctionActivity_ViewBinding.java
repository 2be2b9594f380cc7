/*
 * Finds WorkFunctionActivity's two RecyclerViews in its window and assigns them to the activity's
 * fields. unbind clears both and may run only once.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;

public class WorkFunctionActivity_ViewBinding implements Unbinder {
  public WorkFunctionActivity target;


  @UiThread
  public WorkFunctionActivity_ViewBinding(WorkFunctionActivity target) {
    // Looks up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkFunctionActivity_ViewBinding(final WorkFunctionActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if either id is missing or its view is not a
    // RecyclerView.
    target.rvFunctionOne = Utils.findRequiredViewAsType(source, R.id.rv_function_one, "field 'rvFunctionOne'", RecyclerView.class);
    target.rvFunctionTwo = Utils.findRequiredViewAsType(source, R.id.rv_function_two, "field 'rvFunctionTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunctionOne = null;
    target.rvFunctionTwo = null;
  }
}
