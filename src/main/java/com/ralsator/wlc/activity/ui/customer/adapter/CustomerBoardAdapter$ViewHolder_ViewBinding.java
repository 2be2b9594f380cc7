package com.ralsator.wlc.activity.ui.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class CustomerBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CustomerBoardAdapter.ViewHolder target;

  @UiThread
  public CustomerBoardAdapter$ViewHolder_ViewBinding(CustomerBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCustomerTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_time, "field 'tvCustomerTime'", TextView.class);
    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'ivLeftIcon'", ImageView.class);
    target.tvChatLeft = Utils.findRequiredViewAsType(source, R.id.tv_chat_left, "field 'tvChatLeft'", TextView.class);
    target.llChatLeft = Utils.findRequiredViewAsType(source, R.id.ll_chat_left, "field 'llChatLeft'", LinearLayout.class);
    target.tvChatRight = Utils.findRequiredViewAsType(source, R.id.tv_chat_right, "field 'tvChatRight'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.llChatRight = Utils.findRequiredViewAsType(source, R.id.ll_chat_right, "field 'llChatRight'", LinearLayout.class);
    target.tvChatTips = Utils.findRequiredViewAsType(source, R.id.tv_chat_tips, "field 'tvChatTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerBoardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerTime = null;
    target.ivLeftIcon = null;
    target.tvChatLeft = null;
    target.llChatLeft = null;
    target.tvChatRight = null;
    target.ivRightIcon = null;
    target.llChatRight = null;
    target.tvChatTips = null;
  }
}
