/*
 * Finds the five views of a fan row and assigns them to FansAdapter.ViewHolder's fields, and
 * clears them again on unbind. viewLine is taken as a plain View, while the other four are checked
 * against their types. A second unbind throws IllegalStateException.
 */
package com.ralsator.wlc.activity.ui.personnel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class FansAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FansAdapter.ViewHolder target;

    @UiThread
    public FansAdapter$ViewHolder_ViewBinding(FansAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.tvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tvFansName'", TextView.class);
        target.tvLowerTime = Utils.findRequiredViewAsType(source, R.id.tv_lower_time, "field 'tvLowerTime'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivFansChat = Utils.findRequiredViewAsType(source, R.id.iv_fans_chat, "field 'ivFansChat'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the null check above rejects any repeated call.
        this.target = null;

        target.ivHeadIcon = null;
        target.tvFansName = null;
        target.tvLowerTime = null;
        target.viewLine = null;
        target.ivFansChat = null;
    }
}
