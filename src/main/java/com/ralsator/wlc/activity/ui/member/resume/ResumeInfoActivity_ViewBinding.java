/*
 * Wires ResumeInfoActivity to its layout with Butterknife. The constructor looks up each view by
 * id, stores it in the activity's fields, and sends clicks on nine of those views, plus the
 * tv_right view, to the activity's single onClick. Every view that takes clicks is also kept in
 * one of this object's own *View fields, because the tv_right view has no activity field and
 * unbind needs each of these views again to drop its listener. Binding happens on the UI thread
 * once the views exist in the tree. unbind is the matching teardown and may run only once.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class ResumeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public ResumeInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from this view. Each of the following *View
   * fields has the same role for its own view.
   */
  public View tvSexBoyView;

  public View tvSexGrilView;

  public View tvResumeInfoSchoolView;

  public View tvResumeInfoWordView;

  public View tvResumeInfoMarryNoView;

  public View tvResumeInfoMarryYesView;

  public View tvResumeInfoBirthDateView;

  public View tvResumeInfoNationView;

  public View ivResumeInfoVisibleView;

  /**
   * Only reference to the tv_right view. The activity has no field for it; only its clicks reach
   * onClick.
   */
  public View tvRightView;

  @UiThread
  public ResumeInfoActivity_ViewBinding(ResumeInfoActivity target) {
    // This form searches the whole window from its decor view, so the activity's content must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Utils.findRequiredView throws an exception naming the
   * field when an id is absent, and castView throws when the view has another class. A layout
   * change that drops or retypes a view therefore fails here rather than leaving a null field.
   */
  @UiThread
  public ResumeInfoActivity_ViewBinding(final ResumeInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in the same order: find it, cast it into the typed field,
    // keep the raw view, then attach the listener.
    View view;
    target.etResumeInfoName = Utils.findRequiredViewAsType(source, R.id.et_resume_info_name, "field 'etResumeInfoName'", EditText.class);
    target.etResumeInfoPhone = Utils.findRequiredViewAsType(source, R.id.et_resume_info_phone, "field 'etResumeInfoPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex_boy, "field 'tvSexBoy' and method 'onClick'");
    target.tvSexBoy = Utils.castView(view, R.id.tv_sex_boy, "field 'tvSexBoy'", TextView.class);
    tvSexBoyView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // double tap reaches target.onClick once. Every clickable view shares the same onClick, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_gril, "field 'tvSexGril' and method 'onClick'");
    target.tvSexGril = Utils.castView(view, R.id.tv_sex_gril, "field 'tvSexGril'", TextView.class);
    tvSexGrilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The age view is bound as a field only. It gets no listener, so unbind has nothing to detach
    // for it; the same holds for the edit fields and rlVisible.
    target.tvResumeInfoAge = Utils.findRequiredViewAsType(source, R.id.tv_resume_info_age, "field 'tvResumeInfoAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resume_info_school, "field 'tvResumeInfoSchool' and method 'onClick'");
    target.tvResumeInfoSchool = Utils.castView(view, R.id.tv_resume_info_school, "field 'tvResumeInfoSchool'", TextView.class);
    tvResumeInfoSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etResumeInfoTime = Utils.findRequiredViewAsType(source, R.id.et_resume_info_time, "field 'etResumeInfoTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_resume_info_word, "field 'tvResumeInfoWord' and method 'onClick'");
    target.tvResumeInfoWord = Utils.castView(view, R.id.tv_resume_info_word, "field 'tvResumeInfoWord'", TextView.class);
    tvResumeInfoWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_info_marry_no, "field 'tvResumeInfoMarryNo' and method 'onClick'");
    target.tvResumeInfoMarryNo = Utils.castView(view, R.id.tv_resume_info_marry_no, "field 'tvResumeInfoMarryNo'", TextView.class);
    tvResumeInfoMarryNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_info_marry_yes, "field 'tvResumeInfoMarryYes' and method 'onClick'");
    target.tvResumeInfoMarryYes = Utils.castView(view, R.id.tv_resume_info_marry_yes, "field 'tvResumeInfoMarryYes'", TextView.class);
    tvResumeInfoMarryYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_info_birth_date, "field 'tvResumeInfoBirthDate' and method 'onClick'");
    target.tvResumeInfoBirthDate = Utils.castView(view, R.id.tv_resume_info_birth_date, "field 'tvResumeInfoBirthDate'", TextView.class);
    tvResumeInfoBirthDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_info_nation, "field 'tvResumeInfoNation' and method 'onClick'");
    target.tvResumeInfoNation = Utils.castView(view, R.id.tv_resume_info_nation, "field 'tvResumeInfoNation'", TextView.class);
    tvResumeInfoNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etResumeInfoHeight = Utils.findRequiredViewAsType(source, R.id.et_resume_info_height, "field 'etResumeInfoHeight'", EditText.class);
    target.etResumInfoAddr = Utils.findRequiredViewAsType(source, R.id.et_resume_info_addr, "field 'etResumInfoAddr'", EditText.class);
    target.rlVisible = Utils.findRequiredViewAsType(source, R.id.rl_visible, "field 'rlVisible'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_resume_info_visible, "field 'ivResumeInfoVisible' and method 'onClick'");
    target.ivResumeInfoVisible = Utils.castView(view, R.id.iv_resume_info_visible, "field 'ivResumeInfoVisible'", ImageView.class);
    ivResumeInfoVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right is looked up only for its click, so its description names the method and no field.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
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
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    ResumeInfoActivity target = this.target;
    // A second call finds target null and throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected even if the activity
    // object outlives it.
    target.etResumeInfoName = null;
    target.etResumeInfoPhone = null;
    target.tvSexBoy = null;
    target.tvSexGril = null;
    target.tvResumeInfoAge = null;
    target.tvResumeInfoSchool = null;
    target.etResumeInfoTime = null;
    target.tvResumeInfoWord = null;
    target.tvResumeInfoMarryNo = null;
    target.tvResumeInfoMarryYes = null;
    target.tvResumeInfoBirthDate = null;
    target.tvResumeInfoNation = null;
    target.etResumeInfoHeight = null;
    target.etResumInfoAddr = null;
    target.rlVisible = null;
    target.ivResumeInfoVisible = null;

    // Listeners are removed from every view that got one in the constructor. Each anonymous
    // listener holds the activity, so this also breaks that link.
    tvSexBoyView.setOnClickListener(null);
    tvSexBoyView = null;
    tvSexGrilView.setOnClickListener(null);
    tvSexGrilView = null;
    tvResumeInfoSchoolView.setOnClickListener(null);
    tvResumeInfoSchoolView = null;
    tvResumeInfoWordView.setOnClickListener(null);
    tvResumeInfoWordView = null;
    tvResumeInfoMarryNoView.setOnClickListener(null);
    tvResumeInfoMarryNoView = null;
    tvResumeInfoMarryYesView.setOnClickListener(null);
    tvResumeInfoMarryYesView = null;
    tvResumeInfoBirthDateView.setOnClickListener(null);
    tvResumeInfoBirthDateView = null;
    tvResumeInfoNationView.setOnClickListener(null);
    tvResumeInfoNationView = null;
    ivResumeInfoVisibleView.setOnClickListener(null);
    ivResumeInfoVisibleView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
