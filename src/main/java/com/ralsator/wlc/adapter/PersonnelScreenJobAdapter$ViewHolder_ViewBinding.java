/*
 * Binds the single label TextView of a job screen row holder by id and nulls it in unbind; the
 * holder's ButterKnife.bind call finds this class by name, and a missing or wrongly typed view
 * throws during construction.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelScreenJobAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelScreenJobAdapter.ViewHolder target;

  @UiThread
  public PersonnelScreenJobAdapter$ViewHolder_ViewBinding(PersonnelScreenJobAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvScreenType = Utils.findRequiredViewAsType(source, R.id.tv_screen_type, "field 'tvScreenType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelScreenJobAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScreenType = null;
  }
}
