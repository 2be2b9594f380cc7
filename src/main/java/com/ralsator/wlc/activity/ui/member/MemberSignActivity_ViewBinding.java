/*
 * Connects MemberSignActivity's view fields to views found by id under a root view. It also routes
 * taps on tv_sign to the activity's onClick through a debouncing listener. Calling unbind nulls
 * every field and detaches that listener; it must be called at most once.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberSignActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public MemberSignActivity target;

  /**
   * Keeps the tv_sign view so unbind can remove its click listener after target.tvSign has been
   * cleared.
   */
  public View view7f0904e8;

  @UiThread
  public MemberSignActivity_ViewBinding(MemberSignActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberSignActivity_ViewBinding(final MemberSignActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils helpers throw if the id is absent or the view
    // is the wrong type. The quoted text names the field in that error.
    target.tvSignTextDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_text_day, "field 'tvSignTextDay'", TextView.class);
    target.ivSign1 = Utils.findRequiredViewAsType(source, R.id.iv_sign_1, "field 'ivSign1'", ImageView.class);
    target.ivSign11 = Utils.findRequiredViewAsType(source, R.id.iv_sign_1_1, "field 'ivSign11'", ImageView.class);
    target.tvSignTime1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_1, "field 'tvSignTime1'", TextView.class);
    target.ivSign2 = Utils.findRequiredViewAsType(source, R.id.iv_sign_2, "field 'ivSign2'", ImageView.class);
    target.ivSign21 = Utils.findRequiredViewAsType(source, R.id.iv_sign_2_1, "field 'ivSign21'", ImageView.class);
    target.tvSignTime2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_2, "field 'tvSignTime2'", TextView.class);
    target.ivSign3 = Utils.findRequiredViewAsType(source, R.id.iv_sign_3, "field 'ivSign3'", ImageView.class);
    target.ivSign31 = Utils.findRequiredViewAsType(source, R.id.iv_sign_3_1, "field 'ivSign31'", ImageView.class);
    target.tvSignTime3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_3, "field 'tvSignTime3'", TextView.class);
    target.ivSign4 = Utils.findRequiredViewAsType(source, R.id.iv_sign_4, "field 'ivSign4'", ImageView.class);
    target.ivSign41 = Utils.findRequiredViewAsType(source, R.id.iv_sign_4_1, "field 'ivSign41'", ImageView.class);
    target.tvSignTime4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_4, "field 'tvSignTime4'", TextView.class);
    target.ivSign5 = Utils.findRequiredViewAsType(source, R.id.iv_sign_5, "field 'ivSign5'", ImageView.class);
    target.ivSign51 = Utils.findRequiredViewAsType(source, R.id.iv_sign_5_1, "field 'ivSign51'", ImageView.class);
    target.tvSignTime5 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_5, "field 'tvSignTime5'", TextView.class);
    target.ivSign6 = Utils.findRequiredViewAsType(source, R.id.iv_sign_6, "field 'ivSign6'", ImageView.class);
    target.ivSign61 = Utils.findRequiredViewAsType(source, R.id.iv_sign_6_1, "field 'ivSign61'", ImageView.class);
    target.tvSignTime6 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_6, "field 'tvSignTime6'", TextView.class);
    target.ivSign7 = Utils.findRequiredViewAsType(source, R.id.iv_sign_7, "field 'ivSign7'", ImageView.class);
    target.ivSign71 = Utils.findRequiredViewAsType(source, R.id.iv_sign_7_1, "field 'ivSign71'", ImageView.class);
    target.tvSignTime7 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_7, "field 'tvSignTime7'", TextView.class);
    target.tvSign1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_1, "field 'tvSign1'", TextView.class);
    target.tvSign2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_2, "field 'tvSign2'", TextView.class);
    target.tvSign3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_3, "field 'tvSign3'", TextView.class);
    target.tvSign4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_4, "field 'tvSign4'", TextView.class);
    target.tvSign5 = Utils.findRequiredViewAsType(source, R.id.tv_sign_5, "field 'tvSign5'", TextView.class);
    target.tvSign6 = Utils.findRequiredViewAsType(source, R.id.tv_sign_6, "field 'tvSign6'", TextView.class);
    target.tvSign7 = Utils.findRequiredViewAsType(source, R.id.tv_sign_7, "field 'tvSign7'", TextView.class);
    // tv_sign is fetched once as a plain View because it serves both as the tvSign field and as
    // the click source.
    View view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f0904e8 = view;
    // DebouncingOnClickListener drops a click that comes right after another, then forwards to
    // target.onClick, the activity's sign-in entry point.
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
    MemberSignActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignTextDay = null;
    target.ivSign1 = null;
    target.ivSign11 = null;
    target.tvSignTime1 = null;
    target.ivSign2 = null;
    target.ivSign21 = null;
    target.tvSignTime2 = null;
    target.ivSign3 = null;
    target.ivSign31 = null;
    target.tvSignTime3 = null;
    target.ivSign4 = null;
    target.ivSign41 = null;
    target.tvSignTime4 = null;
    target.ivSign5 = null;
    target.ivSign51 = null;
    target.tvSignTime5 = null;
    target.ivSign6 = null;
    target.ivSign61 = null;
    target.tvSignTime6 = null;
    target.ivSign7 = null;
    target.ivSign71 = null;
    target.tvSignTime7 = null;
    target.tvSign1 = null;
    target.tvSign2 = null;
    target.tvSign3 = null;
    target.tvSign4 = null;
    target.tvSign5 = null;
    target.tvSign6 = null;
    target.tvSign7 = null;
    target.tvSign = null;

    // Removing the listener stops the anonymous class, which holds target, from being kept alive
    // by the view.
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
  }
}
