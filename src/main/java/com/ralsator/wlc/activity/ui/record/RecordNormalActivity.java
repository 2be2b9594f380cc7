/*
 * Screen for entering one day's normal-attendance record. It reads a date, a work type and an
 * optional existing entry from the launching intent, fills the form from that entry, lets the user
 * pick one of three overtime rates, validates the hours and posts the record to the server. The
 * chosen rate index, overtimeSalary, is shared by initView, the picker callback, the submit checks
 * and recordNormal. Index 0 shows the base-hours row and requires base hours; any higher index
 * hides that row and leaves hourDay out of the request. overtimeMoney and overtimeType are built
 * only when an entry is passed in, and a successful save posts "normal" on the default EventBus
 * and closes the screen.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a.a.a.RecordFormHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.GoodsInfo;
import com.ralsator.wlc.been.NormalDetailInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DateUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.MyOptionPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordNormalActivity extends BaseActivity {
    @BindView(R.id.tv_record_normal_money_overtime_title)
    public TextView tvRecordNormalMoneyOvertimeTitle;
    @BindView(R.id.et_normal_record_zb_time)
    public EditText etNormalRecordZbTime;
    @BindView(R.id.ll_normal_record_zb_time)
    public LinearLayout llNormalRecordZbTime;
    @BindView(R.id.et_normal_record_overtime)
    public EditText etNormalRecordOvertime;
    @BindView(R.id.tv_record_normal_money_overtime_money_type)
    public TextView tvRecordNormalMoneyOvertimeMoneyType;
    /**
     * Date string from the intent; it is shown in the title with its weekday and sent as
     * overtimeTime.
     */
    public String time = "";
    /**
     * Work type from the intent, defaulting to 0, handed to RecordFormHelper.putWordType when
     * saving.
     */
    public int wordType = 0;
    /**
     * Index of the chosen rate into both overtimeMoney and overtimeType; 0 is the only value that
     * keeps the base-hours row visible.
     */
    public int overtimeSalary = 0;
    /**
     * Rate values split on commas from getOvertimePay, so "20,30,40" gives three entries and "20"
     * gives one.
     */
    public String[] overtimeMoney;
    /**
     * Always three picker labels, one per rate position, each built as setting name, space, value
     * and unit; a position absent from overtimeMoney shows "0".
     */
    public String[] overtimeType;
    /**
     * Existing entry from the intent; when it is null the form stays empty and neither array is
     * built.
     */
    public NormalDetailInfo.NormalDetailListInfo normalDetailListInfo;

    @Override
    public int initLayout() {
        return R.layout.activity_record_normal;
    }

    @Override
    public void initView() {
        setTitle(R.string.normal_record_title);
        time = getIntent().getStringExtra("time");
        wordType = getIntent().getIntExtra("wordType", 0);
        normalDetailListInfo = (NormalDetailInfo.NormalDetailListInfo) getIntent().
                getSerializableExtra("normalDetailListInfo");
        // The title joins the date with its weekday, which DateUtils works out by reading the date
        // in the YY_MM_DD pattern.
        tvRecordNormalMoneyOvertimeTitle.setText(time + " " + DateUtils.getWeekOfDate(time, DateUtils.YY_MM_DD));
        if (normalDetailListInfo != null) {
            overtimeMoney = normalDetailListInfo.getOvertimePay().split(",");
            overtimeType = new String[]{
                    BaseApplication.activity.getString(R.string.normal_setting_overtime) + " " +
                            (overtimeMoney.length > 0 ? overtimeMoney[0] : "0") +
                            BaseApplication.activity.getString(R.string.personnel_reward_unit),
                    BaseApplication.activity.getString(R.string.normal_setting_weekend) + " " +
                            (overtimeMoney.length > 1 ? overtimeMoney[1] : "0") +
                            BaseApplication.activity.getString(R.string.personnel_reward_unit),
                    BaseApplication.activity.getString(R.string.normal_setting_holiday) + " " +
                            (overtimeMoney.length > 2 ? overtimeMoney[2] : "0") +
                            BaseApplication.activity.getString(R.string.personnel_reward_unit)
            };
            // overtimeSalary is still 0 here, so the first label shows until the loop below finds
            // a matching rate.
            tvRecordNormalMoneyOvertimeMoneyType.setText(overtimeType[overtimeSalary]);
            // Shows hourDay, or chourDay when hourDay is 0; for example hourDay 0 and chourDay 8
            // puts "8" in the field.
            etNormalRecordZbTime.setText((normalDetailListInfo.getHourDay() == 0
                    ? normalDetailListInfo.getChourDay() : normalDetailListInfo.getHourDay()) + "");
            // Puts the cursor after the prefilled text.
            etNormalRecordZbTime.setSelection(etNormalRecordZbTime.getText().length());
            // An overtimeDay of 0 leaves the field blank rather than showing "0".
            etNormalRecordOvertime.setText(normalDetailListInfo.getOvertimeDay() != 0
                    ? normalDetailListInfo.getOvertimeDay() + "" : "");
            // Double.valueOf throws on a piece that is not a number; the catch only prints it,
            // leaving index 0 selected.
            try {
                for (int i = 0; i < overtimeMoney.length; i++) {
                    // Picks the rate whose numeric value equals the entry's overtimeSalary; with
                    // overtimePay "20,30,40" and overtimeSalary 30, index 1 is chosen and the
                    // base-hours row is hidden.
                    if (Double.valueOf(overtimeMoney[i]) == normalDetailListInfo.getOvertimeSalary() && overtimeType != null && i < overtimeType.length) {
                        tvRecordNormalMoneyOvertimeMoneyType.setText(overtimeType[i]);
                        overtimeSalary = i;
                        if (overtimeSalary > 0) {
                            llNormalRecordZbTime.setVisibility(View.GONE);
                        } else {
                            llNormalRecordZbTime.setVisibility(View.VISIBLE);
                        }
                        // Stopping at the first match means repeated rate values resolve to the
                        // lowest index.
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.tv_record_normal_money_overtime_money_type, R.id.tv_record_normal_money_overtime_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_record_normal_money_overtime_money_type:
                // The picker lists the overtimeType labels and always opens on the first entry,
                // not on the current choice.
                MyOptionPicker picker = new MyOptionPicker(BaseApplication.activity, overtimeType);
                picker.setOffset(2);
                picker.setSelectedIndex(0);
                picker.setTextSize(11);
                picker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option, int index) {
                        tvRecordNormalMoneyOvertimeMoneyType.setText(option);
                        // The picked index replaces overtimeSalary and toggles the base-hours row
                        // the same way initView does.
                        overtimeSalary = index;
                        if (overtimeSalary > 0) {
                            llNormalRecordZbTime.setVisibility(View.GONE);
                        } else {
                            llNormalRecordZbTime.setVisibility(View.VISIBLE);
                        }
                    }
                });
                picker.show();
                break;
            case R.id.tv_record_normal_money_overtime_submit:
                // Checks run in order and only the first failing one shows its message;
                // recordNormal runs only when none fails.
                if (overtimeSalary == 0 && RecordFormHelper.isEmpty(etNormalRecordZbTime)) {
                    ToastUtils.show(R.string.record_normal_money_overtime_tip_2);
                } else if (overtimeSalary == 0 && !RecordFormHelper.isEmpty(etNormalRecordZbTime)
                        && !(RecordFormHelper.parseField(etNormalRecordZbTime) <= normalDetailListInfo.getChourDay())) {
                    // Base hours may not exceed getChourDay. For example, with chourDay 8,
                    // entering 9 is refused, and so is text that is not a number.
                    ToastUtils.show(R.string.record_normal_money_overtime_tip_5);
                } else if (!RecordFormHelper.isEmpty(etNormalRecordZbTime)
                        && !(RecordFormHelper.parseField(etNormalRecordZbTime) <= 24)) {
                    // Base hours above 24 are refused.
                    ToastUtils.showMsg(BaseApplication.activity.getString(R.string.record_normal_base_setting_tip_3) +
                            BaseApplication.activity.getString(R.string.record_normal_money_count_detail_count_normal));
                } else if (!RecordFormHelper.isEmpty(etNormalRecordOvertime)
                        && !(RecordFormHelper.parseField(etNormalRecordOvertime) <= 24)) {
                    // Overtime hours above 24 are refused, for example 25, with the limit message
                    // followed by the overtime label.
                    ToastUtils.showMsg(BaseApplication.activity.getString(R.string.record_normal_base_setting_tip_3) +
                            BaseApplication.activity.getString(R.string.record_normal_money_count_detail_count_overtime));
                } else {
                    recordNormal();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 正常考勤录入考勤
     */
    private void recordNormal() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        // This screen always records against the normal_account salary type.
        params.put("salaryType", "normal_account");
        params.put("overtimeTime", time);
        // wordType is handed over with the key "overtimeType"; the rate index is sent separately
        // as "workOvertimeType" below.
        RecordFormHelper.putWordType(new StringBuilder(), wordType, "", params, "overtimeType");
        // hourDay is sent only for rate index 0, matching the row that is visible only then.
        if (overtimeSalary == 0) {
            RecordFormHelper.putText(etNormalRecordZbTime, params, "hourDay");
        }
        RecordFormHelper.putText(etNormalRecordOvertime, params, "overtimeDay");
        // Sends the rate value, not its label. For example, index 1 with overtimePay "20,30,40"
        // sends "30". A position missing from overtimeMoney sends "0", as its label shows.
        params.put("overtimeSalary", overtimeSalary < overtimeMoney.length ? overtimeMoney[overtimeSalary] : "0");
        // The request carries both the rate value above and its position here.
        params.put("workOvertimeType", overtimeSalary);

        List<GoodsInfo> goodsInfoList = new ArrayList<>();

        // A second, identical request is prepared for refreshTokenAndRetry to fall back on when
        // the first fails; work runs on a new thread and results arrive on the main thread.
        RetrofitHelper.getApiServer().recordNormalBaseSaveWork(params, goodsInfoList)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                .recordNormalBaseSaveWork(params, goodsInfoList), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed save shows a toast and leaves the form open with its input.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        // Listeners for "normal" are told before the screen closes.
                        EventBus.getDefault().post("normal");
                        finish();
                    }
                });
    }
}
