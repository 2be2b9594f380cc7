/*
 * Shows a paged list of job sign-ups for the logged-in user and opens a job's detail page when a
 * row is tapped. initView hands bmList to the adapter, asks for the first page and sets up
 * load-more. Each further page is fetched by getEnterJobList and appended to bmList, the same list
 * object the adapter was built with. pageNo counts the pages already requested and isLoad marks a
 * request in flight, so loads started by scrolling never overlap.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberBMListAdapter;
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.EnterJobListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 报名列表
 */
public class MemberBMListActivity extends BaseActivity implements MemberBMListAdapter.MemberBMListener {

    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_bm_list)
    public RecyclerView rvBmList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MemberBMListAdapter adapter;
    public View emptyView;
    /**
     * Shared with the adapter; pages are only appended to it, never replaced.
     */
    public List<EnterJobListInfo.JobList> bmList = new ArrayList<>();
    /**
     * Incremented before each request, so the first request asks for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    public boolean isLoad = true; //是否正在加载

    @Override
    public int initLayout() {
        return R.layout.activity_member_bmlist;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_bm_list_title);
        adapter = new MemberBMListAdapter(bmList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvBmList.setLayoutManager(linearLayoutManager);
        rvBmList.setAdapter(adapter);
        getEnterJobList();
        reflesh();
    }

    @Override
    public void onMemberBMClick(int position) {
        // position indexes bmList, which is what the adapter displays, so the tapped row's job id
        // is passed on as the "jobId" extra.
        IntentUtils.GoActivityParams(PersonnelJobDetailActivity.class, "jobId", bmList.get(position).getJobInfo().getId());
    }

    private void getEnterJobList() {
        // Set before the request so that onLoadMore ignores scrolls until onSuccess or onError
        // clears it.
        isLoad = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("user.userCode", BaseApplication.intance.getUserCode());
        params.put("salaryType", "normal_account");
        // Pre-increment: with pageNo at 0 this sends "1" and leaves pageNo at 1.
        params.put("pageNo", (++pageNo) + "");
        params.put("pageSize", pageSize + "");
        // On failure the stream switches to the observable from
        // RetrofitHelper.refreshTokenAndRetry, built from a second getEnterJobList call with the
        // same params; results arrive on the main thread so the callbacks can touch views.
        RetrofitHelper.getApiServer().getEnterJobList(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getEnterJobList(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EnterJobListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // Undoes the increment made by the failed attempt, so the recursive call
                        // asks for the same page number again.
                        pageNo--; // 重新请求失败的那一页
                        getEnterJobList();
                    }

                    @Override
                    public void onSuccess(EnterJobListInfo enterJobListInfo) {
                        // Rounds the count up to whole pages: a count of 65 with pageSize 30 gives
                        // 2 with 5 left over, so 3 pages, while 60 gives exactly 2. Once pageNo
                        // reaches that number, load-more is switched off; with a count of 0 the
                        // first reply already ends it.
                        int cnt = enterJobListInfo.getCount() % pageSize == 0 ? enterJobListInfo.getCount() / pageSize : enterJobListInfo.getCount() / pageSize + 1;
                        if (pageNo >= cnt) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        bmList.addAll(enterJobListInfo.getList());
                        // Checked after appending, so the empty view shows only when no page has
                        // returned any rows.
                        if (bmList.size() == 0) {
                            if (emptyView == null) {
                                // A ViewStub can be inflated only once, so the view it returns is
                                // kept and later only shown or hidden.
                                emptyView = vsEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                        adapter.notifyDataSetChanged(bmList);
                        isLoad = false;
                    }
                });
    }

    private void reflesh() {
        // Only loading more at the bottom is enabled; there is no pull-to-refresh that would reset
        // pageNo.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A request is still running, so the spinner is stopped at once instead of firing
                // a second fetch for the next page.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                getEnterJobList();
                // After 3000 ms this ends the load-more animation, whether or not the request has
                // answered.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                }, 3000);
            }
        });
    }
}
