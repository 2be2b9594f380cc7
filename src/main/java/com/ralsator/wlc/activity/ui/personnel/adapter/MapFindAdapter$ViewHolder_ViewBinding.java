/*
 * Fills the two text views of a map suggestion row holder from the row layout by id and releases
 * them on unbind. Each lookup throws if its view is absent or is not a TextView, and the error
 * message names the field.
 */
package com.ralsator.wlc.activity.ui.personnel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MapFindAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MapFindAdapter.ViewHolder target;

  @UiThread
  public MapFindAdapter$ViewHolder_ViewBinding(MapFindAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMapFindPosition = Utils.findRequiredViewAsType(source, R.id.tv_map_find_position, "field 'tvMapFindPosition'", TextView.class);
    target.tvMapFindDetail = Utils.findRequiredViewAsType(source, R.id.tv_map_find_detail, "field 'tvMapFindDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the check above.
    this.target = null;

    target.tvMapFindPosition = null;
    target.tvMapFindDetail = null;
  }
}
