/*
 * Binds the location screen's search box and result list to the activity's fields by id, failing
 * if either view is missing. unbind clears both fields and throws if called twice. No click
 * listeners are attached, so nothing else is kept or released.
 */
package com.ralsator.wlc.activity.ui.personnel.company;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelLocationActivity_ViewBinding implements Unbinder {
  public PersonnelLocationActivity target;

  @UiThread
  public PersonnelLocationActivity_ViewBinding(PersonnelLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelLocationActivity_ViewBinding(PersonnelLocationActivity target, View source) {
    // Kept only so unbind can reach the fields and detect a repeated call.
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvLocal = Utils.findRequiredViewAsType(source, R.id.rv_local, "field 'rvLocal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvLocal = null;
  }
}
