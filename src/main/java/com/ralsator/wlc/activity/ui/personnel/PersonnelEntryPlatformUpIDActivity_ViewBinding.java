/*
 * Wires the ID screen's views to PersonnelEntryPlatformUpIDActivity. The constructor finds the
 * front image, back image and next-or-submit button in the given root, and stores each in the
 * activity's matching field. It routes clicks on all three through a DebouncingOnClickListener to
 * the activity's onClick. unbind nulls those fields, removes the listeners and drops its own view
 * references.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelEntryPlatformUpIDActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so later calls can detect that the bindings are already gone.
   */
  public PersonnelEntryPlatformUpIDActivity target;

  public View ivIdFrontView;

  public View ivIdReverseView;

  public View tvPlatformUpCompanyView;

  @UiThread
  public PersonnelEntryPlatformUpIDActivity_ViewBinding(PersonnelEntryPlatformUpIDActivity target) {
    // Uses the activity's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelEntryPlatformUpIDActivity_ViewBinding(PersonnelEntryPlatformUpIDActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text describes the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_id_front, "field 'ivIdFront' and method 'onClick'");
    // castView checks the found view's type against ImageView before it is assigned to the
    // activity field.
    target.ivIdFront = Utils.castView(view, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    ivIdFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_reverse, "field 'ivIdReverse' and method 'onClick'");
    target.ivIdReverse = Utils.castView(view, R.id.iv_id_reverse, "field 'ivIdReverse'", ImageView.class);
    ivIdReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binds the button both as the tvPlatformUpCompany field, whose label initView changes, and as
    // a click source.
    view = Utils.findRequiredView(source, R.id.tv_platform_up_company, "field 'tvPlatformUpCompany' and method 'onClick'");
    target.tvPlatformUpCompany = Utils.castView(view, R.id.tv_platform_up_company, "field 'tvPlatformUpCompany'", TextView.class);
    tvPlatformUpCompanyView = view;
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
    PersonnelEntryPlatformUpIDActivity target = this.target;
    // Throws on a second call, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdFront = null;
    target.ivIdReverse = null;
    // Nulling the activity's fields means code that runs after unbind sees null instead of stale
    // views.
    target.tvPlatformUpCompany = null;

    ivIdFrontView.setOnClickListener(null);
    ivIdFrontView = null;
    ivIdReverseView.setOnClickListener(null);
    ivIdReverseView = null;
    tvPlatformUpCompanyView.setOnClickListener(null);
    tvPlatformUpCompanyView = null;
  }
}
