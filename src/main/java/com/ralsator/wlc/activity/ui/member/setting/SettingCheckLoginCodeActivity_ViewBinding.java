/*
 * Assigns the six view fields of SettingCheckLoginCodeActivity by id from a source view and clears
 * them again; no click handlers are involved. The one-argument constructor searches the activity's
 * decor view, so the layout must already be set. Each lookup fails when its id is missing or has
 * the wrong view type.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class SettingCheckLoginCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind finds it null and throws.
   */
  public SettingCheckLoginCodeActivity target;

  @UiThread
  public SettingCheckLoginCodeActivity_ViewBinding(SettingCheckLoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCheckLoginCodeActivity_ViewBinding(SettingCheckLoginCodeActivity target,
      View source) {
    this.target = target;

    target.tvCheckPhone = Utils.findRequiredViewAsType(source, R.id.tv_check_phone, "field 'tvCheckPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code_1, "field 'tvCode1'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code_2, "field 'tvCode2'", TextView.class);
    target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code_3, "field 'tvCode3'", TextView.class);
    target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code_4, "field 'tvCode4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so the activity loses its view references and the
    // binding no longer holds the activity.
    SettingCheckLoginCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckPhone = null;
    target.etCode = null;
    target.tvCode1 = null;
    target.tvCode2 = null;
    target.tvCode3 = null;
    target.tvCode4 = null;
  }
}
