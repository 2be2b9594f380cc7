/*
 * Lists per-month statistics for one account kind and opens a detail screen for the tapped month.
 * The "type" extra, "1", "2" or "3", chooses both the salaryType sent to the server and which
 * detail activity opens; any other value sends no salaryType and a tap opens nothing. The fetched
 * list replaces recordNormalCountList and is passed to the adapter, and the click callback reads
 * dates from that same list by position, so positions stay in step with the rows shown.
 */
package com.ralsator.wlc.activity.ui.record;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.RecordNormalCountAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.MonthInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按照月份统计
 */
public class RecordNormalCountActivity extends BaseActivity implements RecordNormalCountAdapter.RecordNormalCountListener {
    @BindView(R.id.rv_record_normal_count)
    public RecyclerView rvRecordNormalCount;
    /**
     * Months shown in the list; it is replaced on each successful load and read by the click
     * handler.
     */
    public List<MonthInfo> recordNormalCountList = new ArrayList<>();
    public RecordNormalCountAdapter adapter;
    /**
     * Account kind from the intent as a string, compared only against "1", "2" and "3".
     */
    public String type;

    @Override
    public int initLayout() {
        return R.layout.activity_record_normal_count;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_normal_money_count);
        type = getIntent().getStringExtra("type");
        // The activity is passed as the row-click listener, so taps come back to
        // onRecordNormalCountClick.
        adapter = new RecordNormalCountAdapter(recordNormalCountList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecordNormalCount.setLayoutManager(manager);
        rvRecordNormalCount.setAdapter(adapter);
        // The load starts only after the adapter and layout manager are set, so its result has
        // somewhere to go.
        recordNormalBaseCountMonth();
    }

    /**
     * 获取按月统计信息
     */
    private void recordNormalBaseCountMonth() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        // "1" maps to normal_account, "2" to comprehensive_account and "3" to hour_account.
        if ("1".equals(type)) {
            params.put("salaryType", "normal_account");
        } else if ("2".equals(type)) {
            params.put("salaryType", "comprehensive_account");
        } else if ("3".equals(type)) {
            params.put("salaryType", "hour_account");
        }

        // A second, identical request is prepared for refreshTokenAndRetry to fall back on when
        // the first fails.
        RetrofitHelper.getApiServer().recordNormalBaseCountMonth(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                .recordNormalBaseCountMonth(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<MonthInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // A reload rebuilds the parameters and repeats the whole request.
                        recordNormalBaseCountMonth();
                    }

                    @Override
                    public void onSuccess(List<MonthInfo> result) {
                        // The field is pointed at the new list before the adapter is given it, so
                        // later taps read the rows just shown.
                        recordNormalCountList = result;
                        adapter.notifyDataSetChanged(recordNormalCountList);
                    }
                });
    }

    @Override
    public void onRecordNormalCountClick(int position) {
        Bundle bundle = new Bundle();
        // The tapped month's start and end dates are passed on as "startDate" and "endDate", the
        // keys the detail screens read.
        bundle.putString("startDate", recordNormalCountList.get(position).getStartDate());
        bundle.putString("endDate", recordNormalCountList.get(position).getEndDate());
        // Type "1" opens the normal detail, "2" the total detail and "3" the hourly detail.
        if ("1".equals(type)) {
            IntentUtils.GoActivityBundle(RecordNormalCountDetailActivity.class, bundle);
        } else if ("2".equals(type)) {
            IntentUtils.GoActivityBundle(RecordTotalCountDetailActivity.class, bundle);
        } else if ("3".equals(type)) {
            IntentUtils.GoActivityBundle(RecordHourCountDetailActivity.class, bundle);
        }

    }
}
