/*
 * Connects the name, time and amount text views of a reward row holder to the views in its layout,
 * and clears those fields on release. Binding happens once per inflated row, and release is
 * single-use.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberRewardDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberRewardDetailAdapter.ViewHolder target;

  @UiThread
  public MemberRewardDetailAdapter$ViewHolder_ViewBinding(MemberRewardDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view or one of another type stops binding with an exception carrying the quoted
    // field description.
    target.tvRewardName = Utils.findRequiredViewAsType(source, R.id.tv_reward_name, "field 'tvRewardName'", TextView.class);
    target.tvRewardTime = Utils.findRequiredViewAsType(source, R.id.tv_reward_time, "field 'tvRewardTime'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRewardDetailAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRewardName = null;
    target.tvRewardTime = null;
    target.tvRewardMoney = null;
  }
}
