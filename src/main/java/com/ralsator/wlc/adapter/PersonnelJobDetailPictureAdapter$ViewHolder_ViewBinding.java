/*
 * Binds the single picture view of a PersonnelJobDetailPictureAdapter.ViewHolder to its row and
 * later releases it. unbind nulls both the field and the stored target, so it can be called only
 * once.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelJobDetailPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelJobDetailPictureAdapter.ViewHolder target;

  @UiThread
  public PersonnelJobDetailPictureAdapter$ViewHolder_ViewBinding(
      PersonnelJobDetailPictureAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks iv_job_picture or if that view is not an ImageView.
    target.iv_job_picture = Utils.findRequiredViewAsType(source, R.id.iv_job_picture, "field 'iv_job_picture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelJobDetailPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_job_picture = null;
  }
}
