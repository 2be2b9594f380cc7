/*
 * Shows the current user's shared-integral detail records as a paged list. Each fetched page is
 * appended to the list, and an empty view appears while nothing has arrived. initView wires the
 * adapter and the load-more listener, then sends the first request; every later page is requested
 * only from onLoadMore. rewardDetailList and the listener share pageNo and isLoad. The request
 * raises pageNo before sending, and isLoad stays true while a request is outstanding so pulls made
 * meanwhile are dropped.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.MemberGroupIntegralAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.RewardListInfo;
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

/**
 * 分组详情 -- 共享积分明细
 * */
 
public class MemberGroupIntegralActivity extends BaseActivity {
    @BindView(R.id.tv_group_integral_detail_total)
    public TextView tvGroupIntegralDetailTotal;
    @BindView(R.id.rv_integral)
    public RecyclerView rvIntegral;
    @BindView(R.id.vs_integral)
    public ViewStub vsIntegral;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Inflated from vsIntegral on the first empty result; a ViewStub can be inflated only once, so
     * later empty results toggle this view's visibility instead.
     */
    public View emptyView;
    public List<RewardListInfo.RewardInfo> integralList = new ArrayList<>();      //共享积分
    public MemberGroupIntegralAdapter adapter;
    /**
     * Number of the page last requested: 0 before the first request, and raised by one inside
     * rewardDetailList before each call.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * True while a request is in flight, and also before the first one finishes; onLoadMore then
     * just closes the footer instead of requesting again.
     */
    public boolean isLoad = true;

    private void reflesh() {
        // Pull-down refresh is off, so only pull-up load-more fetches data, and it always asks for
        // the next page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (isLoad) {
                    refreshlayout.finishLoadMore();
                } else {
                    rewardDetailList();
                    // The footer is closed after a fixed 3000 ms, independent of when the response
                    // arrives.
                    refreshlayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshlayout.finishLoadMore();
                        }
                    }, 3000);
                }
            }
        });
    }

    /**
     * 共享积分明细
     * */
    private void rewardDetailList() {
        isLoad = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("detailType", "INTEGRAL");
        // pageNo is incremented before it is sent, so the first call asks for page 1, the next for
        // page 2, and so on.
        map.put("pageNo", (pageNo += 1) + "");
        map.put("pageSize", pageSize + "");
        // An error is passed to RetrofitHelper.refreshTokenAndRetry with the same request and map;
        // results come back on the main thread because the callbacks touch views.
        RetrofitHelper.getApiServer().rewardDetailList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().rewardDetailList(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RewardListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Clears the in-flight flag so the next pull can request again; pageNo
                        // keeps its incremented value here.
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // Undoes the increment made by the failed call, so the retry asks for the
                        // same page instead of skipping it.
                        pageNo--; // 重新请求失败的那一页
                        rewardDetailList();
                    }

                    @Override
                    public void onSuccess(RewardListInfo info) {
                        // Ceiling division of the total record count by pageSize: 65 records give
                        // 65/30 = 2 with remainder 5, so 3 pages; 60 give exactly 2; 0 records
                        // give 0 pages, so the first response already ends loading.
                        int allPageNo = info.getCount() % pageSize  == 0 ? info.getCount()/pageSize : (info.getCount()/pageSize) + 1;
                        // Reaching or passing the last page switches the footer to "no more data", so
                        // further pulls stop.
                        if (pageNo >= allPageNo) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Pages accumulate in integralList, the list the adapter was built with;
                        // nothing here clears it.
                        integralList.addAll(info.getList());
                        // The empty view depends on the accumulated list, not on the page just
                        // received, so an empty later page leaves earlier records shown.
                        if (integralList.size() == 0) {
                            if (emptyView == null) {
                                emptyView = vsIntegral.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null)
                                emptyView.setVisibility(View.GONE);
                        }
                        // isLoad is cleared only after the list and adapter have been updated.
                        adapter.notifyDataSetChanged(integralList);
                        isLoad = false;
                    }
                });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_member_group_integral;
    }

    @Override
    public void initView() {
        setTitle(R.string.group_integral_detail_title);

        // The adapter receives the same integralList instance that responses append to.
        this.adapter = new MemberGroupIntegralAdapter(integralList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvIntegral.setLayoutManager(manager);
        rvIntegral.setAdapter(adapter);
        reflesh();
        // First page request; isLoad is already true from its initializer, so pulls before this
        // response are ignored.
        rewardDetailList();
        // The total shown comes from the "jfCount" intent extra, not from the list response.
        tvGroupIntegralDetailTotal.setText(getIntent().getStringExtra("jfCount"));
    }
}
