/*
 * Shows salary statistics for a date range passed in the intent. initView writes the range header
 * and then starts one request. When it succeeds, the text views are filled with the hours, base
 * salary, overtime pay, day pay, the two "mds" amounts and a computed total. A tap on the tip icon
 * shows an explanatory text, and any later touch anywhere hides it again. The system UI flags on
 * the decor view are set in onResume and onDestroy.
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

public class RecordTotalCountDetailActivity extends BaseActivity {

    @BindView(R.id.tv_total_time)
    public TextView tvTotalTime;
    @BindView(R.id.tv_total_zb)
    public TextView tvTotalZb;
    @BindView(R.id.tv_total_bt)
    public TextView tvTotalBt;
    @BindView(R.id.tv_total_kk)
    public TextView tvTotalKk;
    @BindView(R.id.tv_total_money)
    public TextView tvTotalMoney;
    @BindView(R.id.tv_total_tip)
    public TextView tvTotalTip;
    @BindView(R.id.tv_total_overtime_money)
    public TextView tvTotalOvertimeMoney;
    @BindView(R.id.tv_total_all_money)
    public TextView tvTotalAllMoney;
    @BindView(R.id.tv_normal_dx)
    public TextView tvNormalDx;


    public String startDate;
    public String endDate;


    @Override
    public int initLayout() {
        return R.layout.activity_record_total_count_detail;
    }

    @Override
    public void initView() {

        setTitle(getString(R.string.record_normal_money_count_detail_title));

        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");

        // Both dates come straight from the intent and are joined with a localized separator
        // string. A missing extra appears as "null".
        tvTotalTime.setText(startDate + getString(R.string.record_normal_money_count_detail_month_2) + endDate);


        recordNormalTotalCount();
    }

    /**
     * Sends the range and the "comprehensive_account" salary type and fills every view in
     * onSuccess. The fields read there are assumed to be non-null.
     */
    private void recordNormalTotalCount() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("startDate",startDate);
        map.put("endDate",endDate);
        map.put("salaryType","comprehensive_account");

        RetrofitHelper.getApiServer().recordNormalBaseCount(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseCount(map),map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<StatisticsInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // A reload repeats the same request with the same startDate and endDate.
                        recordNormalTotalCount();
                    }

                    @Override
                    public void onSuccess(StatisticsInfo statisticsInfo) {
                        tvTotalZb.setText(statisticsInfo.getHourDayCount() + "");
                        // Money values use "%.2f", so 1234.5 is shown as "1234.50". The format
                        // follows the device locale, which can change the decimal separator.
                        tvNormalDx.setText(String.format("%.2f", statisticsInfo.getChargeaccountbasicinfo().getBaseSalary()) + "");
                        tvTotalOvertimeMoney.setText(String.format("%.2f", statisticsInfo.getOvertimePriceCount()));
                        tvTotalAllMoney.setText(String.format("%.2f",statisticsInfo.getDayPriceCount()));


                        tvTotalBt.setText(String.format("%.2f",statisticsInfo.getMds().getScount()));
                        tvTotalKk.setText(String.format("%.2f",statisticsInfo.getMds().getDcount()));

                        // With a positive day total, the shown amount is the day total plus Scount
                        // minus Dcount, with a unit suffix. For example, 100 + 20 − 5 shows
                        // "115.00" plus the unit. A total of 0 or less is shown alone and without
                        // the unit.
                        if (statisticsInfo.getDayPriceCount() > 0) {
                            tvTotalMoney.setText(String.format("%.2f", statisticsInfo.getDayPriceCount() + statisticsInfo.getMds().getScount() - statisticsInfo.getMds().getDcount()) + getString(R.string.personnel_reward_unit));
                        }
                        else tvTotalMoney.setText(String.format("%.2f", statisticsInfo.getDayPriceCount()));
                    }
                });
    }


    @OnClick(R.id.iv_total_money_tip)
    public void onClick() {
        // The icon only ever shows the tip. Hiding it is left to dispatchTouchEvent.
        if (tvTotalTip.getVisibility() == View.GONE) tvTotalTip.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // This runs for every touch event before any click handling. Tapping the icon while the
        // tip is shown hides it on the press and shows it again on the click.
        if (tvTotalTip.getVisibility() == View.VISIBLE) tvTotalTip.setVisibility(View.GONE);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Light status bar flag, API 23+, asks for dark status bar icons while laying the content
        // out behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume sets a fullscreen-stable layout without the light status bar flag, so it
        // replaces any flags set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
