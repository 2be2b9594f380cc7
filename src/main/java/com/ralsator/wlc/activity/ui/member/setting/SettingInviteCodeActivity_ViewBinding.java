/*
 * Binds SettingInviteCodeActivity to its layout. The constructor fills etInviteCode and gives
 * tv_right and iv_invite_clear debounced listeners that pass the clicked view to onClick, which
 * chooses the action by id. unbind nulls the field, removes both listeners and throws on a second
 * call.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class SettingInviteCodeActivity_ViewBinding implements Unbinder {
  public SettingInviteCodeActivity target;

  /**
   * view2131297472 is the tv_right view and view2131296670 the iv_invite_clear view, as set in the
   * constructor; both are kept so unbind can remove their listeners.
   */
  public View view2131297472;

  public View view2131296670;

  @UiThread
  public SettingInviteCodeActivity_ViewBinding(
      SettingInviteCodeActivity activity) {
    // Searches from the decor view, so the activity's layout has to be in place first.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingInviteCodeActivity_ViewBinding(
      final SettingInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_inviteCode, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because onClick picks the action from its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_clear, "method 'onClick'");
    view2131296670 = view;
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
    // The local copy keeps the activity reachable after this.target is cleared, so its field can
    // still be nulled below.
    SettingInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInviteCode = null;

    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
