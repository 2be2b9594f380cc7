/*
 * Binds ResumeSelfActivity's text box and counter fields, and routes clicks on the save button to
 * target.onClick through a debouncing listener. unbind clears those fields and the listener, and
 * throws if it is called a second time.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class ResumeSelfActivity_ViewBinding implements Unbinder {
  public ResumeSelfActivity target;

  public View rightView;

  /**
   * Uses the activity window's decor view as the lookup root.
   */
  @UiThread
  public ResumeSelfActivity_ViewBinding(ResumeSelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeSelfActivity_ViewBinding(final ResumeSelfActivity target, View source) {
    this.target = target;

    View view;
    target.etResumeSelf = Utils.findRequiredViewAsType(source, R.id.et_resume_self, "field 'etResumeSelf'", EditText.class);
    target.tvSelfNum = Utils.findRequiredViewAsType(source, R.id.tv_self_num, "field 'tvSelfNum'", TextView.class);
    // The save button is kept only in rightView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightView = view;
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
    ResumeSelfActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etResumeSelf = null;
    target.tvSelfNum = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
