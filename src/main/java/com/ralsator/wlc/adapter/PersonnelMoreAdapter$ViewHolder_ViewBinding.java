/*
 * Links the two icons and two labels of a PersonnelMoreAdapter.ViewHolder to their views in one
 * row, then releases them in unbind. The constructor needs a source view that holds all four ids.
 * unbind can run only once, because it clears target before the fields.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelMoreAdapter.ViewHolder target;

  @UiThread
  public PersonnelMoreAdapter$ViewHolder_ViewBinding(PersonnelMoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when its id is absent from source.
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelMoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTip = null;
    target.tvTip = null;
    target.ivName = null;
    target.tvName = null;
  }
}
