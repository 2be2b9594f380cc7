/*
 * Binds the activity's view fields by looking up each required view by id under a root view, which
 * defaults to the window's decor view. Clicks on the comment button are routed to the activity's
 * onClick through a debouncing listener. unbind nulls the activity's view fields and detaches that
 * listener; calling it a second time throws.
 */
package com.ralsator.wlc.activity.ui.personnel;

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

public class PersonnelCommentActivity_ViewBinding implements Unbinder {
  public PersonnelCommentActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's tvComment field has
   * been nulled.
   */
  public View tvCommentView;

  @UiThread
  public PersonnelCommentActivity_ViewBinding(PersonnelCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelCommentActivity_ViewBinding(final PersonnelCommentActivity target, View source) {
    this.target = target;

    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etCommentInput = Utils.findRequiredViewAsType(source, R.id.et_comment_input, "field 'etCommentInput'", EditText.class);
    // Looked up as a plain View first because the same view serves both the tvComment field and
    // the click binding.
    View view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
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
    PersonnelCommentActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvComment = null;
    target.refreshLayout = null;
    target.etCommentInput = null;
    target.tvComment = null;

    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
