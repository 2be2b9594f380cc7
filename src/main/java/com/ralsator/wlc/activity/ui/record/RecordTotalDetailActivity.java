/*
 * Shows the user's saved "comprehensive_account" entries as a paged list, newest first, loading 30
 * per page. initView sets up the adapter, loads the first page and installs a load-more listener,
 * with pull-to-refresh turned off. Each page is appended to totalDetailList. The isLoad flag stops
 * a second request from starting while one is in flight. An empty view is inflated from a ViewStub
 * when the list holds no rows.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.RecordTotalDetailAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.NormalDetailInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordTotalDetailActivity extends BaseActivity {

    @BindView(R.id.rv_record_total_detail)
    public RecyclerView rvRecordTotalDetail;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    /**
     * Null until the list is first found empty. A ViewStub can be inflated only once, so later
     * changes only toggle this view's visibility.
     */
    public View emptyView;

    //明细
    public RecordTotalDetailAdapter adapter;
    public List<NormalDetailInfo.NormalDetailListInfo> totalDetailList = new ArrayList<>();
    /**
     * Holds the last page requested. It starts at 0, so the first request sends page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * True while a request is in flight. It is set at the start of each request and cleared on
     * success or error.
     */
    public boolean isLoad = true;


    @Override
    public int initLayout() {
        return R.layout.activity_record_total_detail;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_normal_money_detail);

        //初始化适配器
        adapter = new RecordTotalDetailAdapter(totalDetailList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecordTotalDetail.setLayoutManager(manager);
        rvRecordTotalDetail.setAdapter(adapter);

        // The first page is requested before the load-more listener exists, so a scroll cannot
        // fire a second request while the first is starting.
        recordNormalHourDetail();
        reflesh();
    }


    private void recordNormalHourDetail() {
        isLoad = true;
        HashMap<String,Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("salaryType","comprehensive_account");
        // Every call moves to the next page number; onErrorReload steps back first to repeat the failed page.
        map.put("pageNo",++pageNo + "");
        map.put("pageSize",pageSize + "");
        map.put("orderBy","overtime_time desc");

        RetrofitHelper.getApiServer().recordNormalBaseDetail(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseDetail(map),map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<NormalDetailInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Cleared on error so that a later load-more gesture can try again.
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // Steps back one page so the increment inside the call asks for the same
                        // page again.
                        pageNo--;
                        recordNormalHourDetail();
                    }

                    @Override
                    public void onSuccess(NormalDetailInfo normalDetailInfo) {
                        // Rounds up, so 65 rows at 30 per page gives 3 pages and 60 rows gives 2.
                        // A count of 0 gives 0 pages, which pageNo already exceeds, so no-more-data
                        // is set at once.
                        int pageCount = (normalDetailInfo.getCount() % pageSize == 0) ? normalDetailInfo.getCount() / pageSize : normalDetailInfo.getCount() / pageSize + 1;
                        if (pageNo >= pageCount) {
                            // Only the footer changes state here. The page's rows are still
                            // appended below.
                            refreshLayout.finishLoadMoreWithNoMoreData();

                        }
                        // Rows are appended, never replaced, since no refresh path clears the
                        // list.
                        totalDetailList.addAll(normalDetailInfo.getList());
                        if (totalDetailList.size() == 0) {
                            // The stub is inflated the first time the list is empty, and the view
                            // is shown again on later empty results.
                            if (emptyView == null) emptyView = vsEmpty.inflate();
                            else emptyView.setVisibility(View.VISIBLE);

                        } else {
                            if (emptyView != null) emptyView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged(totalDetailList);
                        isLoad = false;
                    }
                });
    }



    private void reflesh() {
        // Only load-more is enabled, because nothing here resets pageNo or clears the list for a
        // pull-to-refresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // While a request is in flight the gesture is closed at once and no second request
                // is sent.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                } else {
                    recordNormalHourDetail();
                    // The load-more footer is closed after a fixed 3000 ms, whether or not the
                    // request has finished by then.
                    refreshLayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();

                        }
                    }, 3000);
                }
            }
        });
    }
}
