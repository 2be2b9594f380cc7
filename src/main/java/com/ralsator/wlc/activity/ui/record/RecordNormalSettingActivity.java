/*
 * Lets the user view and edit the normal-account salary settings: base pay, the monthDay and
 * hourDay values, three overtime values and the start of the calculation cycle. initView loads the
 * saved values into the fields, the start-time picker updates startTime, and the submit button
 * validates the fields and saves them. modelId and startTime carry state from the load to the
 * save. A successful save posts the string "normal" on the default EventBus and closes the screen.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import b.a.a.a.RecordFormHelper;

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

public class RecordNormalSettingActivity extends BaseActivity {

    @BindView(R.id.et_normal_setting_dx)
    public EditText etNormalSettingDx;
    @BindView(R.id.et_normal_setting_zb_day)
    public EditText etNormalSettingZbDay;
    @BindView(R.id.et_normal_setting_zb)
    public EditText etNormalSettingZb;
    @BindView(R.id.et_normal_setting_overtime)
    public EditText etNormalSettingOvertime;
    @BindView(R.id.et_normal_setting_weekend)
    public EditText etNormalSettingWeekend;
    @BindView(R.id.et_normal_setting_holiday)
    public EditText etNormalSettingHoliday;

    @BindView(R.id.tv_normal_setting_start_time)
    public TextView tvNormalSettingStartTime;

    public DateTimeDialogOnlyYMDUtils dateTimeDialogOnlyYM;
    /**
     * Zero-based index into R.array.start_time; the server field calculationCycle is this value
     * plus one.
     */
    public int startTime = 0;

    /**
     * Id of the loaded settings record; empty until a query returns one.
     */
    public String modelId = "";

    @Override
    public int initLayout() {
        return R.layout.activity_record_normal_setting;
    }

    @Override
    public void initView() {
        setTitle(R.string.normal_setting_title);
        recordNormalBaseQuery();
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMDUtils(this, true, true, true);
    }

    private void recordNormalBaseQuery() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("__sid", BaseApplication.intance.getSessionid());
        stringObjectHashMap.put("userCode", BaseApplication.intance.getUserCode());
        stringObjectHashMap.put("salaryType", "normal_account");
        // A failed call continues with RetrofitHelper.refreshTokenAndRetry, which is given a
        // second query built from the same map; the result is handled on the main thread.
        RetrofitHelper.getApiServer().recordNormalBaseQuery(stringObjectHashMap).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseQuery(stringObjectHashMap), stringObjectHashMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<RecordBaseInfo>() {

            public void onError(Throwable e) {
                super.onError(e);
            }

            // Rebuilds the map, so the retry reads the session id again.
            public void onErrorReload() {
                recordNormalBaseQuery();
            }

            public void onSuccess(RecordBaseInfo o) {
                // Stored for the save request, where it becomes the id parameter.
                modelId = o.getId();
                etNormalSettingDx.setText(o.getBaseSalary());
                // Puts the cursor at the end of the loaded base pay.
                etNormalSettingDx.setSelection(etNormalSettingDx.getText().toString().length());
                etNormalSettingZbDay.setText(o.getMonthDay());
                etNormalSettingZb.setText(o.getHourDay());
                etNormalSettingOvertime.setText(o.getRegularOvertimePay());
                etNormalSettingWeekend.setText(o.getWeekendOvertime());
                etNormalSettingHoliday.setText(o.getHolidayOvertime());
                // A cycle of 5 selects index 4 of R.array.start_time. A cycle of 0 or below leaves
                // startTime at 0 and the label untouched.
                if (o.getCalculationCycle() > 0) {
                    startTime = o.getCalculationCycle() - 1;
                    // An index outside 0..28, such as one from a cycle of 40, falls back to the
                    // first entry.
                    if (startTime < 0 || startTime > 28) {
                        startTime = 0;
                    }
                    tvNormalSettingStartTime.setText(getResources().getStringArray(R.array.start_time)[startTime]);
                }
            }
        });
    }

    private void recordNormalBaseUpdate() {
        // Any empty field, including the start-time label, stops the save with one message.
        if (StringUtils.isEmpty(this.etNormalSettingDx.getText().toString()) || StringUtils.isEmpty(this.etNormalSettingZbDay.getText().toString()) || StringUtils.isEmpty(this.etNormalSettingZb.getText().toString()) || StringUtils.isEmpty(this.etNormalSettingOvertime.getText().toString()) || StringUtils.isEmpty(this.etNormalSettingWeekend.getText().toString()) || StringUtils.isEmpty(this.etNormalSettingHoliday.getText().toString()) || StringUtils.isEmpty(this.tvNormalSettingStartTime.getText().toString())) {
            ToastUtils.show(R.string.record_normal_base_setting_tip_1);
        } else if (!(RecordFormHelper.parseField(this.etNormalSettingZbDay) <= 31.0d)) {
            ToastUtils.showMsg(getString(R.string.record_normal_base_setting_tip_3) + getString(R.string.normal_setting_zb_day_2));
        } else if (!(RecordFormHelper.parseField(this.etNormalSettingZb) <= 24.0d)) {
            ToastUtils.showMsg(getString(R.string.record_normal_base_setting_tip_3) + getString(R.string.normal_setting_zb_time_2));
        } else {
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("__sid", BaseApplication.intance.getSessionid());
            stringObjectHashMap.put("userCode", BaseApplication.intance.getUserCode());
            stringObjectHashMap.put("userName", BaseApplication.intance.getUserName());
            // The id is sent only when the query supplied one.
            if (!StringUtils.isEmpty(this.modelId)) {
                stringObjectHashMap.put("id", this.modelId);
            }
            stringObjectHashMap.put("salaryType", "normal_account");
            stringObjectHashMap.put("baseSalary", this.etNormalSettingDx.getText().toString());
            stringObjectHashMap.put("monthDay", this.etNormalSettingZbDay.getText().toString());
            stringObjectHashMap.put("hourDay", this.etNormalSettingZb.getText().toString());
            stringObjectHashMap.put("regularOvertimePay", this.etNormalSettingOvertime.getText().toString());
            stringObjectHashMap.put("weekendOvertime", this.etNormalSettingWeekend.getText().toString());
            stringObjectHashMap.put("holidayOvertime", this.etNormalSettingHoliday.getText().toString());
            // Converts the zero-based picker index back to the one-based cycle; for example, index
            // 4 sends 5.
            stringObjectHashMap.put("calculationCycle", this.startTime + 1);
            RetrofitHelper.getApiServer().recordNormalBaseSave(stringObjectHashMap).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseSave(stringObjectHashMap), stringObjectHashMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<RecordBaseInfo>() {

                public void onError(Throwable e) {
                    super.onError(e);
                }

                public void onErrorReload() {
                    // Runs validation again and rebuilds the map from the current field contents.
                    recordNormalBaseUpdate();
                }

                public void onSuccess(RecordBaseInfo o) {
                    ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                    // Posts the plain string "normal" to EventBus subscribers of String events
                    // before this screen closes.
                    EventBus.getDefault().post("normal");
                    RecordNormalSettingActivity.this.finish();
                }
            });
        }
    }

    /**
     * Both the start-time label and the submit button come here, and the view id picks the action.
     */
    @OnClick({R.id.tv_normal_setting_start_time, R.id.tv_normal_setting_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_normal_setting_start_time:
                MyOptionPicker myOptionPicker = new MyOptionPicker(this, getResources().getStringArray(R.array.start_time));
                myOptionPicker.setOffset(2);
                // Opens on the current index so the picker matches the label.
                myOptionPicker.setSelectedIndex(this.startTime);
                myOptionPicker.setTextSize(11);
                myOptionPicker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {

                    public void onOptionPicked(String option, int index) {
                        // Index and label are stored together, so the saved cycle matches what is
                        // shown.
                        RecordNormalSettingActivity.this.startTime = index;
                        RecordNormalSettingActivity.this.tvNormalSettingStartTime.setText(option);
                    }
                });
                myOptionPicker.show();
                return;
            case R.id.tv_normal_setting_submit:
                recordNormalBaseUpdate();
                return;
            default:
        }
    }
}
