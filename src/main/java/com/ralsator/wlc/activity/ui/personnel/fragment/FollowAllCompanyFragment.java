/*
 * Shows a paged list of followed companies with four sort tabs, pull-to-refresh and load-more.
 * Every load path calls getCompanyList, after setting pageNo to 0 when the list should start over.
 * getCompanyList builds request parameters from cityCode, searchName and findByType, increments
 * pageNo before sending, and appends the reply to followList, which the adapter also holds. isLoad
 * makes gestures close without fetching while a request is pending, and requestGeneration drops
 * replies to a request that a newer page-1 load has replaced. The first load waits until initView
 * has run and the fragment is visible, whichever happens last.
 */
package com.ralsator.wlc.activity.ui.personnel.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;
import com.ralsator.wlc.adapter.PersonnelFollowCompanyAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.FollowCompanyListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the adapter's row-click listener; the adapter reports a position that indexes
 * followList.
 */
public class FollowAllCompanyFragment extends BaseFragment implements PersonnelFollowCompanyAdapter.PersonnelFollowCompanyListener {


    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_recommend)
    public TextView tvRecommend;
    @BindView(R.id.tv_near)
    public TextView tvNear;
    @BindView(R.id.tv_new)
    public TextView tvNew;
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_follow_all_company)
    public RecyclerView rvFollowAllCompany;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Passed to the adapter in initView and only cleared or appended in place afterwards, so the
     * positions the adapter reports match it.
     */
    public List<FollowCompanyListInfo.CompanyInfo> followList = new ArrayList<>();
    public PersonnelFollowCompanyAdapter adapter;
    /**
     * Set at the end of initView; lazyLoad must not run before then because adapter is still null.
     */
    public boolean isPrepared;
    /**
     * Last value from setUserVisibleHint, kept so initView can start the first load if the
     * fragment became visible before its views were ready.
     */
    public boolean isVisibleUser;
    /**
     * Empty means no areaCode parameter is sent.
     */
    public String cityCode = "";
    public String searchName = "";
    /**
     * Inflated from vsEmpty on first need and reused after that, since a ViewStub can be inflated
     * only once.
     */
    public View viewEmpty;
    /**
     * Number of the last page requested; 0 means the next request asks for page 1, because
     * getCompanyList increments it before sending.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * Starts true. While true, refresh and load-more gestures close at once without a request.
     * getCompanyList sets it before each request; a response or an error sets it false.
     */
    public boolean isLoad = true;
    /**
     * Active sort tab: -1 none, 0 recommend, 1 near, 2 new; each value selects different
     * parameters in getCompanyList.
     */
    public int findByType = -1;
    /**
     * Becomes 1 once the all tab is chosen, by a tap or by clearing the active sort tab; taps on
     * tvAll are ignored while it is 1.
     */
    public int allType = 0;
    /**
     * Bumped each time a request starts again from page 1, so replies to older requests are
     * ignored.
     */
    private int requestGeneration = 0;

    @Override
    public int initLayout() {
        return R.layout.fragment_follow_all_company;
    }

    @Override
    public void initView() {
        //公司
        adapter = new PersonnelFollowCompanyAdapter(followList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvFollowAllCompany.setLayoutManager(layoutManager);
        rvFollowAllCompany.setNestedScrollingEnabled(false);
        rvFollowAllCompany.setAdapter(adapter);
        // tvAll starts highlighted while allType is still 0, so the first tap on it still resets
        // the list and reloads.
        tvAll.setTextColor(getResources().getColor(R.color.job_type));
        // isLoad starts true, so gestures made before the first reply close at once.
        reflesh();
        isPrepared = true;
        if (isVisibleUser)
            lazyLoad();
    }

    public static FollowAllCompanyFragment newIntance() {
        return new FollowAllCompanyFragment();
    }

    /**
     * Starts over from page 1. When the fragment has arguments, cityCode and searchName are taken
     * from them first, which overwrites values set earlier by searchWork.
     */
    public void lazyLoad() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            cityCode = bundle.getString("cityCode");
            searchName = bundle.getString("searchName");
        }
        pageNo = 0;
        followList.clear();
        adapter.notifyDataSetChanged(followList);
        getCompanyList();
    }

    private void reflesh() {
        // Load more keeps pageNo, so getCompanyList asks for the page after the last one fetched.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Gestures while a request is in flight close without fetching.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                } else {
                    getCompanyList();
                    // The spinner is closed after three seconds whether or not the reply has come;
                    // onSuccess may close it sooner.
                    refreshLayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                        }
                    }, 3000);
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {

                if (isLoad) {
                    refreshLayout.finishRefresh();
                } else {
                    // Refresh discards the list and starts over from page 1.
                    pageNo = 0;
                    followList.clear();
                    adapter.notifyDataSetChanged(followList);
                    getCompanyList();
                    refreshLayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishRefresh();
                        }
                    }, 3000);
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleUser = isVisibleToUser;
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
        }
    }

    @OnClick({R.id.tv_all, R.id.tv_recommend, R.id.tv_near, R.id.tv_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Ignored while the all tab is already chosen.
                if (allType != 1) {
                    allType = 1;
                    findByType = -1;
                    setSeleteTextColor(tvAll);

                    pageNo = 0;
                    followList.clear();
                    adapter.notifyDataSetChanged(followList);
                    getCompanyList();
                }
                break;
            case R.id.tv_recommend:
                // Tapping an inactive tab selects it; tapping the active one clears the sort, and
                // setUnSeleteTextColor falls back to the all tab. Example: with recommend active
                // (0), a second tap gives findByType -1 and allType 1.
                if (findByType != 0) {
                    allType = 0;
                    findByType = 0;
                    setSeleteTextColor(tvRecommend);
                } else {
                    findByType = -1;
                    setUnSeleteTextColor(tvRecommend);
                }
                pageNo = 0;
                followList.clear();
                adapter.notifyDataSetChanged(followList);
                getCompanyList();
                break;
            case R.id.tv_near:

                if (findByType != 1) {
                    allType = 0;
                    findByType = 1;
                    setSeleteTextColor(tvNear);
                } else {
                    findByType = -1;
                    setUnSeleteTextColor(tvNear);
                }
                pageNo = 0;
                followList.clear();
                adapter.notifyDataSetChanged(followList);
                getCompanyList();
                break;
            case R.id.tv_new:

                if (findByType != 2) {
                    allType = 0;
                    findByType = 2;
                    setSeleteTextColor(tvNew);
                } else {
                    findByType = -1;
                    setUnSeleteTextColor(tvNew);

                }
                pageNo = 0;
                followList.clear();
                adapter.notifyDataSetChanged(followList);
                getCompanyList();

                break;
        }
    }

    @Override
    public void onPersonnelFollowCompanyClick(int position) {
        // The company's main code is sent as companyId.
        String code = followList.get(position).getMainCode();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", code);
        bundle.putString("roleType", "company");
        IntentUtils.GoActivityBundle(CompanyActivity.class, bundle);
    }

    /**
     * Resets all four tabs to the plain color, then highlights the given one, so exactly one tab
     * ends up highlighted.
     */
    private void setSeleteTextColor(TextView textView) {

        tvRecommend.setTextColor(getResources().getColor(R.color.heise_6));
        tvNear.setTextColor(getResources().getColor(R.color.heise_6));
        tvNew.setTextColor(getResources().getColor(R.color.heise_6));
        tvAll.setTextColor(getResources().getColor(R.color.heise_6));

        textView.setTextColor(getResources().getColor(R.color.job_type));
    }

    /**
     * Removes the highlight from the given tab only. Each caller sets findByType to -1 first, so
     * the all tab is highlighted again here.
     */
    private void setUnSeleteTextColor(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.heise_6));
        if (findByType == -1) {
            allType = 1;
            tvAll.setTextColor(getResources().getColor(R.color.job_type));
        }
    }

    //搜索
    public void searchWork(String cityCode, String serachName) {
        // Before initView adapter is null: only the filters are kept, and the request waits for
        // the next load.
        this.cityCode = cityCode;
        this.searchName = serachName;
        if (adapter == null)
            return;
        pageNo = 0;
        followList.clear();
        adapter.notifyDataSetChanged(followList);
        getCompanyList();
    }

    //公司列表
    private void getCompanyList() {
        // Set first so gestures arriving while this request is pending close without another
        // fetch.
        isLoad = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        params.put("searchName", searchName);
        // The near tab sorts by the user's position, so the city filter is left out for it.
        if (!StringUtils.isEmpty(cityCode) && findByType != 1) {
            params.put("areaCode", cityCode);
        }
        if (findByType == 0) {
            params.put("orderBy", "a.end_salary desc");
        }
        // Near ordering is sent only when a longitude is known; without one, the near tab sends
        // neither areaCode nor orderBy.
        if (findByType == 1 && !StringUtils.isEmpty(BaseApplication.intance.getLng())) {

            params.put("orderBy", "distance asc");
            params.put("distance", "50000000");
            params.put("companyAddressLng", BaseApplication.intance.getLng());
            params.put("companyAddressLat", BaseApplication.intance.getLat());
        }
        if (findByType == 2) {
            params.put("orderBy", "a.update_date desc");
        }
        // A request for page 1 starts a new generation, which the reply callbacks compare against.
        if (pageNo == 0) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        // pageNo becomes the page being requested; from 0 the first request sends pageNo 1.
        pageNo = pageNo + 1;
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");

        // On failure the stream continues with RetrofitHelper.refreshTokenAndRetry, which is given
        // a second request built from the same params map.
        Observable<FollowCompanyListInfo> listObservable =
                RetrofitHelper.getApiServer().getFollowCompanyList(params)
                        .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getFollowCompanyList(params), params));

        // Runs the request on a new thread and delivers results on the main thread, where views
        // and followList are touched.
        listObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FollowCompanyListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Cleared on any error so gestures can start a new request.
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // Retries only if no newer page-1 load has started.
                        if (generation != requestGeneration)
                            return;
                        // Undoes the increment so the retry asks for the same page.
                        pageNo--;
                        getCompanyList();
                    }

                    @Override
                    public void onSuccess(final FollowCompanyListInfo companyListInfo) {
                        // Replies to a replaced request are dropped, leaving isLoad as the newer
                        // request set it.
                        if (generation != requestGeneration)
                            return;

                        //判断是否还有下一页
                        int count;

                        // The number of pages is count divided by pageSize, rounded up. Example
                        // with pageSize 30: 65 rows gives 2 plus 1, so 3 pages; 60 rows gives 2; 0
                        // rows gives 0.
                        if (companyListInfo.getCount() % pageSize == 0) {
                            count = companyListInfo.getCount() / pageSize;
                        } else {
                            count = ((companyListInfo.getCount() / pageSize) + 1);
                        }
                        // Past the last page nothing is added and load-more is marked finished.
                        // With 0 rows, the first request (pageNo 1, count 0) ends here and shows
                        // the empty view.
                        if (pageNo != count && pageNo > count) {

                            isLoad = false;
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefreshWithNoMoreData();
                            if (followList.size() == 0) {
                                //显示空VIew
                                if (viewEmpty == null) {
                                    viewEmpty = vsEmpty.inflate();
                                } else {
                                    viewEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                            return;
                        }
                        // Appends in place to the list the adapter holds.
                        followList.addAll(companyListInfo.getList());
                        if (followList.size() == 0) {
                            //显示空VIew
                            if (viewEmpty == null) {
                                viewEmpty = vsEmpty.inflate();
                            }
                        } else {
                            if (viewEmpty != null)
                                viewEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged(followList);
                        isLoad = false;
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }
}
