/*
 * Lets the user edit the comprehensive-account salary settings: base salary, month day, hour day
 * and the start of the calculation cycle. initView loads the saved settings from the server into
 * the form, keeping the record id in countId. Submit checks the form, sends it, and on success
 * posts "total" over EventBus and closes the screen. startTime holds a zero-based index into
 * R.array.start_time that travels to and from the server as a one-based calculationCycle.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.a.a.a.InputUtils;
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

public class RecordTotalSettingActivity extends BaseActivity {

    @BindView(R.id.et_total_setting_dx)
    public EditText etTotalSettingDx;

    @BindView(R.id.et_total_setting_zb_day)
    public EditText etTotalSettingDxDay;

    @BindView(R.id.et_total_setting_zb)
    public EditText etTotalSettingZb;

    @BindView(R.id.tv_total_setting_start_time)
    public TextView tvTotalSettingStartTime;

    public DateTimeDialogOnlyYMDUtils dateTimeDialogOnlyYM;
    /**
     * Id of the saved settings record, filled by the query; while it is empty, the save request
     * carries no id key.
     */
    public String countId;
    /**
     * Zero-based picker index; 0 until the user picks or a saved cycle is loaded.
     */
    public int startTime = 0;

    @Override
    public int initLayout() {
        return R.layout.activity_record_total_setting;
    }

    @Override
    public void initView() {
        setTitle(R.string.total_setting_title);
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMDUtils(this, true, true, true);
        // Runs on each initView, so the form shows the server's current values before any edit.
        recordNormalCountQuery();
    }


    @OnClick({R.id.tv_total_setting_start_time, R.id.tv_total__setting_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_total_setting_start_time:
                MyOptionPicker picker = new MyOptionPicker(this, getResources().getStringArray(R.array.start_time));
                picker.setOffset(2);
                // Preselects the current index, so reopening the picker shows the last choice.
                picker.setSelectedIndex(startTime);
                picker.setTextSize(11);
                picker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option, int index) {
                        startTime = index;
                        // Filling the label also satisfies the non-empty check that save makes on
                        // it.
                        tvTotalSettingStartTime.setText(option);
                    }
                });
                picker.show();
                break;
            case R.id.tv_total__setting_submit:
                recordNormalCountsave();
                break;
        }
    }

    /**
     * 查询综合薪酬记账基本信息
     */
    private void recordNormalCountQuery() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        params.put("salaryType", "comprehensive_account");

        // On failure, the stream switches to refreshTokenAndRetry with a second request built from
        // the same params. Work runs on a new thread and results arrive on the main thread, so
        // views can be updated here.
        RetrofitHelper.getApiServer().recordNormalBaseQuery(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseQuery(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RecordBaseInfo>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onErrorToast(throwable);
                    }

                    @Override
                    public void onSuccess(RecordBaseInfo recordBaseInfo) {
                        countId = recordBaseInfo.getId();
                        etTotalSettingDx.setText(recordBaseInfo.getBaseSalary());
                        // Moves the cursor to the end of the loaded base salary.
                        etTotalSettingDx.setSelection(etTotalSettingDx.getText().toString().length());
                        etTotalSettingDxDay.setText(recordBaseInfo.getMonthDay());
                        etTotalSettingZb.setText(recordBaseInfo.getHourDay());
                        // A cycle of 0 or less means none is saved, so the label stays empty.
                        // Otherwise it is shifted to an index, e.g. 5 becomes 4; a result outside
                        // 0..28 falls back to 0, e.g. 31 gives 30, which becomes 0.
                        if (recordBaseInfo.getCalculationCycle() > 0) {
                            startTime = recordBaseInfo.getCalculationCycle() - 1;
                            if(startTime < 0 || startTime > 28)startTime = 0;
                            tvTotalSettingStartTime.setText(getResources().getStringArray(R.array.start_time)[startTime]);
                        }
                    }
                });
    }

    /**
     * 新增或编辑薪酬记账基本信息
     */
    private void recordNormalCountsave() {
        // All three fields and the start-time label must be filled; the label is empty until a
        // cycle is loaded or picked.
        if (InputUtils.isEmpty(etTotalSettingDx) || InputUtils.isEmpty(etTotalSettingDxDay) || InputUtils.isEmpty(etTotalSettingZb) || StringUtils.isEmpty(tvTotalSettingStartTime.getText().toString())) {
            ToastUtils.show(R.string.record_normal_base_setting_tip_1);
            return;
        }
        // The check is written as a negated "<= 31", so any value that does not compare as at most
        // 31 is rejected, e.g. 32. The toast joins the general hint with this field's label.
        if (!(RecordFormHelper.parseField(etTotalSettingDxDay) <= 31)) {
            ToastUtils.showMsg(getString(R.string.record_normal_base_setting_tip_3) + getString(R.string.total_setting_zb_day_2));
            return;
        }
        // Same rule with a limit of 24, e.g. 25 is rejected.
        if (!(RecordFormHelper.parseField(etTotalSettingZb) <= 24)) {
            ToastUtils.showMsg(getString(R.string.record_normal_base_setting_tip_3) + getString(R.string.total_setting_zb_time_2));
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        params.put("userName", BaseApplication.intance.getUserName());
        // The id is sent only after the query has returned one, so the request targets the loaded
        // record.
        if (!StringUtils.isEmpty(countId)) {
            params.put("id", countId);
        }
        params.put("salaryType", "comprehensive_account");
        InputUtils.putText(etTotalSettingDx, params, "baseSalary");
        InputUtils.putText(etTotalSettingDxDay, params, "monthDay");
        InputUtils.putText(etTotalSettingZb, params, "hourDay");
        // Turns the index back into the one-based cycle, e.g. index 0 is sent as 1.
        params.put("calculationCycle", startTime + 1);

        RetrofitHelper.getApiServer().recordNormalBaseSave(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseSave(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RecordBaseInfo>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onErrorToast(throwable);
                    }

                    @Override
                    public void onSuccess(RecordBaseInfo recordBaseInfo) {
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        // EventBus subscribers that compare their own event string with "total"
                        // reload on this.
                        EventBus.getDefault().post("total");
                        // The screen closes only on success; after an error it stays open so the
                        // user can try again.
                        finish();
                    }
                });
    }
}
