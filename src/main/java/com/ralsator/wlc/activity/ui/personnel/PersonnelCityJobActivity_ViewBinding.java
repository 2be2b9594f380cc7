/*
 * Binds PersonnelCityJobActivity's two RecyclerView fields to the views with ids rv_city_job and
 * rv_area_job, and nulls them again in unbind.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelCityJobActivity_ViewBinding implements Unbinder {
  public PersonnelCityJobActivity target;

  @UiThread
  public PersonnelCityJobActivity_ViewBinding(PersonnelCityJobActivity target) {
    // Uses the window's decor view, so the activity's content must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelCityJobActivity_ViewBinding(PersonnelCityJobActivity target, View source) {
    this.target = target;

    target.rvCityJob = Utils.findRequiredViewAsType(source, R.id.rv_city_job, "field 'rvCityJob'", RecyclerView.class);
    target.rvAreaJob = Utils.findRequiredViewAsType(source, R.id.rv_area_job, "field 'rvAreaJob'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelCityJobActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCityJob = null;
    target.rvAreaJob = null;
  }
}
