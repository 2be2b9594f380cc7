/*
 * Wires a PersonnelWorkTypeAdapter.ViewHolder to its row views. The constructor finds the row
 * layout and the label text view by id inside source and stores them in the holder's fields, and
 * unbind releases them. ButterKnife.bind in the holder's constructor is what creates this binding.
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

public class PersonnelWorkTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelWorkTypeAdapter.ViewHolder target;

  @UiThread
  public PersonnelWorkTypeAdapter$ViewHolder_ViewBinding(PersonnelWorkTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llWorkType = Utils.findRequiredViewAsType(source, R.id.ll_work_type, "field 'llWorkType'", LinearLayout.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelWorkTypeAdapter.ViewHolder target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWorkType = null;
    target.tvWorkType = null;
  }
}
