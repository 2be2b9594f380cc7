/*
 * Wires the licence screen's views to PersonnelEntryPlatformUpCompanyActivity. The constructor
 * finds the icon and submit views in the given root, stores the icon in the activity's
 * ivCompanyIcon field, and routes clicks on both views through a DebouncingOnClickListener to
 * onClick. unbind clears the field and both listeners.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelEntryPlatformUpCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of running twice.
   */
  public PersonnelEntryPlatformUpCompanyActivity target;

  public View ivCompanyIconView;

  public View tvCompanySubmitView;

  @UiThread
  public PersonnelEntryPlatformUpCompanyActivity_ViewBinding(PersonnelEntryPlatformUpCompanyActivity target) {
    // Uses the activity's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelEntryPlatformUpCompanyActivity_ViewBinding(PersonnelEntryPlatformUpCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_company_icon, "field 'ivCompanyIcon' and method 'onClick'");
    target.ivCompanyIcon = Utils.castView(view, R.id.iv_company_icon, "field 'ivCompanyIcon'", ImageView.class);
    ivCompanyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view only gets a click listener; no activity field is bound to it.
    view = Utils.findRequiredView(source, R.id.tv_company_submit, "method 'onClick'");
    tvCompanySubmitView = view;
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
    PersonnelEntryPlatformUpCompanyActivity target = this.target;
    // Throws on a second call, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyIcon = null;

    ivCompanyIconView.setOnClickListener(null);
    ivCompanyIconView = null;
    tvCompanySubmitView.setOnClickListener(null);
    tvCompanySubmitView = null;
  }
}
