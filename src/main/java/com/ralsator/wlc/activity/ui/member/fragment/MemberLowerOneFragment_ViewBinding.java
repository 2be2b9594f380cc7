/*
 * Connects the fragment's view fields and its two click targets to an inflated layout, and undoes
 * this on unbind. The constructor looks up each view by id and routes both clicks to the
 * fragment's single onClick. unbind clears the fields and listeners and may be called only once.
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

public class MemberLowerOneFragment_ViewBinding implements Unbinder {
  public MemberLowerOneFragment target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  public View view7f090219;

  public View view7f0903f8;

  @UiThread
  public MemberLowerOneFragment_ViewBinding(final MemberLowerOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.rvMemberLower = Utils.findRequiredViewAsType(source, R.id.rv_member_lower, "field 'rvMemberLower'", RecyclerView.class);
    target.svEmpty = Utils.findRequiredViewAsType(source, R.id.sv_empty, "field 'svEmpty'", ViewStub.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlGroupSearch = Utils.findRequiredViewAsType(source, R.id.rl_group_search, "field 'rlGroupSearch'", RelativeLayout.class);
    target.etChatSearch = Utils.findRequiredViewAsType(source, R.id.et_chat_search, "field 'etChatSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_group_back, "method 'onClick'");
    view7f090219 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one. Both targets go
    // to onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_search, "method 'onClick'");
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLowerOneFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberLower = null;
    target.svEmpty = null;
    target.refreshLayout = null;
    target.rlGroupSearch = null;
    target.etChatSearch = null;

    // Detaching the listeners drops their references to the fragment.
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
  }
}
