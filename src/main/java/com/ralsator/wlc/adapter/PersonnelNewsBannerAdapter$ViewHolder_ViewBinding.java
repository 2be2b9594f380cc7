/*
 * Wires a news banner row holder to its layout: the constructor finds the title, time and icon
 * views by id in the row and stores them in the holder, and unbind nulls them and the target. The
 * holder's ButterKnife.bind call reaches this class through its binary name.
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

public class PersonnelNewsBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonnelNewsBannerAdapter.ViewHolder target;

  @UiThread
  public PersonnelNewsBannerAdapter$ViewHolder_ViewBinding(PersonnelNewsBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.ivNewsIcon = Utils.findRequiredViewAsType(source, R.id.iv_news_icon, "field 'ivNewsIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelNewsBannerAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    target.ivNewsIcon = null;
  }
}
