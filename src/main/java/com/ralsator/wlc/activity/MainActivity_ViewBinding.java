/*
 * Binds the five tab views of the main layout into MainActivity's fields. Clicks on each are
 * routed to onClick through a ButterKnife DebouncingOnClickListener. Each view is also kept here
 * so unbind can remove its listener after clearing the activity's fields. The constructors must
 * run after the content view is set, and unbind may run only once.
 */
package com.ralsator.wlc.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View viewTvTabPersonnel;
  public View viewTvTabRecord;
  public View viewTvTabMore;
  public View viewTvTabMember;
  public View viewTvTabResume;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the quoted field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_tab_personnel, "field 'tvTabPersonnel' and method 'onClick'");
    // castView checks that the found view is a TextView and fails with the same description
    // otherwise.
    target.tvTabPersonnel = Utils.castView(view, R.id.tv_tab_personnel, "field 'tvTabPersonnel'", TextView.class);
    viewTvTabPersonnel = view;
    // Every listener here only forwards the clicked view. onClick derives the tab index from that
    // view, so these fields must hold the same objects MainActivity later puts in tabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_record, "field 'tvTabRecord' and method 'onClick'");
    target.tvTabRecord = Utils.castView(view, R.id.tv_tab_record, "field 'tvTabRecord'", TextView.class);
    viewTvTabRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_more, "field 'tvTabMore' and method 'onClick'");
    target.tvTabMore = Utils.castView(view, R.id.tv_tab_more, "field 'tvTabMore'", TextView.class);
    viewTvTabMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_member, "field 'tvTabMember' and method 'onClick'");
    target.tvTabMember = Utils.castView(view, R.id.tv_tab_member, "field 'tvTabMember'", TextView.class);
    viewTvTabMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_resume, "field 'tvTabResume' and method 'onClick'");
    target.tvTabResume = Utils.castView(view, R.id.tv_tab_resume, "field 'tvTabResume'", TextView.class);
    viewTvTabResume = view;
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
    MainActivity target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabPersonnel = null;
    target.tvTabRecord = null;
    target.tvTabMore = null;
    target.tvTabMember = null;
    target.tvTabResume = null;

    // Uses the views kept here, since the activity's fields were already set to null above.
    viewTvTabPersonnel.setOnClickListener(null);
    viewTvTabPersonnel = null;
    viewTvTabRecord.setOnClickListener(null);
    viewTvTabRecord = null;
    viewTvTabMore.setOnClickListener(null);
    viewTvTabMore = null;
    viewTvTabMember.setOnClickListener(null);
    viewTvTabMember = null;
    viewTvTabResume.setOnClickListener(null);
    viewTvTabResume = null;
  }
}
