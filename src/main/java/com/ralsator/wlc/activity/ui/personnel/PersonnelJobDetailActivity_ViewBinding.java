/*
 * Finds each view PersonnelJobDetailActivity uses in the given view tree and stores it in the
 * activity's fields. It attaches a debounced listener to ten views, and every one of them forwards
 * its clicks to the activity's single onClick(View). The constructor must run after the activity's
 * content view exists. unbind must run at most once after that: it nulls the activity's fields and
 * detaches all ten listeners. This class keeps each clickable view in its own field, because four
 * of them (ll_title_back, tv_job_nav, ll_job_reward_tip and tv_kf) get no activity field and
 * unbind still has to reach them.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;
import com.youth.banner.Banner;

/**
 * Binds PersonnelJobDetailActivity's views and sends their clicks to onClick; unbind reverses both.
 * The click ids are the literal ids of the activity's @OnClick (pinned in res/values/public.xml),
 * so the fields are named after their hex values.
 */
public class PersonnelJobDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and uses that null as its "already cleared" check.
   */
  public PersonnelJobDetailActivity target;

  /**
   * Holds the ll_title_back view. The activity has no field for it, so only this field lets unbind
   * detach its listener.
   */
  public View view7f090235;
  /**
   * Holds the ll_job_dormitory view, which is also the activity's llJobDormitory.
   */
  public View view7f09021a;
  /**
   * Holds the tv_job_nav view. Only this class keeps it.
   */
  public View view7f090431;
  /**
   * Holds the ll_job_reward_tip view. Only this class keeps it.
   */
  public View view7f090221;
  /**
   * Holds the tv_job_detail_share view, which is also tvJobDetailShare.
   */
  public View view7f090429;
  /**
   * Holds the tv_kf view. Only this class keeps it.
   */
  public View view7f09043c;
  /**
   * Holds the tv_job_detail_enter view, which is also tvJobDetailEnter.
   */
  public View view7f090428;
  /**
   * Holds the iv_startPlay view, which is also ivStartPlay.
   */
  public View view7f0901da;
  /**
   * Holds the tv_job_company_url view, which is also tvJobCompanyUrl.
   */
  public View view7f090427;
  /**
   * Holds the tv_job_comment_more view, which is also tvJobCommentMore.
   */
  public View view7f090424;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole window.
   * If the content view has not been set yet, the first required lookup throws.
   */
  @UiThread
  public PersonnelJobDetailActivity_ViewBinding(PersonnelJobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelJobDetailActivity_ViewBinding(final PersonnelJobDetailActivity target, View source) {
    this.target = target;

    // One variable is reused for each clickable view. It carries the found view through the cast,
    // into the stored field, and on to setOnClickListener.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException, quoting its string argument, if
    // the id is missing from source or the view is not of the given class. The layout must
    // therefore contain every id bound here, each with a matching type.
    target.jobBanner = Utils.findRequiredViewAsType(source, R.id.job_banner, "field 'jobBanner'", Banner.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobCompany = Utils.findRequiredViewAsType(source, R.id.tv_job_company, "field 'tvJobCompany'", TextView.class);
    target.tvJobBelong = Utils.findRequiredViewAsType(source, R.id.tv_job_belong, "field 'tvJobBelong'", TextView.class);
    target.tvJobBelongType = Utils.findRequiredViewAsType(source, R.id.tv_job_belong_type, "field 'tvJobBelongType'", TextView.class);
    target.tvJobAddr = Utils.findRequiredViewAsType(source, R.id.tv_job_addr, "field 'tvJobAddr'", TextView.class);
    target.rvJobWelfare = Utils.findRequiredViewAsType(source, R.id.rv_job_welfare, "field 'rvJobWelfare'", RecyclerView.class);
    target.tvJobMoney = Utils.findRequiredViewAsType(source, R.id.tv_job_money, "field 'tvJobMoney'", TextView.class);
    target.rvJobWages = Utils.findRequiredViewAsType(source, R.id.rv_job_wages, "field 'rvJobWages'", RecyclerView.class);
    target.rvJobDormitory = Utils.findRequiredViewAsType(source, R.id.rv_job_dormitory, "field 'rvJobDormitory'", RecyclerView.class);
    target.tvJobCompanySelf = Utils.findRequiredViewAsType(source, R.id.tv_job_company_self, "field 'tvJobCompanySelf'", TextView.class);
    target.rvJobPic = Utils.findRequiredViewAsType(source, R.id.rv_job_pic, "field 'rvJobPic'", RecyclerView.class);
    target.rvJobWork = Utils.findRequiredViewAsType(source, R.id.rv_job_work, "field 'rvJobWork'", RecyclerView.class);
    target.rvJobRequirement = Utils.findRequiredViewAsType(source, R.id.rv_job_requirement, "field 'rvJobRequirement'", RecyclerView.class);
    target.rvJobOther = Utils.findRequiredViewAsType(source, R.id.rv_job_other, "field 'rvJobOther'", RecyclerView.class);
    target.rvJobComment = Utils.findRequiredViewAsType(source, R.id.rv_job_comment, "field 'rvJobComment'", RecyclerView.class);
    // A view that is both a field and a click source is found once as a plain View. castView then
    // checks its type before it goes into the activity field, and the untyped view is what this
    // class keeps for unbind.
    view = Utils.findRequiredView(source, R.id.tv_job_company_url, "field 'tvJobCompanyUrl' and method 'onClick'");
    target.tvJobCompanyUrl = Utils.castView(view, R.id.tv_job_company_url, "field 'tvJobCompanyUrl'", TextView.class);
    view7f090427 = view;
    // DebouncingOnClickListener drops further debounced clicks until a runnable posted to the view
    // re-enables them, so a fast double tap reaches onClick once. The listener closes over the
    // final target parameter, not this.target, so nulling this.target does not stop it; only
    // removing it in unbind does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view arrives here and passes itself as the argument. The activity's
        // onClick can tell the sources apart only by the view it is given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_comment_more, "field 'tvJobCommentMore' and method 'onClick'");
    target.tvJobCommentMore = Utils.castView(view, R.id.tv_job_comment_more, "field 'tvJobCommentMore'", TextView.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llJobOther = Utils.findRequiredViewAsType(source, R.id.ll_job_other, "field 'llJobOther'", LinearLayout.class);
    target.llJobWages = Utils.findRequiredViewAsType(source, R.id.ll_job_wages, "field 'llJobWages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_job_dormitory, "field 'llJobDormitory' and method 'onClick'");
    target.llJobDormitory = Utils.castView(view, R.id.ll_job_dormitory, "field 'llJobDormitory'", LinearLayout.class);
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llJobWork = Utils.findRequiredViewAsType(source, R.id.ll_job_work, "field 'llJobWork'", LinearLayout.class);
    target.llJobRequirement = Utils.findRequiredViewAsType(source, R.id.ll_job_requirement, "field 'llJobRequirement'", LinearLayout.class);
    target.llCompanyUrl = Utils.findRequiredViewAsType(source, R.id.ll_company_url, "field 'llCompanyUrl'", LinearLayout.class);
    target.llJobPic = Utils.findRequiredViewAsType(source, R.id.ll_job_pic, "field 'llJobPic'", LinearLayout.class);
    target.llJobVideo = Utils.findRequiredViewAsType(source, R.id.ll_job_video, "field 'llJobVideo'", LinearLayout.class);
    target.tvJobReward = Utils.findRequiredViewAsType(source, R.id.tv_job_reward, "field 'tvJobReward'", TextView.class);
    target.tvJobRewardTip = Utils.findRequiredViewAsType(source, R.id.tv_job_reward_tip, "field 'tvJobRewardTip'", TextView.class);
    target.tvJobMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_job_money_unit, "field 'tvJobMoneyUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_job_detail_share, "field 'tvJobDetailShare' and method 'onClick'");
    target.tvJobDetailShare = Utils.castView(view, R.id.tv_job_detail_share, "field 'tvJobDetailShare'", TextView.class);
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_detail_enter, "field 'tvJobDetailEnter' and method 'onClick'");
    target.tvJobDetailEnter = Utils.castView(view, R.id.tv_job_detail_enter, "field 'tvJobDetailEnter'", TextView.class);
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clReward = Utils.findRequiredViewAsType(source, R.id.cl_reward, "field 'clReward'", ConstraintLayout.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_videoView, "field 'rlVideoView'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_startPlay, "field 'ivStartPlay' and method 'onClick'");
    target.ivStartPlay = Utils.castView(view, R.id.iv_startPlay, "field 'ivStartPlay'", ImageView.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click-only. The description names just the method, nothing is
    // written to the activity, and this class's field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'onClick'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_nav, "method 'onClick'");
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_reward_tip, "method 'onClick'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onClick'");
    view7f09043c = view;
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
    // The activity is read into a local before the field is cleared, so the nulling below still
    // has it to work on.
    PersonnelJobDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity stops holding views from the
    // torn-down hierarchy. Code that reads these fields after unbind sees null.
    target.jobBanner = null;
    target.tvJobName = null;
    target.tvJobCompany = null;
    target.tvJobBelong = null;
    target.tvJobBelongType = null;
    target.tvJobAddr = null;
    target.rvJobWelfare = null;
    target.tvJobMoney = null;
    target.rvJobWages = null;
    target.rvJobDormitory = null;
    target.tvJobCompanySelf = null;
    target.rvJobPic = null;
    target.rvJobWork = null;
    target.rvJobRequirement = null;
    target.rvJobOther = null;
    target.rvJobComment = null;
    target.tvJobCompanyUrl = null;
    target.tvJobCommentMore = null;
    target.llJobOther = null;
    target.llJobWages = null;
    target.llJobDormitory = null;
    target.llJobWork = null;
    target.llJobRequirement = null;
    target.llCompanyUrl = null;
    target.llJobPic = null;
    target.llJobVideo = null;
    target.tvJobReward = null;
    target.tvJobRewardTip = null;
    target.tvJobMoneyUnit = null;
    target.tvJobDetailShare = null;
    target.tvJobDetailEnter = null;
    target.clReward = null;
    target.rlVideoView = null;
    target.videoView = null;
    target.progressLoading = null;
    target.ivStartPlay = null;

    // Each of the ten listeners is detached before its view is dropped. The listeners reach the
    // activity through the captured target, so a view that outlived the activity would otherwise
    // keep it reachable and still deliver onClick.
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f09043c.setOnClickListener(null);
    view7f09043c = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
  }
}
