package com.ralsator.wlc.activity.ui.record.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;

public class TotalFragment_ViewBinding implements Unbinder {
  public TotalFragment target;

  public View viewTvRecordDate;
  public View viewTvRecordDeduction;
  public View viewTvRecordProject;
  public View viewTvRecordCount;
  public View viewTvRecordHistory;
  public View viewTvRecordType;
  public View viewTvRecord;
  public View viewTvRecordBase;

  @UiThread
  public TotalFragment_ViewBinding(final TotalFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_type, "field 'tvRecordType' and method 'onClick'");
    target.tvRecordType = Utils.castView(view, R.id.tv_record_type, "field 'tvRecordType'", TextView.class);
    viewTvRecordType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_count, "field 'tvRecordCount' and method 'onClick'");
    target.tvRecordCount = Utils.castView(view, R.id.tv_record_count, "field 'tvRecordCount'", TextView.class);
    viewTvRecordCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_date, "field 'tvRecordDate' and method 'onClick'");
    target.tvRecordDate = Utils.castView(view, R.id.tv_record_date, "field 'tvRecordDate'", TextView.class);
    viewTvRecordDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_deduction, "method 'onClick'");
    viewTvRecordDeduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_project, "method 'onClick'");
    viewTvRecordProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_history, "method 'onClick'");
    viewTvRecordHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_base, "method 'onClick'");
    viewTvRecordBase = view;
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
    TotalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.tvRecordType = null;
    target.tvRecordCount = null;
    target.tvRecordDate = null;

    viewTvRecordDate.setOnClickListener(null);
    viewTvRecordDate = null;
    viewTvRecordDeduction.setOnClickListener(null);
    viewTvRecordDeduction = null;
    viewTvRecordProject.setOnClickListener(null);
    viewTvRecordProject = null;
    viewTvRecordCount.setOnClickListener(null);
    viewTvRecordCount = null;
    viewTvRecordHistory.setOnClickListener(null);
    viewTvRecordHistory = null;
    viewTvRecordType.setOnClickListener(null);
    viewTvRecordType = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewTvRecordBase.setOnClickListener(null);
    viewTvRecordBase = null;
  }
}
