/*
 * Connects PersonnelEntryPlatformActivity's annotated fields to views in its layout and routes
 * clicks on the project, region, detail-address and submit views to its onClick(View). The
 * constructor looks each view up by id, casts it to the field's type and stores it on the
 * activity. The four clickable views are also kept in this object's own fields so unbind can
 * remove their listeners. unbind reverses all of this and may only be called once.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelEntryPlatformActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  public PersonnelEntryPlatformActivity target;

  public View tvEntryPlatformProjectView;
  public View tvEntryPlatformAddressView;
  public View tvEntryPlatformAddressDetailView;
  public View tvEntryPlatformView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set.
   */
  @UiThread
  public PersonnelEntryPlatformActivity_ViewBinding(PersonnelEntryPlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so a layout
   * that drops one of these ids fails here rather than later. Click listeners are
   * DebouncingOnClickListener instances, which ignore a click that arrives while an earlier one is
   * still being handled.
   */
  @UiThread
  public PersonnelEntryPlatformActivity_ViewBinding(final PersonnelEntryPlatformActivity target,
      View source) {
    this.target = target;

    View view;
    target.etEntryPlatformName = Utils.findRequiredViewAsType(source, R.id.et_entry_platform_name, "field 'etEntryPlatformName'", EditText.class);
    target.etEntryPlatformPhone = Utils.findRequiredViewAsType(source, R.id.et_entry_platform_phone, "field 'etEntryPlatformPhone'", EditText.class);
    target.etEntryPlatformCompany = Utils.findRequiredViewAsType(source, R.id.et_entry_platform_company, "field 'etEntryPlatformCompany'", EditText.class);
    target.etEntryPlatformId = Utils.findRequiredViewAsType(source, R.id.et_entry_platform_id, "field 'etEntryPlatformId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_entry_platform_project, "field 'tvEntryPlatformProject' and method 'onClick'");
    target.tvEntryPlatformProject = Utils.castView(view, R.id.tv_entry_platform_project, "field 'tvEntryPlatformProject'", TextView.class);
    // Kept so unbind can detach this listener.
    tvEntryPlatformProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick and pass the clicked view, so the
        // activity can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entry_platform_address, "field 'tvEntryPlatformAddress' and method 'onClick'");
    target.tvEntryPlatformAddress = Utils.castView(view, R.id.tv_entry_platform_address, "field 'tvEntryPlatformAddress'", TextView.class);
    tvEntryPlatformAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entry_platform_address_detail, "field 'tvEntryPlatformAddressDetail' and method 'onClick'");
    target.tvEntryPlatformAddressDetail = Utils.castView(view, R.id.tv_entry_platform_address_detail, "field 'tvEntryPlatformAddressDetail'", TextView.class);
    tvEntryPlatformAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEntryPlatformAthorProject = Utils.findRequiredViewAsType(source, R.id.ll_entry_platform_athor_project, "field 'llEntryPlatformAthorProject'", LinearLayout.class);
    target.etEntryPlatformAthorProject = Utils.findRequiredViewAsType(source, R.id.et_entry_platform_athor_project, "field 'etEntryPlatformAthorProject'", EditText.class);
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rgCheck'", RadioGroup.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_entry_platform, "field 'tvEntryPlatform' and method 'onClick'");
    target.tvEntryPlatform = Utils.castView(view, R.id.tv_entry_platform, "field 'tvEntryPlatform'", TextView.class);
    tvEntryPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target reference first, then the fields it filled, then the listeners; calling it
   * again throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonnelEntryPlatformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEntryPlatformName = null;
    target.etEntryPlatformPhone = null;
    target.etEntryPlatformCompany = null;
    target.etEntryPlatformId = null;
    target.tvEntryPlatformProject = null;
    target.tvEntryPlatformAddress = null;
    target.tvEntryPlatformAddressDetail = null;
    target.llEntryPlatformAthorProject = null;
    target.etEntryPlatformAthorProject = null;
    target.rgCheck = null;
    target.rbCompany = null;
    target.rbPerson = null;
    target.tvEntryPlatform = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    tvEntryPlatformProjectView.setOnClickListener(null);
    tvEntryPlatformProjectView = null;
    tvEntryPlatformAddressView.setOnClickListener(null);
    tvEntryPlatformAddressView = null;
    tvEntryPlatformAddressDetailView.setOnClickListener(null);
    tvEntryPlatformAddressDetailView = null;
    tvEntryPlatformView.setOnClickListener(null);
    tvEntryPlatformView = null;
  }
}
