/*
 * Binds ResumeSkillActivity's two level labels to its fields and routes clicks on them, and on the
 * title bar's right view, to its onClick(View). Each clicked view is kept so unbind can detach its
 * listener. The one-argument constructor searches the window's decor view, so the content view
 * must already be set.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;

public class ResumeSkillActivity_ViewBinding implements Unbinder {
  public ResumeSkillActivity target;

  public View viewTvSkillLanguage;
  public View viewTvSkillComputer;
  public View viewTvRight;

  @UiThread
  public ResumeSkillActivity_ViewBinding(ResumeSkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeSkillActivity_ViewBinding(final ResumeSkillActivity target, View source) {
    this.target = target;

    View view;
    // One view serves as both the bound field and a click source; findRequiredView throws if the
    // id is missing, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_skill_language, "field 'tvSkillLanguage' and method 'onClick'");
    target.tvSkillLanguage = Utils.castView(view, R.id.tv_skill_language, "field 'tvSkillLanguage'", TextView.class);
    viewTvSkillLanguage = view;
    // DebouncingOnClickListener drops a click that follows another before its posted re-enable has
    // run on the main thread, so a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skill_computer, "field 'tvSkillComputer' and method 'onClick'");
    target.tvSkillComputer = Utils.castView(view, R.id.tv_skill_computer, "field 'tvSkillComputer'", TextView.class);
    viewTvSkillComputer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right has no field on the activity; it is looked up only to attach the save click.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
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
    ResumeSkillActivity target = this.target;
    // A second unbind throws here rather than failing on the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkillLanguage = null;
    target.tvSkillComputer = null;

    viewTvSkillLanguage.setOnClickListener(null);
    viewTvSkillLanguage = null;
    viewTvSkillComputer.setOnClickListener(null);
    viewTvSkillComputer = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
