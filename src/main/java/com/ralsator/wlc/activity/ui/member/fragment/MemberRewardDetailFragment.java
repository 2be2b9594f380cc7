/*
 * Shows a paged list of reward entries for the signed-in user, filtered by fixed detail-type
 * values. initView and setUserVisibleHint both call lazyLoad once the views are bound and the page
 * is visible, and only the first call fetches. rewardDetailList requests the next page, appends it
 * to rewardList, which the adapter shares, and disables load-more once the page count is reached.
 * There is no search or reset, so pageNo only moves forward, except that a failed request steps it
 * back by one.
 */
package com.ralsator.wlc.activity.ui.member.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberRewardDetailAdapter;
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
import java.util.Map;

public class MemberRewardDetailFragment extends BaseFragment {
    @BindView(R.id.rv_reward_detail)
    public RecyclerView rvRewardDetail;

    public boolean isVisibleUser;
    public boolean isPrepared;

    @BindView(R.id.vs_reward)
    public ViewStub vsReward;
    /**
     * Inflated from vsReward the first time a reply leaves the list empty. After that only its
     * visibility changes, because a ViewStub can be inflated once.
     */
    public View emptyView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The same list object is handed to the adapter in initView, and each page is appended to it.
     */
    public List<RewardListInfo.RewardInfo> rewardList = new ArrayList<>();
    public MemberRewardDetailAdapter adapter;
    /**
     * Number of the last page requested. It is incremented before each request, so the first
     * request asks for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * True while a page request is in flight, the first included. While true, load-more gestures
     * are dismissed without a request.
     */
    public boolean isLoad = true;
    /**
     * Keeps the first page from being requested again when lazyLoad runs on later visible hints.
     */
    public boolean isFirstLoad = false;

    @Override
    public int initLayout() {
        return R.layout.member_reward_detail_fragment;
    }

    @Override
    public void initView() {
        adapter = new MemberRewardDetailAdapter(rewardList);
        LinearLayoutManager rewardDetailLayoutManager = new LinearLayoutManager(getActivity());
        rvRewardDetail.setLayoutManager(rewardDetailLayoutManager);
        rvRewardDetail.setAdapter(adapter);
        isPrepared = true;
        // Handles a page that became visible before its views existed.
        if (isVisibleUser) {
            lazyLoad();
        }
    }

    public void lazyLoad() {
        // Sets the load-more listener on every call, while the isFirstLoad check below limits
        // fetching to the first call.
        reflesh();
        if (!isFirstLoad) {
            isFirstLoad = true;
            rewardDetailList();
        }
    }

    // Loads lazily once the view is ready and the page becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleUser = isVisibleToUser;
        // Needs both a bound view and a visible page, so whichever of the two happens last
        // triggers lazyLoad.
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
        }
    }


    // Pull-to-refresh is disabled; only load-more paging is used
    private void reflesh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A request is already in flight, so the spinner is closed without sending
                // another.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                } else {
                    rewardDetailList();
                    // Closes the spinner after a fixed 3000 ms, whether or not the reply has
                    // arrived.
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


    private void rewardDetailList() {
        // Set before sending so that load-more gestures during the request are dismissed until a
        // callback clears it.
        isLoad = true;
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("__sid", BaseApplication.intance.getSessionid());
        // The user code and the fixed detailType and fromTo values are sent unchanged with every
        // page, so all pages come from the same filtered list.
        parmas.put("userCode", BaseApplication.intance.getUserCode());
        parmas.put("detailType", "BOUNTY");
        parmas.put("fromTo", "4");
        // Pre-increment: a pageNo of 0 becomes 1 for the first request.
        parmas.put("pageNo", ++pageNo + "");
        parmas.put("pageSize", pageSize + "");
        // A failed call is retried through refreshTokenAndRetry with the same parameters. Results
        // arrive on the main thread, so the callbacks can update views.
        RetrofitHelper.getApiServer().rewardDetailList(parmas)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().rewardDetailList(parmas), parmas))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RewardListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // The failed page is asked for again by the reload.
                        pageNo--;
                        // Clearing the flag lets a later load-more gesture send a request again.
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // The reply to this request is appended to the current list; entries
                        // already loaded are kept.
                        rewardDetailList();
                    }

                    @Override
                    public void onSuccess(RewardListInfo rewardListInfo) {
                        int count;
                        // Page count is the total rounded up, e.g. 61 entries at 30 per page gives
                        // 3 pages. A total of 0 gives 0, so the first page is already the last.
                        if (rewardListInfo.getCount() % pageSize == 0) {
                            count = rewardListInfo.getCount() / pageSize;
                        } else {
                            count = rewardListInfo.getCount() / pageSize + 1;
                        }
                        // Disables further load-more once the page just received is the last one.
                        if (pageNo >= count) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        rewardList.addAll(rewardListInfo.getList());
                        // Shows the empty view when nothing has been loaded at all, and hides it
                        // once any entry exists.
                        if (rewardList.size() == 0) {
                            if (emptyView == null) {
                                emptyView = vsReward.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                        adapter.notifyDataSetChanged(rewardList);
                        // Cleared after the list and adapter are updated, so the next load-more
                        // can request the following page.
                        isLoad = false;
                    }
                });

    }

}
