/*
 * Shows one day's overtime record for an account and lets the user change the date, pick an
 * overtime type and open the related record, history, setting, count, subsidy and deduction
 * screens. Loading waits until the views are bound (isPrepared) and the page is visible to the
 * user. It then sets the date to today, fetches that day's record through getWork and registers
 * for EventBus. The record button either opens the record screen with the date, type and loaded
 * record, or, for the last type in R.array.record_type, saves an empty record at once. That save
 * posts the page's event, which makes updateHourWork reload the day.
 */
package com.ralsator.wlc.activity.ui.record.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import b.a.a.a.InputUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.record.RecordHourActivity;
import com.ralsator.wlc.activity.ui.record.RecordHourDetailActivity;
import com.ralsator.wlc.activity.ui.record.RecordHourSettingActivity;
import com.ralsator.wlc.activity.ui.record.RecordNormalCountActivity;
import com.ralsator.wlc.activity.ui.record.RecordProjectDeductionActivity;
import com.ralsator.wlc.activity.ui.record.RecordProjectSubsidyActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.GoodsInfo;
import com.ralsator.wlc.been.NormalDetailInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DateTimeDialogOnlyYMDUtils;
import com.ralsator.wlc.utils.DateUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.MyOptionPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HourFragment extends BaseFragment {

    @BindView(R.id.tv_record)
    public TextView tvRecord;

    @BindView(R.id.tv_record_type)
    public TextView tvRecordType;

    @BindView(R.id.tv_record_count)
    public TextView tvRecordCount;

    @BindView(R.id.tv_record_date)
    public TextView tvRecordDate;

    public DateTimeDialogOnlyYMDUtils dateTimeDialogOnlyYM;
    /**
     * Selected date in DateUtils.YY_MM_DD form, today at first; it is sent as overtimeTime.
     */
    public String time;
    /**
     * Index into R.array.record_type; the last index is the one saved directly.
     */
    public int wordType = 0;
    /**
     * isPrepared is set by initView and isVisibleUser by setUserVisibleHint. Whichever arrives
     * second triggers lazyLoad.
     */
    public boolean isPrepared;
    public boolean isVisibleUser;
    /**
     * Null until getWork succeeds; the count and record buttons treat null like missing base
     * settings.
     */
    public NormalDetailInfo.NormalDetailListInfo normalDetailListInfo;
    /**
     * The account this page records: its salary type, statistics type, reload event, button text
     * and screens. NormalFragment and TotalFragment set their own.
     */
    public String salaryType = "hour_account";
    public String countType = "3";
    public String event = "hour";
    public int recordText = R.string.record_hour_money_overtime;
    public Class<?> recordActivity = RecordHourActivity.class;
    public Class<?> detailActivity = RecordHourDetailActivity.class;
    public Class<?> settingActivity = RecordHourSettingActivity.class;

    public static HourFragment newIntance() {
        return new HourFragment();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_record_normal;
    }

    @Override
    public void initView() {
        isPrepared = true;
        // The visibility hint can arrive before the views are bound; in that case loading starts
        // here instead.
        if (isVisibleUser) {
            lazyLoad();
        }
    }

    /**
     * Runs again each time the page becomes visible. Each run resets the date to today and fetches
     * the record again.
     */
    public void lazyLoad() {
        tvRecord.setText(recordText);
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMDUtils(getActivity(), true, true, true);
        time = DateUtils.getDateTime(DateUtils.YY_MM_DD);
        tvRecordDate.setText(time + " " + DateUtils.getWeekOfDate(time, DateUtils.YY_MM_DD));
        getWork();
        // EventBus throws if the same subscriber registers twice, and lazyLoad can run more than
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.tv_record_date, R.id.tv_record_deduction, R.id.tv_record_project, R.id.tv_record_count, R.id.tv_record_history, R.id.tv_record_type, R.id.tv_record, R.id.tv_record_base})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_record_date:
                dateTimeDialogOnlyYM.hideOrShow(tvRecordDate.getText().toString(), new DateTimeDialogOnlyYMDUtils.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date selectDate) {
                        // Both dates are formatted and parsed again at day precision, so the
                        // selected day and today compare without their time of day. Today itself
                        // is accepted and future days are refused with a toast.
                        if (DateUtils.getDateToLong(DateUtils.stampDateToStr(selectDate, DateUtils.YY_MM_DD), DateUtils.YY_MM_DD) <= DateUtils.getDateToLong(DateUtils.getDateTime(DateUtils.YY_MM_DD), DateUtils.YY_MM_DD)) {
                            time = DateUtils.stampDateToStr(selectDate, DateUtils.YY_MM_DD);
                            tvRecordDate.setText(time + " " + DateUtils.getWeekOfDate(time, DateUtils.YY_MM_DD));
                            getWork();
                        } else ToastUtils.show(R.string.record_normal_no_more_time);
                    }
                });
                break;
            case R.id.tv_record_deduction:
                //减项
                IntentUtils.GoActivity(RecordProjectDeductionActivity.class);
                break;
            case R.id.tv_record_project:
                //补助
                IntentUtils.GoActivity(RecordProjectSubsidyActivity.class);
                break;
            case R.id.tv_record_count:
                // Without loaded base settings the user is sent to the settings screen rather than
                // the count screen.
                if (normalDetailListInfo == null || !normalDetailListInfo.isChargeaccountbasicinfo()) {
                    ToastUtils.show(R.string.record_normal_base_setting_tip_2);
                    IntentUtils.GoActivity(settingActivity);
                } else {
                    IntentUtils.GoActivityParams(RecordNormalCountActivity.class, "type", countType);
                }
                break;
            case R.id.tv_record_history:
                //历史记录
                IntentUtils.GoActivity(detailActivity);
                break;
            case R.id.tv_record:
                //记录加班
                String[] overtimeType = getResources().getStringArray(R.array.record_type);
                if(normalDetailListInfo == null || !normalDetailListInfo.isChargeaccountbasicinfo()){
                    ToastUtils.show(R.string.record_normal_base_setting_tip_2);
                    IntentUtils.GoActivity(settingActivity);
                }else{
                    // For the last overtime type, e.g. index 3 in a four-entry array, the record
                    // is saved at once with empty day and salary and an empty goods list, and no
                    // form is opened.
                    if(wordType == overtimeType.length - 1){
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("__sid", BaseApplication.intance.getSessionid());
                        params.put("userCode", BaseApplication.intance.getUserCode());
                        params.put("salaryType", salaryType);
                        params.put("overtimeTime", time);
                        InputUtils.putTypeValue(new StringBuilder(), wordType, "", params, "overtimeType");
                        params.put("overtimeDay", "");
                        params.put("overtimeSalary", "");
                        ArrayList<GoodsInfo> goodsInfos = new ArrayList<>();

                        // Same pattern as getWork: on failure the token is refreshed and the
                        // request is sent again.
                        RetrofitHelper.getApiServer().recordNormalBaseSaveWork(params, goodsInfos)
                                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseSaveWork(params, goodsInfos), params))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DefaultObserver<Object>() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onErrorToast(throwable);
                                    }

                                    @Override
                                    public void onSuccess(Object o) {
                                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                                        // This fragment is subscribed, so posting its own event
                                        // reloads the day's record.
                                        EventBus.getDefault().post(event);
                                    }
                                });
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("time", time);
                        bundle.putInt("wordType", wordType);
                        bundle.putSerializable("normalDetailListInfo", normalDetailListInfo);
                        // Every other type opens the record screen with the date, the chosen type
                        // and the loaded record.
                        IntentUtils.GoActivityBundle(recordActivity, bundle);
                    }
                }

                break;
            case R.id.tv_record_base:
                //基本设置
                IntentUtils.GoActivity(settingActivity);
                break;
            case R.id.tv_record_type:
                //加班类型
                MyOptionPicker picker = new MyOptionPicker(getActivity(), getResources().getStringArray(R.array.record_type));
                picker.setOffset(2);
                // The picker always starts at the first entry, whatever wordType currently is.
                picker.setSelectedIndex(0);
                picker.setTextSize(11);
                picker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option, int index) {
                        tvRecordType.setText(option);
                        wordType = index;
                    }
                });
                picker.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in lazyLoad.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleUser = isVisibleToUser;
        // Covers the case where the views were bound before the page became visible.
        if (isPrepared && isVisibleUser) {
            lazyLoad();
        }
    }

    /**
     * 获取所选日期的加班记录
     */
    private void getWork() {
        final String[] overtimeType = BaseApplication.activity.getResources().getStringArray(R.array.record_type);
        tvRecordType.setText(overtimeType[0]);
        // Resets the type before the request, so a type from the previous date does not stay if
        // the reply carries no numeric type.
        wordType = 0;
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        params.put("overtimeTime", time);
        params.put("salaryType", salaryType);

        RetrofitHelper.getApiServer().getWork(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getWork(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<NormalDetailInfo.NormalDetailListInfo>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onErrorToast(throwable);
                    }

                    @Override
                    public void onSuccess(NormalDetailInfo.NormalDetailListInfo recordDeductionListInfo) {
                        normalDetailListInfo = recordDeductionListInfo;
                        // Only a numeric type is applied, e.g. "2" selects index 2 and shows
                        // overtimeType[2]; any other value leaves type 0.
                        if (StringUtils.isNumeric(normalDetailListInfo.getOvertimeType())) {
                            wordType = Integer.valueOf(normalDetailListInfo.getOvertimeType());
                            tvRecordType.setText(overtimeType[wordType]);
                        }
                    }
                });
    }

    /**
     * Reloads the current date's record when the event string is this page's event ("hour" here);
     * any other string, such as "total", is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHourWork(String type) {
        if (event.equals(type)) {
            getWork();
        }
    }
}
