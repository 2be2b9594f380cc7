/*
 * Connects the fragment's annotated fields and click handler to the inflated layout, and undoes
 * the connection on unbind. The constructor looks up each required view by id and stores it in the
 * fragment. Clicks on the back row and the search button are routed to the fragment's onClick
 * through debouncing listeners. unbind clears the fields and listeners; a second call throws
 * because target is already null.
 */
package com.ralsator.wlc.activity.ui.member.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberLowerTwoFragment_ViewBinding implements Unbinder {
  public MemberLowerTwoFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View llGroupBack;

  public View tvGroupSearch;

  @UiThread
  public MemberLowerTwoFragment_ViewBinding(MemberLowerTwoFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // error.
    target.rvMemberLower = Utils.findRequiredViewAsType(source, R.id.rv_member_lower, "field 'rvMemberLower'", RecyclerView.class);
    target.svEmpty = Utils.findRequiredViewAsType(source, R.id.sv_empty, "field 'svEmpty'", ViewStub.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlGroupSearch = Utils.findRequiredViewAsType(source, R.id.rl_group_search, "field 'rlGroupSearch'", RelativeLayout.class);
    target.etChatSearch = Utils.findRequiredViewAsType(source, R.id.et_chat_search, "field 'etChatSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_group_back, "method 'onClick'");
    llGroupBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_search, "method 'onClick'");
    tvGroupSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLowerTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberLower = null;
    target.svEmpty = null;
    target.refreshLayout = null;
    target.rlGroupSearch = null;
    target.etChatSearch = null;

    // Removing the listeners drops the references they hold to the fragment.
    llGroupBack.setOnClickListener(null);
    llGroupBack = null;
    tvGroupSearch.setOnClickListener(null);
    tvGroupSearch = null;
  }
}
