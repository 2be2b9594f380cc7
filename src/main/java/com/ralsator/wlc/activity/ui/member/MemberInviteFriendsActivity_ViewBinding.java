/*
 * Binds MemberInviteFriendsActivity's banner pager, right icon and save text to views found in the
 * given root, and routes clicks on the icon and on the save text to the activity's onClick(View).
 * Both clickable views are kept in fields so that unbind can detach their listeners. unbind must
 * run at most once.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberInviteFriendsActivity_ViewBinding implements Unbinder {
  public MemberInviteFriendsActivity target;

  public View view7f0901bc;

  public View view7f0904c1;

  @UiThread
  public MemberInviteFriendsActivity_ViewBinding(MemberInviteFriendsActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInviteFriendsActivity_ViewBinding(final MemberInviteFriendsActivity target,
      View source) {
    this.target = target;

    View view;
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    // One lookup serves both the ivRight field and the click binding; findRequiredView throws if
    // the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f0901bc = view;
    // The debouncing listener drops clicks that arrive in quick succession and passes the clicked
    // view, so onClick can tell the icon from the save text by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0904c1 = view;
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
    MemberInviteFriendsActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.ivRight = null;
    target.tvSave = null;

    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
  }
}
