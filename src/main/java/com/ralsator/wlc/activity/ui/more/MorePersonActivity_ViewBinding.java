/*
 * Binds MorePersonActivity's search box, its two RecyclerViews, the empty-state ViewStub and the
 * refresh layout, and sends clicks on the search button to onClick(View). Each lookup must
 * succeed, or binding stops with an exception naming the field. unbind() reverses both steps and
 * throws if it is called a second time.
 */
package com.ralsator.wlc.activity.ui.more;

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

public class MorePersonActivity_ViewBinding implements Unbinder {
  public MorePersonActivity target;

  public View viewTvSearch;

  @UiThread
  public MorePersonActivity_ViewBinding(MorePersonActivity target) {
    // This searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePersonActivity_ViewBinding(final MorePersonActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
    // Only the stub is bound here; the activity inflates the empty view from it later.
    target.vsEmptyPerson = Utils.findRequiredViewAsType(source, R.id.vs_empty_person, "field 'vsEmptyPerson'", ViewStub.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvPersonnelScreen = Utils.findRequiredViewAsType(source, R.id.rv_personnel_screen, "field 'rvPersonnelScreen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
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
    MorePersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvPersonnel = null;
    target.vsEmptyPerson = null;
    target.refreshLayout = null;
    target.rvPersonnelScreen = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener captured.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
