/*
 * Binds CompanyFragment's empty-view stub, list and more-companies link from the given root view,
 * and routes taps on the link to the fragment's no-argument onClick. unbind clears those fields
 * and the link's listener, and throws if the bindings were already cleared.
 */
package com.ralsator.wlc.activity.ui.personnel.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class CompanyFragment_ViewBinding implements Unbinder {
  public CompanyFragment target;

  /**
   * Kept so unbind can detach the link's listener after the fragment's field has been nulled.
   */
  public View tvMoreCompanyView;

  @UiThread
  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    View view;
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_company, "field 'tvMoreCompany' and method 'onClick'");
    target.tvMoreCompany = Utils.castView(view, R.id.tv_more_company, "field 'tvMoreCompany'", TextView.class);
    tvMoreCompanyView = view;
    // The click handler ignores the tapped view because the fragment's onClick takes no argument.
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
    CompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvCompany = null;
    target.tvMoreCompany = null;

    tvMoreCompanyView.setOnClickListener(null);
    tvMoreCompanyView = null;
  }
}
