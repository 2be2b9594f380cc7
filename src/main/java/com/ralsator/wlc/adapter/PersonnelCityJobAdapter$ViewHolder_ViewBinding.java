/*
 * Finds each view of one job row by its id inside the row view and stores it in the matching
 * public field of the row's ViewHolder, and unbind clears those fields again. The constructor does
 * all the lookups at once, so a row layout without one of these ids, or with a view of another
 * type, fails there rather than at bind time. unbind works only once: it sets target to null
 * first, so a second call finds null and throws IllegalStateException.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class PersonnelCityJobAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  public PersonnelCityJobAdapter.ViewHolder target;

  @UiThread
  public PersonnelCityJobAdapter$ViewHolder_ViewBinding(PersonnelCityJobAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to the given
    // class. The quoted text names the field in the error raised when the view is missing or of
    // another type.
    target.ivJobBg = Utils.findRequiredViewAsType(source, R.id.iv_job_bg, "field 'ivJobBg'", ImageView.class);
    target.tvJobHot = Utils.findRequiredViewAsType(source, R.id.tv_job_hot, "field 'tvJobHot'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobMoney = Utils.findRequiredViewAsType(source, R.id.tv_job_money, "field 'tvJobMoney'", TextView.class);
    target.jobReward = Utils.findRequiredViewAsType(source, R.id.job_reward, "field 'jobReward'", TextView.class);
    target.tvJobRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_job_reward_money, "field 'tvJobRewardMoney'", TextView.class);
    target.tvJobRewardMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_job_reward_money_unit, "field 'tvJobRewardMoneyUnit'", TextView.class);
    target.tvJobCompany = Utils.findRequiredViewAsType(source, R.id.tv_job_company, "field 'tvJobCompany'", TextView.class);
    target.tvJobAddr = Utils.findRequiredViewAsType(source, R.id.tv_job_addr, "field 'tvJobAddr'", TextView.class);
    target.tvJobWelfare1 = Utils.findRequiredViewAsType(source, R.id.tv_job_welfare_1, "field 'tvJobWelfare1'", TextView.class);
    target.tvJobWelfare2 = Utils.findRequiredViewAsType(source, R.id.tv_job_welfare_2, "field 'tvJobWelfare2'", TextView.class);
    target.tvJobMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_job_money_unit, "field 'tvJobMoneyUnit'", TextView.class);
    target.tvJobFull = Utils.findRequiredViewAsType(source, R.id.tv_job_full, "field 'tvJobFull'", TextView.class);
    target.tvJobRecruitType = Utils.findRequiredViewAsType(source, R.id.tv_job_recruit_type, "field 'tvJobRecruitType'", TextView.class);
    target.tvJobDistance = Utils.findRequiredViewAsType(source, R.id.tv_job_distance, "field 'tvJobDistance'", TextView.class);
    target.tvJobUpDowm = Utils.findRequiredViewAsType(source, R.id.tv_job_up_dowm, "field 'tvJobUpDowm'", TextView.class);
    target.tvJobTime = Utils.findRequiredViewAsType(source, R.id.tv_job_time, "field 'tvJobTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so its fields can still be cleared after this.target has been set to null.
    PersonnelCityJobAdapter.ViewHolder target = this.target;
    // Guards the once-only rule, since nulling the fields twice would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the row's views be released even while the holder object
    // itself is still referenced.
    target.ivJobBg = null;
    target.tvJobHot = null;
    target.tvJobName = null;
    target.tvJobMoney = null;
    target.jobReward = null;
    target.tvJobRewardMoney = null;
    target.tvJobRewardMoneyUnit = null;
    target.tvJobCompany = null;
    target.tvJobAddr = null;
    target.tvJobWelfare1 = null;
    target.tvJobWelfare2 = null;
    target.tvJobMoneyUnit = null;
    target.tvJobFull = null;
    target.tvJobRecruitType = null;
    target.tvJobDistance = null;
    target.tvJobUpDowm = null;
    target.tvJobTime = null;
  }
}
