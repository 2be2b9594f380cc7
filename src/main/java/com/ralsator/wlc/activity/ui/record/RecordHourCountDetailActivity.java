/*
 * Shows a summary of hour-based pay for the date range passed in the launching Intent. initView
 * reads startDate and endDate, shows the range, and requests statistics with salaryType
 * "hour_account". The response fills six text views with values formatted to two decimals, on the
 * main thread. A tip label is shown by tapping the tip icon and hidden by the next touch anywhere
 * on the screen, because dispatchTouchEvent sees every touch before any child view does.
 */
package com.ralsator.wlc.activity.ui.record;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.StatisticsInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RecordHourCountDetailActivity extends BaseActivity {

    @BindView(R.id.tv_hour_time)
    public TextView tvHourTime;
    @BindView(R.id.tv_hour_zb)
    public TextView tvHourZb;
    @BindView(R.id.tv_hour_all_money)
    public TextView tvHourAllMoney;
    @BindView(R.id.tv_hour_bt)
    public TextView tvHourBt;
    @BindView(R.id.tv_hour_kk)
    public TextView tvHourKk;
    @BindView(R.id.tv_hour_money)
    public TextView tvHourMoney;
    @BindView(R.id.tv_hour_tip)
    public TextView tvHourTip;
    /**
     * Set from the Intent extras "startDate" and "endDate" and sent unchanged as request
     * parameters; a missing extra goes into the map as null and shows as the text "null" in the
     * date range.
     */
    public String startDate;
    public String endDate;

    @Override
    public int initLayout() {
        return R.layout.activity_record_hour_count_detail;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event passes here before super hands it to the views, including the up event that
        // completes a click, so a tap on the tip icon still shows the tip after this check has
        // run.
        if (tvHourTip.getVisibility() == View.VISIBLE) {
            tvHourTip.setVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.record_normal_money_count_detail_title));
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // The text placed between the two dates comes from a string resource.
        String date = startDate + getString(R.string.record_normal_money_count_detail_month_2) + endDate;
        tvHourTime.setText(date);
        recordNormalHourCount();
    }

    private void recordNormalHourCount() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("salaryType", "hour_account");
        // If the first request fails, onErrorResumeNext switches to the stream from
        // refreshTokenAndRetry, which is built from a second call with the same map; the work runs
        // on a new thread and the results arrive on the main thread, where views may be touched.
        RetrofitHelper.getApiServer().recordNormalBaseCount(map).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseCount(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<StatisticsInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        // Errors only produce a toast; onErrorReload is not overridden here.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(StatisticsInfo statisticsInfo) {
                        tvHourZb.setText(String.format("%.2f", statisticsInfo.getOvertimeDayCount()));
                        //加班费
                        tvHourAllMoney.setText(String.format("%.2f", statisticsInfo.getOvertimePriceCount()));
                        //补贴
                        tvHourBt.setText(String.format("%.2f", statisticsInfo.getMds().getScount()));
                        //扣款
                        tvHourKk.setText(String.format("%.2f", statisticsInfo.getMds().getDcount()));
                        // Subsidy and deduction are applied only when the day pay total is
                        // positive: 100.5 + 20 − 5 shows "115.50", while a total of 0 shows "0.00"
                        // even when subsidy or deduction are non-zero.
                        if (statisticsInfo.getDayPriceCount() > 0) {
                            //工资
                            tvHourMoney.setText(String.format("%.2f", statisticsInfo.getDayPriceCount() + statisticsInfo.getMds().getScount() - statisticsInfo.getMds().getDcount()));
                        } else {
                            tvHourMoney.setText(String.format("%.2f", statisticsInfo.getDayPriceCount()));
                        }
                    }
                });
    }

    @OnClick({R.id.iv_hour_money_tip})
    public void onClick() {
        // Only shows the tip; the next touch on the screen hides it through dispatchTouchEvent.
        if (tvHourTip.getVisibility() == View.GONE) {
            tvHourTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On API 23 and above, leaving the screen sets a layout-fullscreen window with a light
        // status bar, while onResume sets layout-fullscreen with layout-stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
