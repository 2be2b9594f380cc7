/*
 * Edits the hour-pay settings: an amount and a start option chosen from the start_time string
 * array. On open it queries the saved setting with salaryType "hour_account" and fills the form.
 * The picker changes startTime, and submit validates the form and then saves it. The record id
 * from the query is kept in hourId and sent back on save when present. A successful save shows a
 * toast, posts the string "hour" on the default EventBus and closes the screen.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.RecordBaseInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DateTimeDialogOnlyYMDUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.MyOptionPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RecordHourSettingActivity extends BaseActivity {

    @BindView(R.id.et_hour_setting_money)
    public EditText etHourSettingMoney;
    @BindView(R.id.tv_hour_setting_start_time)
    public TextView tvHourSettingStartTime;
    public DateTimeDialogOnlyYMDUtils dateTimeDialogOnlyYM;
    /**
     * Stays empty until a query returns; the save request includes "id" only when this is
     * non-empty.
     */
    public String hourId = "";
    /**
     * Zero-based index into R.array.start_time; the server field calculationCycle holds this index
     * plus one.
     */
    public int startTime = 0;

    @Override
    public int initLayout() {
        return R.layout.activity_record_hour_setting;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_hour_money_setting);
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMDUtils(this, true, true, true);
        recordNormalHourQuery();
    }

    private void recordNormalHourQuery() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("salaryType", "hour_account");
        RetrofitHelper.getApiServer().recordNormalBaseQuery(map).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseQuery(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RecordBaseInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        recordNormalHourQuery();
                    }

                    @Override
                    public void onSuccess(RecordBaseInfo recordBaseInfo) {
                        hourId = recordBaseInfo.getId();
                        etHourSettingMoney.setText(recordBaseInfo.getBaseSalary());
                        // Puts the cursor after the filled-in amount, so typing appends to it.
                        etHourSettingMoney.setSelection(etHourSettingMoney.getText().toString().length());
                        // A cycle of 0 or less leaves the start label empty, and the save check
                        // then refuses until the user picks an option.
                        if (recordBaseInfo.getCalculationCycle() > 0) {
                            // Cycle 1 gives index 0 and cycle 29 gives 28; cycle 31 gives 30,
                            // which lies outside 0 to 28 and falls back to 0.
                            startTime = recordBaseInfo.getCalculationCycle() - 1;
                            if (startTime < 0 || startTime > 28) {
                                startTime = 0;
                            }
                            tvHourSettingStartTime.setText(getResources().getStringArray(R.array.start_time)[startTime]);
                        }
                    }
                });
    }


    @OnClick({R.id.tv_hour_setting_start_time, R.id.tv_hour_setting_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hour_setting_start_time:
                // The picker opens at the current startTime; a pick updates both startTime and the
                // label, but nothing is saved until submit.
                MyOptionPicker picker = new MyOptionPicker(this, getResources().getStringArray(R.array.start_time));
                picker.setOffset(2);
                picker.setSelectedIndex(startTime);
                picker.setTextSize(11);
                picker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option, int index) {
                        startTime = index;
                        tvHourSettingStartTime.setText(option);
                    }
                });
                picker.show();
                break;
            case R.id.tv_hour_setting_submit:
                recordNormalHourSave();
                break;
        }
    }

    private void recordNormalHourSave() {
        // Both fields are required: a blank or whitespace-only amount, or an empty start label,
        // shows a tip toast and sends nothing.
        if (StringUtils.isEmpty(etHourSettingMoney.getText().toString().trim()) || StringUtils.isEmpty(tvHourSettingStartTime.getText().toString())) {
            ToastUtils.show(R.string.record_normal_base_setting_tip_1);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("__sid", BaseApplication.intance.getSessionid());
            map.put("userCode", BaseApplication.intance.getUserCode());
            map.put("userName", BaseApplication.intance.getUserName());
            if (!(StringUtils.isEmpty(hourId))) {
                map.put("id", hourId);
            }
            map.put("salaryType", "hour_account");
            // The amount is sent as trimmed text and is not parsed into a number here.
            map.put("baseSalary", etHourSettingMoney.getText().toString().trim());
            // Turns the index back into the server's value, so index 0 is saved as 1.
            map.put("calculationCycle", startTime + 1);
            RetrofitHelper.getApiServer().recordNormalBaseSave(map).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseSave(map), map))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<RecordBaseInfo>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onErrorReload() {
                            // The reload runs the whole save again, including the check on the
                            // fields' current contents.
                            recordNormalHourSave();
                        }

                        @Override
                        public void onSuccess(RecordBaseInfo recordBaseInfo) {
                            ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                            // Any EventBus subscriber for String events receives "hour" before
                            // this screen finishes.
                            EventBus.getDefault().post("hour");
                            finish();
                        }
                    });
        }
    }
}
