/*
 * Lists hour-pay records page by page in a RecyclerView, newest overtime_time first. initView
 * binds the adapter to normalDetailList and loads the first page. After that, only pull-up
 * load-more asks for further pages, because pull-down refresh is disabled. pageNo,
 * normalDetailList and isLoad are shared between the load-more listener and the network callbacks,
 * which all run on the main thread. Each page that arrives is appended to the list, and the empty
 * view is shown while the combined list has no entries.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.RecordHourDetailAdapter;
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

public class RecordHourDetailActivity extends BaseActivity {

    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_record_hour_detail)
    public RecyclerView rvRecordHourDetail;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Inflated from vsEmpty the first time the list is empty and only toggled by visibility
     * afterwards, since a ViewStub can be inflated only once.
     */
    public View emptyView;
    public RecordHourDetailAdapter adapter;
    /**
     * Holds every page loaded so far; the adapter is built on this same list.
     */
    public List<NormalDetailInfo.NormalDetailListInfo> normalDetailList = new ArrayList<>();
    /**
     * Number of the last page requested; it is incremented before each request is built, so the
     * first request asks for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * True while a request is in flight: recordNormalHourDetail sets it, and onSuccess or onError
     * clear it. Load-more sends nothing while it is set.
     */
    public boolean isLoad = true;

    @Override
    public int initLayout() {
        return R.layout.activity_record_hour_detail;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_normal_money_detail);
        adapter = new RecordHourDetailAdapter(normalDetailList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecordHourDetail.setLayoutManager(manager);
        rvRecordHourDetail.setAdapter(adapter);
        recordNormalHourDetail();
        reflesh();
    }

    private void reflesh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // A request is still running, so the spinner is closed without sending another.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                } else {
                    //加载数据
                    recordNormalHourDetail();
                    // The spinner is closed after 3 seconds whatever the request's outcome;
                    // onSuccess also calls finishLoadMoreWithNoMoreData when the last page
                    // arrives.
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

    private void recordNormalHourDetail() {
        isLoad = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("salaryType", "hour_account");
        // The increment happens here, before the value is sent, so a reload has to undo it first.
        map.put("pageNo", ++pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("orderBy", "overtime_time desc");
        RetrofitHelper.getApiServer().recordNormalBaseDetail(map).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseDetail(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<NormalDetailInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag lets a later load-more send a new request.
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // Undoes the increment so the reload asks for the same page instead of the
                        // next one.
                        pageNo--;
                        recordNormalHourDetail();
                    }

                    @Override
                    public void onSuccess(NormalDetailInfo normalDetailInfo) {
                        // Pages are rounded up: count 61 gives 3, count 60 gives 2. With count 0
                        // there are 0 pages, so the first page is already treated as the last.
                        int toatlPage = normalDetailInfo.getCount() % pageSize == 0 ? normalDetailInfo.getCount() / pageSize : normalDetailInfo.getCount() / pageSize + 1;
                        // With count 61 and pageSize 30, pages 1 and 2 leave load-more enabled and
                        // page 3 turns it off.
                        if (pageNo >= toatlPage) {
                            //加载到最后一页
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        normalDetailList.addAll(normalDetailInfo.getList());
                        // Checks the whole accumulated list, so an empty later page does not bring
                        // the empty view back once items exist.
                        if (normalDetailList.size() == 0) {
                            if (emptyView == null) {
                                emptyView = vsEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                        adapter.notifyDataSetChanged(normalDetailList);
                        isLoad = false;
                    }
                });
    }

}
