/*
 * Pages through bounty-type reward details for the current user and shows them in a list, loading
 * only once the fragment both has its views and is visible. initView and setUserVisibleHint each
 * call lazyLoad when the other condition already holds. lazyLoad installs the load-more handler
 * each time, but fetches the first page only once. Each request raises pageNo and appends its
 * records to cashList, which the adapter was built with. When nothing has arrived, it shows a
 * ViewStub empty view, and it stops load-more after the last page. isLoad is set while a request
 * runs and is cleared on success or error.
 */
package com.ralsator.wlc.activity.ui.member.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberCashDetailAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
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

public class MemberCashDetailFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_reward_detail)
    public RecyclerView rvRewardDetail;
    @BindView(R.id.vs_reward)
    public ViewStub vsReward;
    public View emptyView;
    public List<RewardListInfo.RewardInfo> cashList = new ArrayList<>();
    public MemberCashDetailAdapter adapter;
    /**
     * Last page requested; it starts at 0 and is raised before each request, so the first request
     * asks for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * True while a request runs; cashDetailList sets it again before each request.
     */
    public boolean isLoad = true;
    /**
     * Ensures the first page is fetched once even though visibility can change many times.
     */
    public boolean isFirstLoad = false;
    public boolean isVisibleUser;// 是否可见：Fragment是否对用户可见
    /**
     * Set in initView once views exist, because setUserVisibleHint may be called before that.
     */
    public boolean isPrepared;

    @Override
    public int initLayout() {
        return R.layout.member_cash_detail_fragment;
    }

    @Override
    public void initView() {
        adapter = new MemberCashDetailAdapter(cashList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRewardDetail.setLayoutManager(linearLayoutManager);
        rvRewardDetail.setAdapter(adapter);
        // The check below covers a fragment that became visible before its views were ready.
        isPrepared = true;
        if (isVisibleUser){
            lazyLoad();
        }
    }

    public void lazyLoad(){
        reflesh();
        if (!isFirstLoad){
            isFirstLoad = true;
            cashDetailList();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleUser = isVisibleToUser;
        if (isPrepared && isVisibleToUser){
            lazyLoad();
        }

    }

    private void cashDetailList() {
        isLoad = true;
        HashMap<String,Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("detailType", "BOUNTY");
        map.put("fromTo", "3");
        // pageNo is pre-incremented, so the field already holds the requested page while the call
        // is in flight.
        map.put("pageNo", ( ++pageNo) + "");
        map.put("pageSize",pageSize+"");
        // On error the stream switches to what refreshTokenAndRetry returns for a second
        // rewardDetailList call with the same map. Work runs on a new thread and results arrive on
        // the main thread.
        RetrofitHelper.getApiServer().rewardDetailList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().rewardDetailList(map),map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RewardListInfo>() {
                    @Override
                    public void onSuccess(RewardListInfo rewardListInfo) {
                        int num = 0;
                        // The page count is rounded up: a count of 65 with pageSize 30 gives 3
                        // pages, and 60 gives 2. A count of 0 gives 0, so the first page is the last.
                        if (rewardListInfo.getCount() % pageSize == 0) {
                            num = rewardListInfo.getCount() / pageSize;
                        } else {
                            num = rewardListInfo.getCount() / pageSize + 1;
                        }
                        // With count 65, num is 3, so the third response gives pageNo 3 >= 3 and
                        // load-more is marked finished; with count 0, page 1 already meets it.
                        if (pageNo >= num) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Pages are appended to the same list the adapter holds, so earlier pages
                        // stay on screen.
                        cashList.addAll(rewardListInfo.getList());
                        if (cashList.size() == 0) {
                            // A ViewStub can be inflated only once, so later empty results just
                            // show the view it returned.
                            if (emptyView == null) {
                                emptyView = vsReward.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null){
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                        adapter.notifyDataSetChanged(cashList);
                        isLoad = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failed page is asked for again by the reload.
                        pageNo--;
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        cashDetailList();
                    }
                });

    }

    private void reflesh() {
        // Pull-to-refresh is turned off, and load-more is the only way to get further pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final  RefreshLayout refreshLayout) {
                // isLoad is true while a page request is in flight, so a load-more then only
                // closes the spinner.
                if (isLoad){
                    refreshLayout.finishLoadMore();
                }else {
                    cashDetailList();
                    // The spinner is closed after 3000 ms whether or not the response has arrived
                    // by then.
                    refreshLayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                        }
                    },3000);
                }

            }
        });
    }
}
