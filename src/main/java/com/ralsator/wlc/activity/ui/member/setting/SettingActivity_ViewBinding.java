/*
 * Connects SettingActivity's view fields and its onClick handler to the views in its layout, and
 * disconnects them again. The constructor looks up each required view by id under the source view
 * and assigns the ones the activity has fields for. For each of the eight clickable ids it keeps
 * its own reference and sets a DebouncingOnClickListener that forwards the tapped view to
 * target.onClick. unbind nulls the activity's fields and removes every listener it set; a second
 * call throws IllegalStateException.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  public SettingActivity target;

  /**
   * These references exist so unbind can remove the listeners, including on the five clickable
   * views the activity has no field for: logout, nickname, phone, update and login password.
   */
  public View iconView;
  public View realNameView;
  public View inviteCodeView;
  public View logoutView;
  public View nickNameView;
  public View phoneView;
  public View updateView;
  public View loginPwdView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view; it is used in the
    // error raised when the view is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_setting_icon, "field 'ivSettingIcon' and method 'onClick'");
    target.ivSettingIcon = Utils.castView(view, R.id.iv_setting_icon, "field 'ivSettingIcon'", ImageView.class);
    iconView = view;
    // Debouncing drops rapid repeat taps before they reach onClick, so a quick double tap does not
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSettingNick = Utils.findRequiredViewAsType(source, R.id.tv_setting_nick, "field 'tvSettingNick'", TextView.class);
    target.tvUpdateNick = Utils.findRequiredViewAsType(source, R.id.tv_update_nick, "field 'tvUpdateNick'", TextView.class);
    target.tvUpdatePhone = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'tvUpdatePhone'", TextView.class);
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.tvSettingIdentify = Utils.findRequiredViewAsType(source, R.id.tv_setting_identify, "field 'tvSettingIdentify'", TextView.class);
    target.tvSettingVerson = Utils.findRequiredViewAsType(source, R.id.tv_setting_verson, "field 'tvSettingVerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_realName, "field 'rlSettingRealName' and method 'onClick'");
    target.rlSettingRealName = Utils.castView(view, R.id.rl_setting_realName, "field 'rlSettingRealName'", RelativeLayout.class);
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSettingRealState = Utils.findRequiredViewAsType(source, R.id.tv_setting_realState, "field 'tvSettingRealState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_inviteCode, "field 'rlSettingInviteCode' and method 'onClick'");
    target.rlSettingInviteCode = Utils.castView(view, R.id.rl_setting_inviteCode, "field 'rlSettingInviteCode'", RelativeLayout.class);
    inviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSettingLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_setting_login_pwd, "field 'tvSettingLoginPwd'", TextView.class);
    // From here on the rows only need a click listener, so no field is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.tv_setting_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_nickName, "method 'onClick'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_phone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_login_pwd, "method 'onClick'");
    loginPwdView = view;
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
    // The target is taken and cleared first, then each activity field is nulled, then each stored
    // view loses its listener and its reference, so neither side keeps the other reachable.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSettingIcon = null;
    target.tvSettingNick = null;
    target.tvUpdateNick = null;
    target.tvUpdatePhone = null;
    target.tvSettingPhone = null;
    target.tvSettingIdentify = null;
    target.tvSettingVerson = null;
    target.rlSettingRealName = null;
    target.tvSettingRealState = null;
    target.rlSettingInviteCode = null;
    target.tvSettingLoginPwd = null;

    iconView.setOnClickListener(null);
    iconView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    loginPwdView.setOnClickListener(null);
    loginPwdView = null;
  }
}
