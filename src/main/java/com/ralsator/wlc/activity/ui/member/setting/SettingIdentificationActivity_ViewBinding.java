/*
 * Binds SettingIdentificationActivity to its layout. The constructor fills the activity's seven
 * view fields and gives the two image views and the commit view a DebouncingOnClickListener that
 * passes the clicked view to onClick, which picks the action by id. unbind nulls all seven fields,
 * removes the three listeners and throws if called again.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class SettingIdentificationActivity_ViewBinding implements Unbinder {
  public SettingIdentificationActivity target;

  /**
   * view2131296668, view2131296669 and view2131297284 hold the same objects as ivIdFront,
   * ivIdReverse and tvIdentificationCommit, so unbind can still reach them after the activity's
   * fields are nulled.
   */
  public View view2131296668;

  public View view2131296669;

  public View view2131297284;

  @UiThread
  public SettingIdentificationActivity_ViewBinding(
      SettingIdentificationActivity activity) {
    // Searches from the decor view, so the activity's layout has to be in place first.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingIdentificationActivity_ViewBinding(
      final SettingIdentificationActivity target, View source) {
    this.target = target;

    View view;
    target.etIdentificationName = Utils.findRequiredViewAsType(source, R.id.et_identification_name, "field 'etIdentificationName'", EditText.class);
    target.rbIdentifucationBoy = Utils.findRequiredViewAsType(source, R.id.rb_identifucation_boy, "field 'rbIdentifucationBoy'", RadioButton.class);
    target.rbIdentifucationGirl = Utils.findRequiredViewAsType(source, R.id.rb_identifucation_girl, "field 'rbIdentifucationGirl'", RadioButton.class);
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", EditText.class);
    // The view is found once and used twice: cast and stored in the activity field, and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_id_front, "field 'ivIdFront' and method 'onClick'");
    target.ivIdFront = Utils.castView(view, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick switch on the view id. The debouncing listener ignores a repeat
        // tap that lands before it re-enables, so a quick double tap calls onClick once.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_reverse, "field 'ivIdReverse' and method 'onClick'");
    target.ivIdReverse = Utils.castView(view, R.id.iv_id_reverse, "field 'ivIdReverse'", ImageView.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identification_commit, "field 'tvIdentificationCommit' and method 'onClick'");
    target.tvIdentificationCommit = Utils.castView(view, R.id.tv_identification_commit, "field 'tvIdentificationCommit'", TextView.class);
    view2131297284 = view;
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
    SettingIdentificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of working on
    // released views.
    this.target = null;

    target.etIdentificationName = null;
    target.rbIdentifucationBoy = null;
    target.rbIdentifucationGirl = null;
    target.etIdentificationNumber = null;
    target.ivIdFront = null;
    target.ivIdReverse = null;
    target.tvIdentificationCommit = null;

    // Listeners are removed from the saved views because the activity's matching fields were
    // already nulled above.
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
  }
}
