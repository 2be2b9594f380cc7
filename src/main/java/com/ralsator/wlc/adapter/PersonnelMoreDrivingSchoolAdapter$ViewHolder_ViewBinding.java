/*
 * Wires a driving-school row holder to its layout: the constructor looks up five views by id
 * inside the row view and stores them in the holder's fields, and unbind nulls those fields again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * _ViewBinding, so the two names must match.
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

public class PersonnelMoreDrivingSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelMoreDrivingSchoolAdapter.ViewHolder target;

  @UiThread
  public PersonnelMoreDrivingSchoolAdapter$ViewHolder_ViewBinding(
      PersonnelMoreDrivingSchoolAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at this point, naming the quoted field, so
    // layout ids and field types must agree.
    target.ivDriverBg = Utils.findRequiredViewAsType(source, R.id.iv_driver_bg, "field 'ivDriverBg'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverMoney = Utils.findRequiredViewAsType(source, R.id.tv_driver_money, "field 'tvDriverMoney'", TextView.class);
    target.tvDriverRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_driver_reward_money, "field 'tvDriverRewardMoney'", TextView.class);
    target.tvDriverCompany = Utils.findRequiredViewAsType(source, R.id.tv_driver_company, "field 'tvDriverCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelMoreDrivingSchoolAdapter.ViewHolder target = this.target;
    // Reading and nulling target first makes a second unbind fail here rather than touch a holder
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverBg = null;
    target.tvDriverName = null;
    target.tvDriverMoney = null;
    target.tvDriverRewardMoney = null;
    target.tvDriverCompany = null;
  }
}
