/*
 * Connects PersonnelAgentActivity's annotated fields and its onClick handler to the views of a
 * layout, and undoes that in unbind. The constructor looks up each required view by id and casts
 * it to the field's type. The three clickable views are also kept in view7f090385, view7f090386
 * and view7f090384 so that unbind can remove their listeners. Each listener is ButterKnife's
 * DebouncingOnClickListener, which filters rapid repeat clicks and forwards to target.onClick.
 * unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelAgentActivity_ViewBinding implements Unbinder {
  public PersonnelAgentActivity target;

  public View view7f090385;

  public View view7f090386;

  public View view7f090384;

  @UiThread
  public PersonnelAgentActivity_ViewBinding(PersonnelAgentActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelAgentActivity_ViewBinding(final PersonnelAgentActivity target, View source) {
    this.target = target;

    View view;
    target.etAgentName = Utils.findRequiredViewAsType(source, R.id.et_agent_name, "field 'etAgentName'", EditText.class);
    target.etAgentPhone = Utils.findRequiredViewAsType(source, R.id.et_agent_phone, "field 'etAgentPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agent_address, "field 'tvAgentAddress' and method 'onClick'");
    target.tvAgentAddress = Utils.castView(view, R.id.tv_agent_address, "field 'tvAgentAddress'", TextView.class);
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAgentId = Utils.findRequiredViewAsType(source, R.id.et_agent_id, "field 'etAgentId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agent_address_detail, "field 'tvAgentAddressDetail' and method 'onClick'");
    target.tvAgentAddressDetail = Utils.castView(view, R.id.tv_agent_address_detail, "field 'tvAgentAddressDetail'", TextView.class);
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tvAgent' and method 'onClick'");
    target.tvAgent = Utils.castView(view, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    view7f090384 = view;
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
    PersonnelAgentActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAgentName = null;
    target.etAgentPhone = null;
    target.tvAgentAddress = null;
    target.etAgentId = null;
    target.tvAgentAddressDetail = null;
    target.tvAgent = null;

    // Removing the listeners leaves the views with no reference back to the activity after
    // unbinding.
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
  }
}
