/*
 * Records the hours worked on one date and saves them as an hour_account entry. initView reads the
 * date, the work type and an optional existing entry from the intent, shows the date with its
 * weekday, and fills the field in from the entry. On submit the input must be non-empty and at
 * most 24. Only then is the save request sent. On success the screen shows a toast, posts "hour"
 * on the EventBus and closes.
 */
package com.ralsator.wlc.activity.ui.record;

import android.widget.EditText;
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
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RecordHourActivity extends BaseActivity {

    @BindView(R.id.tv_record_hour_time)
    public TextView tvRecordHourTime;
    @BindView(R.id.et_hour_record_time)
    public EditText etHourRecordTime;

    /**
     * Shown on screen and sent as overtimeTime. getWeekOfDate reads it in the DateUtils.YY_MM_DD
     * format.
     */
    public String time = "";
    /**
     * Defaults to 0 when the intent has no "wordType" extra, and is sent as overtimeType.
     */
    public int wordType = 0;
    public NormalDetailInfo.NormalDetailListInfo normalDetailListInfo;

    @Override
    public int initLayout() {
        return R.layout.activity_record_hour;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_hour_title);
        time = getIntent().getStringExtra("time");
        wordType = getIntent().getIntExtra("wordType", 0);
        normalDetailListInfo = (NormalDetailInfo.NormalDetailListInfo) getIntent()
                .getSerializableExtra("normalDetailListInfo");
        tvRecordHourTime.setText(time + " " + DateUtils.getWeekOfDate(time, DateUtils.YY_MM_DD));

        if (normalDetailListInfo != null) {
            // An overtimeDay of 0 leaves the field empty instead of showing "0". A value of 8
            // shows as "8", and the cursor is then moved to the end of the text.
            etHourRecordTime.setText(normalDetailListInfo.getOvertimeDay() != 0 ?
                    (normalDetailListInfo.getOvertimeDay() + "") : "");
            etHourRecordTime.setSelection(etHourRecordTime.getText().length());
        }
    }

    @OnClick({R.id.tv_record_hour_submit})
    public void onClick() {
        // The empty check comes first, so the range check below never sees an empty field.
        if (StringUtils.isEmpty(etHourRecordTime.getText().toString())) {
            ToastUtils.show(R.string.record_hour_tip_2);
            return;
        } else {
            // Values above 24 are rejected, and 24 itself passes. Text that is not a number is
            // rejected with the same message.
            if (!(RecordFormHelper.parseField(etHourRecordTime) <= 24)) {
                ToastUtils.showMsg(BaseApplication.activity
                        .getString(R.string.record_normal_base_setting_tip_3) +
                        BaseApplication.activity.getString(R.string.hour_record_time_normal));
                return;
            }
        }
        // Every value goes out as a string. overtimeDay is the raw text as typed, not the number
        // checked above.
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("salaryType", "hour_account");
        map.put("overtimeTime", time);
        map.put("overtimeType", wordType + "");
        map.put("overtimeDay", etHourRecordTime.getText().toString());
        ArrayList<GoodsInfo> goodsInfoList = new ArrayList<>();
        // As elsewhere, a failed call is retried once through refreshTokenAndRetry with the same
        // map and an empty goods list. The request runs on a new thread and the result comes back
        // on the main thread.
        RetrofitHelper.getApiServer()
                .recordNormalBaseSaveWork(map, goodsInfoList)
                .onErrorResumeNext(RetrofitHelper
                        .refreshTokenAndRetry(RetrofitHelper
                                .getApiServer()
                                .recordNormalBaseSaveWork(map, goodsInfoList), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        // Posted before finish so that EventBus subscribers can react to the saved
                        // hours.
                        EventBus.getDefault().post("hour");
                        finish();
                    }
                });
    }
}
