/*
 * Attaches the save-card activity's views and its save-button click, in the form ButterKnife
 * generates. The constructor looks up each required view under the source view and assigns it onto
 * the activity's public fields. It also keeps the button in savePicView so unbind can remove the
 * listener later. unbind nulls every bound field and refuses to run twice.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelSaveJobPicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public PersonnelSaveJobPicActivity target;

  public View savePicView;

  @UiThread
  public PersonnelSaveJobPicActivity_ViewBinding(PersonnelSaveJobPicActivity target) {
    // The one-argument form searches the whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelSaveJobPicActivity_ViewBinding(final PersonnelSaveJobPicActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type, using the quoted
    // field description in the message.
    target.ivSavePicHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_save_pic_head_icon, "field 'ivSavePicHeadIcon'", ImageView.class);
    target.tvSavePicName = Utils.findRequiredViewAsType(source, R.id.tv_save_pic_name, "field 'tvSavePicName'", TextView.class);
    target.tvSavePicJobName = Utils.findRequiredViewAsType(source, R.id.tv_save_pic_job_name, "field 'tvSavePicJobName'", TextView.class);
    target.tvSavePicJobMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_pic_job_money, "field 'tvSavePicJobMoney'", TextView.class);
    target.ivSavePicJobIcon = Utils.findRequiredViewAsType(source, R.id.iv_save_pic_job_icon, "field 'ivSavePicJobIcon'", ImageView.class);
    target.ivSavePicCode = Utils.findRequiredViewAsType(source, R.id.iv_save_pic_code, "field 'ivSavePicCode'", ImageView.class);
    View view;
    // tv_save_pic is looked up once and serves both as the tvSavePic field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "field 'tvSavePic' and method 'onClick'");
    target.tvSavePic = Utils.castView(view, R.id.tv_save_pic, "field 'tvSavePic'", TextView.class);
    savePicView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, on top of the enabled toggling done in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llSavePic = Utils.findRequiredViewAsType(source, R.id.ll_save_pic, "field 'llSavePic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelSaveJobPicActivity target = this.target;
    // A second unbind call fails here instead of silently touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSavePicHeadIcon = null;
    target.tvSavePicName = null;
    target.tvSavePicJobName = null;
    target.tvSavePicJobMoney = null;
    target.ivSavePicJobIcon = null;
    target.ivSavePicCode = null;
    target.tvSavePic = null;
    target.llSavePic = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    savePicView.setOnClickListener(null);
    savePicView = null;
  }
}
