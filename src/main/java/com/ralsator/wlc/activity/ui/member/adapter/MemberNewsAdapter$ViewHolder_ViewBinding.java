/*
 * Binds the title, time and read-marker views of a news row holder by id, and unbind clears them.
 * A second unbind throws IllegalStateException because the first call nulls the target.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberNewsAdapter.ViewHolder target;

  @UiThread
  public MemberNewsAdapter$ViewHolder_ViewBinding(MemberNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, with the field named in its
    // message.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.ivIsRead = Utils.findRequiredViewAsType(source, R.id.iv_isRead, "field 'ivIsRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    target.ivIsRead = null;
  }
}
