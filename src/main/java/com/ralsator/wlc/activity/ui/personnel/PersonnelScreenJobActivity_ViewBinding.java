/*
 * Attaches the filter screen's two grids and two salary fields to the activity in ButterKnife's
 * generated form. It routes taps on both the reset and the confirm button to the shared
 * onClick(View), which tells them apart by view id. resetView and sureView are kept only so unbind
 * can detach their listeners. unbind nulls the fields and throws if called again.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelScreenJobActivity_ViewBinding implements Unbinder {
  public PersonnelScreenJobActivity target;

  public View resetView;

  public View sureView;

  @UiThread
  public PersonnelScreenJobActivity_ViewBinding(PersonnelScreenJobActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelScreenJobActivity_ViewBinding(final PersonnelScreenJobActivity target,
      View source) {
    this.target = target;

    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_payType, "field 'rvPayType'", RecyclerView.class);
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
    target.etStartSalary = Utils.findRequiredViewAsType(source, R.id.et_start_salary, "field 'etStartSalary'", EditText.class);
    target.etEndSalary = Utils.findRequiredViewAsType(source, R.id.et_end_salary, "field 'etEndSalary'", EditText.class);
    View view;
    // The buttons are looked up only for their clicks; neither is stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    sureView = view;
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
    PersonnelScreenJobActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayType = null;
    target.rvWelfare = null;
    target.etStartSalary = null;
    target.etEndSalary = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // classes.
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
