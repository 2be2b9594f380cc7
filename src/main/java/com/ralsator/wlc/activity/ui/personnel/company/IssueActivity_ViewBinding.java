/*
 * Finds the issue screen's views under a given root view, stores them in the IssueActivity's
 * fields, and sends clicks on nine of them to the activity's single onClick(View) handler. The
 * two-argument constructor does all the work; the one-argument form searches from the activity
 * window's decor view. Each clickable view is also kept in a field here, so that unbind can first
 * clear the activity's view fields and then detach every listener. Binding needs the layout
 * already set, because every lookup is required and fails otherwise. unbind may run only once.
 */
package com.ralsator.wlc.activity.ui.personnel.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class IssueActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to detect a second call.
   */
  public IssueActivity target;

  /**
   * Clickable views are kept here apart from the activity's own fields, so unbind can still reach
   * them to remove listeners after those fields are nulled.
   */
  public View ivIssueIsUpView;

  public View tvIssueJobAddrView;

  public View tvIssueJobAddrDetailView;

  public View tvIssueJobTypeView;

  public View ivIssuePicView;

  public View tvIssueWorkTypeView;

  public View tvIssueView;

  public View tvIssueWorkFuncView;

  /**
   * tv_right has no matching field on the activity, so this reference is the only one kept for it,
   * and it is used only to detach its listener.
   */
  public View tvRightView;

  @UiThread
  public IssueActivity_ViewBinding(IssueActivity target) {
    // The decor view is the window's root, so any id in the activity's content layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueActivity_ViewBinding(final IssueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message includes this text when the
    // id is missing, so a layout without any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_issue_isUp, "field 'ivIssueIsUp' and method 'onClick'");
    // castView throws if the found view is not an ImageView, again naming the field in the
    // message.
    target.ivIssueIsUp = Utils.castView(view, R.id.iv_issue_isUp, "field 'ivIssueIsUp'", ImageView.class);
    ivIssueIsUpView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // It passes the clicked view on, so onClick can tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields go through findRequiredViewAsType, which does the lookup and the
    // cast in one step. They get no listener and so no stored reference here.
    target.etIssueJob = Utils.findRequiredViewAsType(source, R.id.et_issue_job, "field 'etIssueJob'", EditText.class);
    target.etIssueJobPerson = Utils.findRequiredViewAsType(source, R.id.et_issue_job_person, "field 'etIssueJobPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_issue_job_addr, "field 'tvIssueJobAddr' and method 'onClick'");
    target.tvIssueJobAddr = Utils.castView(view, R.id.tv_issue_job_addr, "field 'tvIssueJobAddr'", TextView.class);
    tvIssueJobAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_job_addr_detail, "field 'tvIssueJobAddrDetail' and method 'onClick'");
    target.tvIssueJobAddrDetail = Utils.castView(view, R.id.tv_issue_job_addr_detail, "field 'tvIssueJobAddrDetail'", TextView.class);
    tvIssueJobAddrDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIssueJobMoney = Utils.findRequiredViewAsType(source, R.id.et_issue_job_money, "field 'etIssueJobMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_issue_job_type, "field 'tvIssueJobType' and method 'onClick'");
    target.tvIssueJobType = Utils.castView(view, R.id.tv_issue_job_type, "field 'tvIssueJobType'", TextView.class);
    tvIssueJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_issue_pic, "field 'ivIssuePic' and method 'onClick'");
    target.ivIssuePic = Utils.castView(view, R.id.iv_issue_pic, "field 'ivIssuePic'", ImageView.class);
    ivIssuePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIssueSelf = Utils.findRequiredViewAsType(source, R.id.et_issue_self, "field 'etIssueSelf'", EditText.class);
    target.tvIssueSelfNum = Utils.findRequiredViewAsType(source, R.id.tv_issue_self_num, "field 'tvIssueSelfNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_issue_work_type, "field 'tvIssueWorkType' and method 'onClick'");
    target.tvIssueWorkType = Utils.castView(view, R.id.tv_issue_work_type, "field 'tvIssueWorkType'", TextView.class);
    tvIssueWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onClick'");
    target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    tvIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIssueJobUser = Utils.findRequiredViewAsType(source, R.id.et_issue_job_user, "field 'etIssueJobUser'", EditText.class);
    target.etIssueJobPhone = Utils.findRequiredViewAsType(source, R.id.et_issue_job_phone, "field 'etIssueJobPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_issue_work_func, "field 'tvIssueWorkFunc' and method 'onClick'");
    target.tvIssueWorkFunc = Utils.castView(view, R.id.tv_issue_work_func, "field 'tvIssueWorkFunc'", TextView.class);
    tvIssueWorkFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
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
    IssueActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call hits the guard above.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree once binding
    // ends.
    target.ivIssueIsUp = null;
    target.etIssueJob = null;
    target.etIssueJobPerson = null;
    target.tvIssueJobAddr = null;
    target.tvIssueJobAddrDetail = null;
    target.etIssueJobMoney = null;
    target.tvIssueJobType = null;
    target.ivIssuePic = null;
    target.etIssueSelf = null;
    target.tvIssueSelfNum = null;
    target.tvIssueWorkType = null;
    target.tvIssue = null;
    target.etIssueJobUser = null;
    target.etIssueJobPhone = null;
    target.tvIssueWorkFunc = null;

    // Each listener holds the activity, so it is removed from its view, and then the stored view
    // reference is dropped as well.
    ivIssueIsUpView.setOnClickListener(null);
    ivIssueIsUpView = null;
    tvIssueJobAddrView.setOnClickListener(null);
    tvIssueJobAddrView = null;
    tvIssueJobAddrDetailView.setOnClickListener(null);
    tvIssueJobAddrDetailView = null;
    tvIssueJobTypeView.setOnClickListener(null);
    tvIssueJobTypeView = null;
    ivIssuePicView.setOnClickListener(null);
    ivIssuePicView = null;
    tvIssueWorkTypeView.setOnClickListener(null);
    tvIssueWorkTypeView = null;
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
    tvIssueWorkFuncView.setOnClickListener(null);
    tvIssueWorkFuncView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
