/*
 * Binds PersonnelEntryPlatformIntroduceActivity's image and button fields to its layout and sends
 * button clicks to the activity's no-argument onClick. The button view is also kept here so unbind
 * can remove its listener. unbind clears the fields and the target, and throws if it is called a
 * second time.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelEntryPlatformIntroduceActivity_ViewBinding implements Unbinder {
  public PersonnelEntryPlatformIntroduceActivity target;

  public View tvEntryPlatformView;

  /**
   * Searches from the window's decor view, so the content layout must be set before binding.
   */
  @UiThread
  public PersonnelEntryPlatformIntroduceActivity_ViewBinding(
      PersonnelEntryPlatformIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelEntryPlatformIntroduceActivity_ViewBinding(
      final PersonnelEntryPlatformIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if the id is missing or the view is not of the expected type.
    target.ivEntryPlatform = Utils.findRequiredViewAsType(source, R.id.iv_entry_platform, "field 'ivEntryPlatform'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_entry_platform, "field 'tvEntryPlatform' and method 'onClick'");
    target.tvEntryPlatform = Utils.castView(view, R.id.tv_entry_platform, "field 'tvEntryPlatform'", TextView.class);
    tvEntryPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click target takes no view argument, since only one view is bound to it.
        target.onClick();
      }
    });
  }

  /**
   * A null target means the bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonnelEntryPlatformIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEntryPlatform = null;
    target.tvEntryPlatform = null;

    tvEntryPlatformView.setOnClickListener(null);
    tvEntryPlatformView = null;
  }
}
