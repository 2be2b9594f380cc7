/*
 * Binds the refresh layout, reward list and ViewStub of MemberCashDetailFragment into its fields.
 * It sets no click listeners, so unbind only nulls the fields. Only the two-argument constructor
 * exists, so the caller must pass the fragment's inflated root view.
 */
package com.ralsator.wlc.activity.ui.member.fragment;

import android.view.View;
import android.view.ViewStub;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberCashDetailFragment_ViewBinding implements Unbinder {
  public MemberCashDetailFragment target;


  @UiThread
  public MemberCashDetailFragment_ViewBinding(final MemberCashDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRewardDetail = Utils.findRequiredViewAsType(source, R.id.rv_reward_detail, "field 'rvRewardDetail'", RecyclerView.class);
    target.vsReward = Utils.findRequiredViewAsType(source, R.id.vs_reward, "field 'vsReward'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCashDetailFragment target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRewardDetail = null;
    target.vsReward = null;
  }
}
