/*
 * Shows a paged, filterable list of companies with pull-to-refresh and load-more, and opens a
 * company's page when a row is tapped. initView wires the adapter and the gesture listeners, and
 * lazyLoad starts the first load once the fragment is both laid out and visible. Every reload (a
 * tab tap, searchWork, refresh or lazyLoad) sets pageNo to 0, clears companyList and calls
 * getCompanyList. getCompanyList builds the query from findByType, cityCode and searchName,
 * advances pageNo and appends the response to companyList. The gesture listeners and the response
 * callbacks share the isLoad flag and the loadGeneration counter, which block overlapping gestures
 * and drop replies for a list that has since been reset.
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
import com.ralsator.wlc.adapter.PersonnelCompanyAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.CompanyListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyAllFragment extends BaseFragment implements PersonnelCompanyAdapter.PersonnelCompanyListener {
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
    @BindView(R.id.rv_all_company)
    public RecyclerView rvAllCompany;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * isPrepared and isVisibleUser together gate lazyLoad: whichever of initView and
     * setUserVisibleHint(true) runs second triggers the load.
     */
    public boolean isPrepared;
    public boolean isVisibleUser;
    public PersonnelCompanyAdapter adapter;
    public List<CompanyListInfo.CompanyInfo> companyList = new ArrayList<>();
    public String cityCode = "";
    public String searchName = "";
    /**
     * The last page requested. 0 means the list is about to be rebuilt, and getCompanyList
     * increments it before sending, so a fresh list asks for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * Counts list rebuilds. getCompanyList increments it whenever it starts from page 0, and each
     * response compares the value it captured to ignore replies meant for an older list.
     */
    private int loadGeneration = 0;
    /**
     * While this is true, the pull-to-refresh and load-more gestures close their indicator at once
     * and send nothing. getCompanyList sets it before each request; a response or an error sets it
     * to false.
     */
    public boolean isLoad = true;
    public View viewEmpty;
    /**
     * Selects the query parameters in getCompanyList. -1, or any value other than 0, 1 or 2, adds
     * no sort order and no recommend filter.
     */
    public int findByType = -1;//0推荐，1附近，2新增，其他，全部
    /**
     * Becomes 1 once All has been chosen, by a tap or by toggling a filter off, and while it is 1
     * a tap on All does nothing. It starts at 0, so the first tap on All reloads even though
     * initView already highlights it.
     */
    public int allType = 0;

    @Override
    public void onPersonnelCompanyClick(int position) {
        // position indexes companyList, the same list object the adapter is built with and
        // refreshed with, so rows and entries line up.
        String companyId = companyList.get(position).getCompanyCode();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("roleType", "company");
        IntentUtils.GoActivityBundle(CompanyActivity.class, bundle);
    }

    public static CompanyAllFragment newIntance() {
        CompanyAllFragment fragment = new CompanyAllFragment();
        return fragment;
    }

    /**
     * 刷新处理
     */
    private void reflesh() {
        // Load-more asks for the page after pageNo on top of the current list, without resetting
        // anything.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Gestures made while a request is in flight are ignored.
                if (isLoad) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                getCompanyList();
                // Closes the indicator after 3 s even if no response has arrived; a successful
                // response closes it sooner.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishLoadMore();
                    }
                }, 3000);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (isLoad) {
                    refreshlayout.finishRefresh();
                    return;
                }
                // Refresh rebuilds the list from page 1, and resetting pageNo to 0 also starts a
                // new loadGeneration in getCompanyList.
                pageNo = 0;
                companyList.clear();
                adapter.notifyDataSetChanged(companyList);
                getCompanyList();
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh();
                    }
                }, 3000);

            }
        });
    }

    /**
     * 获取企业列表
     */
    private void getCompanyList() {
        isLoad = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("searchName", searchName);
        // Near (type 1) never filters by city; every other type adds areaCode only when a city
        // code is set.
        if (!StringUtils.isEmpty(cityCode) && findByType != 1) {
            params.put("areaCode", cityCode);//城市code
        }

        if (findByType == 0) {
            params.put("orderBy", "a.end_salary desc");//最高薪资-倒序
            params.put("recommend", "yes");
        }
        // With no stored longitude, Near sends no sort or location fields, so the query matches
        // All except that it has no city filter.
        if (findByType == 1 && !StringUtils.isEmpty(BaseApplication.intance.getLng())) {
            params.put("orderBy", "distance asc");// 正序
            params.put("distance", "50000000");
            params.put("companyAddressLng", BaseApplication.intance.getLng());
            params.put("companyAddressLat", BaseApplication.intance.getLat());
        }
        if (findByType == 2) {
            params.put("orderBy", "a.update_date desc");
            params.put("recommend", "yes");
        }
        // Only a request that starts a fresh list opens a new generation; load-more requests keep
        // the generation of the list they extend.
        if (pageNo == 0) {
            loadGeneration++;
        }
        // Captured so the callbacks can tell whether the list was reset after this request was
        // sent.
        final int generation = loadGeneration;
        pageNo++;
        params.put("pageNo", pageNo + "");//页数
        params.put("pageSize", pageSize + "");//每页条数
        // On failure the call continues through RetrofitHelper.refreshTokenAndRetry with a second
        // getCompanyList call on the same params. The request runs on a new thread and the
        // callbacks run on the main thread.
        RetrofitHelper.getApiServer().getCompanyList(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getCompanyList(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CompanyListInfo>() {
                    // Indicators opened by a gesture are closed by the 3 s timers.
                    @Override
                    public void onError(Throwable t) {
                        // Lets gestures work again. This runs whatever the generation of the
                        // failed request.
                        isLoad = false;
                        super.onError(t);
                    }

                    @Override
                    public void onSuccess(CompanyListInfo companyListInfo) {
                        // Ignores a reply for a list that has since been reset; the newer request
                        // clears isLoad and closes the indicators.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // page is the total page count rounded up. Count 65 with pageSize 30 gives
                        // 65 / 30 = 2, plus 1 for the remainder, so 3. Count 60 gives exactly 2,
                        // and count 0 gives 0.
                        int page = 0;
                        if (companyListInfo.getCount() % pageSize == 0) {
                            page = companyListInfo.getCount() / pageSize;

                        } else {
                            page = (companyListInfo.getCount() / pageSize) + 1;

                        }
                        // Reached when the requested page is past the last one, e.g. pageNo 4 with
                        // 3 pages, or pageNo 1 with count 0. The list is left unchanged, the
                        // no-more-data state is set, and the empty view appears only when nothing
                        // has been loaded.
                        if (pageNo != page && pageNo > page) {
                            isLoad = false;
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefreshWithNoMoreData();
                            if (companyList.size() == 0) {
                                // A ViewStub can be inflated only once, so later calls change the
                                // visibility of the view it produced.
                                if (viewEmpty == null) {
                                    viewEmpty = vsEmpty.inflate();
                                } else {
                                    viewEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                            return;
                        }
                        // Appends rather than replaces, because every caller that asks for page 1
                        // clears companyList first.
                        companyList.addAll(companyListInfo.getList());
                        if (companyList.size() == 0) {
                            if (viewEmpty == null) {
                                viewEmpty = vsEmpty.inflate();
                            }
                        } else {
                            if (viewEmpty != null) {
                                viewEmpty.setVisibility(View.GONE);
                            }
                        }
                        adapter.notifyDataSetChanged(companyList);
                        isLoad = false;
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onErrorReload() {
                        // A retry for an outdated list is ignored, just as onSuccess ignores its
                        // reply.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Undoes this request's increment so that the retry asks for the same page
                        // again.
                        pageNo--;
                        getCompanyList();
                    }
                });
    }

    @Override
    public void initView() {
        // The adapter holds companyList itself, which every reload clears and refills in place.
        adapter = new PersonnelCompanyAdapter(companyList, this);
        LinearLayoutManager lin = new LinearLayoutManager(getActivity());
        rvAllCompany.setLayoutManager(lin);
        rvAllCompany.setNestedScrollingEnabled(false);
        rvAllCompany.setAdapter(adapter);
        // Highlights All as the starting tab, matching the initial findByType of -1.
        tvAll.setTextColor(getResources().getColor(R.color.job_type));
        reflesh();
        // Set only after the views and listeners are ready, so lazyLoad is never reached through
        // setUserVisibleHint before the adapter exists.
        isPrepared = true;
        if (isVisibleUser) {
            lazyLoad();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_all_company;
    }

    @OnClick({R.id.tv_all, R.id.tv_recommend, R.id.tv_near, R.id.tv_new})
    public void onClick(View view) {
        // Each filter tab toggles. A first tap selects it and highlights it alone, and a second
        // tap returns to -1 and highlights All. Every case except a repeated tap on All reloads
        // from page 1.
        switch (view.getId()) {
            case R.id.tv_all:
                if (allType != 1) {
                    allType = 1;
                    findByType = -1;
                    setSeleteTextColor(tvAll);
                    pageNo = 0;
                    companyList.clear();
                    adapter.notifyDataSetChanged(companyList);
                    getCompanyList();
                }
                break;
            case R.id.tv_recommend:
                if (findByType != 0) {
                    findByType = 0;
                    allType = 0;
                    setSeleteTextColor(tvRecommend);
                } else {
                    findByType = -1;
                    setUnSeleteTextColor(tvRecommend);

                }
                pageNo = 0;
                companyList.clear();
                adapter.notifyDataSetChanged(companyList);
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
                companyList.clear();
                adapter.notifyDataSetChanged(companyList);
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
                companyList.clear();
                adapter.notifyDataSetChanged(companyList);
                getCompanyList();
                break;
        }
    }

    /**
     * Resets all four tabs to the plain colour, then highlights the one given.
     */
    private void setSeleteTextColor(TextView view) {
        tvRecommend.setTextColor(getResources().getColor(R.color.heise_6));
        tvNear.setTextColor(getResources().getColor(R.color.heise_6));
        tvNew.setTextColor(getResources().getColor(R.color.heise_6));
        tvAll.setTextColor(getResources().getColor(R.color.heise_6));
        view.setTextColor(getResources().getColor(R.color.job_type));
    }

    /**
     * Used when a filter is toggled off. Callers set findByType to -1 first, so All always becomes
     * the selected, highlighted tab.
     */
    private void setUnSeleteTextColor(TextView view) {
        view.setTextColor(getResources().getColor(R.color.heise_6));
        if (findByType == -1) {
            allType = 1;
            tvAll.setTextColor(getResources().getColor(R.color.job_type));
        }
    }


    /**
     * The values are stored even before initView. With no adapter yet the load is left to
     * lazyLoad, which replaces them with the fragment arguments when arguments exist.
     */
    public void searchWork(String cityCode, String searchName) {
        this.cityCode = cityCode;
        this.searchName = searchName;
        if (adapter == null) {
            return;
        }
        pageNo = 0;
        companyList.clear();
        adapter.notifyDataSetChanged(companyList);
        getCompanyList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleUser = isVisibleToUser;
        // This can arrive before the views exist; isPrepared then defers the load to initView.
        // Every later return to visible reloads from page 1.
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
        }
    }

    public void lazyLoad() {
        // When arguments are set, they overwrite cityCode and searchName on every lazy load,
        // including values set by searchWork.
        if (getArguments() != null) {
            cityCode = getArguments().getString("cityCode");
            searchName = getArguments().getString("searchName");
        }
        pageNo = 0;
        companyList.clear();
        adapter.notifyDataSetChanged(companyList);
        getCompanyList();
    }
}
