/*
 * Fills the city-name TextView and background LinearLayout of a PersonnelCityAdapter.ViewHolder
 * from its row view. Both lookups are required, and a missing view reports the quoted field name.
 * unbind nulls target before clearing the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelCityAdapter.ViewHolder target;

  @UiThread
  public PersonnelCityAdapter$ViewHolder_ViewBinding(PersonnelCityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCityItemName = Utils.findRequiredViewAsType(source, R.id.tv_city_item_name, "field 'tvCityItemName'", TextView.class);
    target.llCityBg = Utils.findRequiredViewAsType(source, R.id.ll_city_bg, "field 'llCityBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityItemName = null;
    target.llCityBg = null;
  }
}
