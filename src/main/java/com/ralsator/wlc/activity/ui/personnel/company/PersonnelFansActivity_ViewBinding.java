/*
 * Binds the fans screen's search box, empty-state stub, list and refresh layout to the activity's
 * fields, and sends clicks on tv_search to its no-argument onClick. Each lookup is required and
 * fails if the id is missing. unbind clears the fields and detaches the listener, and throws if
 * called twice.
 */
package com.ralsator.wlc.activity.ui.personnel.company;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonnelFansActivity_ViewBinding implements Unbinder {
  public PersonnelFansActivity target;

  /**
   * Only the search button gets a listener, so only its view is kept here for unbind.
   */
  public View tvSearchView;

  @UiThread
  public PersonnelFansActivity_ViewBinding(PersonnelFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelFansActivity_ViewBinding(final PersonnelFansActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvFans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'rvFans'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, since only this one view is wired to it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.vsEmpty = null;
    target.rvFans = null;
    target.refreshLayout = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
