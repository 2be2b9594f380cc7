/*
 * Binds SettingUpdateNickActivity's nickname field and sends clicks on the title bar's right view
 * to its no-argument onClick. unbind reverses both and throws if called twice.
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

public class SettingUpdateNickActivity_ViewBinding implements Unbinder {
  public SettingUpdateNickActivity target;

  public View viewTvRight;

  @UiThread
  public SettingUpdateNickActivity_ViewBinding(SettingUpdateNickActivity target) {
    // Searches from the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUpdateNickActivity_ViewBinding(final SettingUpdateNickActivity target, View source) {
    this.target = target;

    View view;
    target.etUpdateNick = Utils.findRequiredViewAsType(source, R.id.et_update_nick, "field 'etUpdateNick'", EditText.class);
    // The clicked view is ignored because onClick takes no argument; the view is stored only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingUpdateNickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUpdateNick = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
