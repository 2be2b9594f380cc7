package com.ralsator.wlc.activity.ui.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.ralsator.wlc.view.TipView;

public class CustomerHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CustomerHistoryAdapter.ViewHolder target;

  @UiThread
  public CustomerHistoryAdapter$ViewHolder_ViewBinding(CustomerHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
    target.tvChatTips = Utils.findRequiredViewAsType(source, R.id.tv_chat_tips, "field 'tvChatTips'", TipView.class);
    target.ivChatIcon = Utils.findRequiredViewAsType(source, R.id.iv_chat_icon, "field 'ivChatIcon'", ImageView.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    target.tvChatDel = Utils.findRequiredViewAsType(source, R.id.tv_chat_del, "field 'tvChatDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatTime = null;
    target.tvChatTips = null;
    target.ivChatIcon = null;
    target.tvChatName = null;
    target.tvChatDel = null;
  }
}
