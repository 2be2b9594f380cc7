/*
 * Shows normal-account totals for one date range. It reads startDate and endDate from the intent,
 * shows the range, requests the statistics with salaryType normal_account and fills the count and
 * money views from the result. A tip view appears on a click and is hidden by the next touch
 * anywhere on the screen. On API 23 and up, onResume lays the content out full-screen behind the
 * status bar, and onDestroy sets the flags again with a light status bar.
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

public class RecordNormalCountDetailActivity extends BaseActivity {
    @BindView(R.id.tv_normal_time)
    public TextView tvNormalTime;
    @BindView(R.id.tv_normal_zb)
    public TextView tvNormalZb;
    @BindView(R.id.tv_normal_overtime)
    public TextView tvNormalOvertime;
    @BindView(R.id.tv_normal_dx)
    public TextView tvNormalDx;
    @BindView(R.id.tv_normal_overtime_money)
    public TextView tvNormalOvertimeMoney;
    @BindView(R.id.tv_normal_total_money)
    public TextView tvNormalTotalMoney;
    @BindView(R.id.tv_normal_bt)
    public TextView tvNormalBt;
    @BindView(R.id.tv_normal_kk)
    public TextView tvNormalKk;
    @BindView(R.id.tv_normal_money)
    public TextView tvNormalMoney;
    @BindView(R.id.tv_normal_tip)
    public TextView tvNormalTip;

    /**
     * Range bounds from the intent, shown in the header and sent unchanged as request parameters.
     */
    public String startDate = "";
    public String endDate = "";

    @Override
    public int initLayout() {
        return R.layout.activity_record_normal_count_detail;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.record_normal_money_count_detail_title));
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // The header is start date, a separator string, then end date.
        tvNormalTime.setText(startDate + getString(R.string.record_normal_money_count_detail_month_2) + endDate);
        recordNormalBaseCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check keeps the flags to API 23 and up.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= 23) {
            // The flags set here add a light status bar in place of the stable-layout flag.
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Shows the tip only when it is hidden; hiding is left to dispatchTouchEvent.
     */
    @OnClick(2131296689)
    public void onClick() {
        if (tvNormalTip.getVisibility() == View.GONE) {
            tvNormalTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch passes through here before any child view, so the tip is hidden first;
        // tapping the tip's trigger then shows it again on release.
        if (tvNormalTip.getVisibility() == View.VISIBLE) {
            tvNormalTip.setVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 正常考勤按时间段统计信息
     */
    private void recordNormalBaseCount() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("salaryType", "normal_account");

        RetrofitHelper.getApiServer().recordNormalBaseCount(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                .recordNormalBaseCount(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<StatisticsInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // A reload repeats the request with the same range.
                        recordNormalBaseCount();
                    }

                    @Override
                    public void onSuccess(StatisticsInfo result) {
                        // Counts are shown as plain numbers without formatting.
                        tvNormalZb.setText(result.getHourDayCount() + "");
                        tvNormalOvertime.setText(result.getOvertimeDayCount() + "");
                        // Money values use two decimals; String.format follows the default locale,
                        // so the decimal mark can differ by device.
                        tvNormalDx.setText(String.format("%.2f", result.getChargeaccountbasicinfo().getBaseSalary()));
                        tvNormalOvertimeMoney.setText(String.format("%.2f", result.getOvertimePriceCount()));
                        tvNormalTotalMoney.setText(String.format("%.2f", result.getDayPriceCount()));
                        tvNormalBt.setText(String.format("%.2f", result.getMds().getScount()));
                        tvNormalKk.setText(String.format("%.2f", result.getMds().getDcount()));
                        // A positive total shows total plus scount minus dcount, for example 3000
                        // + 200 - 50 shows 3150.00 with the unit; otherwise the total is shown
                        // alone.
                        if (result.getDayPriceCount() > 0) {
                            tvNormalMoney.setText(String.format("%.2f", result.getDayPriceCount() + result.getMds().getScount() -
                                    result.getMds().getDcount()) + getString(R.string.personnel_reward_unit));
                        } else {
                            tvNormalMoney.setText(String.format("%.2f", result.getDayPriceCount()) + getString(R.string.personnel_reward_unit));
                        }
                    }
                });
    }
}
