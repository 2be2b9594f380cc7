/*
 * Shows a paged, filterable list of job postings with pull-to-refresh and load-more. A change of
 * sort tab, filter, work type or search, a refresh, or the fragment becoming visible resets pageNo
 * to 0, clears citiJobList and calls jobList. jobList builds the query from the current filter
 * fields, sends pageNo + 1 and appends the returned page to the list the adapter shows.
 * requestGeneration drops replies that belong to a list already restarted, and isLoad turns away
 * swipe gestures while a request is pending. Filter and work-type choices arrive as EventBus
 * events, and the first load waits until initView has run and the fragment is visible.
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
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelWorkTypeActivity;
import com.ralsator.wlc.adapter.PersonnelCityJobAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.CitiJobInfo;
import com.ralsator.wlc.been.ScreenInfo;
import com.ralsator.wlc.been.WorkTypeInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DialogUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkAllFragment extends BaseFragment implements PersonnelCityJobAdapter.PersonnelCityJobListener {
    /**
     * Shared with the adapter; a restart clears it, and each accepted page is appended after the
     * pages already shown.
     */
    public List<CitiJobInfo.CitiJobList> citiJobList = new ArrayList<>();
    @BindView(R.id.tv_recommend)
    public TextView tvRecommend;
    @BindView(R.id.tv_near)
    public TextView tvNear;
    @BindView(R.id.tv_new)
    public TextView tvNew;
    @BindView(R.id.tv_screen)
    public TextView tvScreen;
    /**
     * Built in initView; searchWork checks it for null to know whether the views exist yet.
     */
    public PersonnelCityJobAdapter adapter;
    @BindView(R.id.tv_work_type)
    public TextView tvWorkType;
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_all_work)
    public RecyclerView rvAllWork;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Null until the first empty result inflates vsEmpty; after that the same view is hidden or
     * shown again.
     */
    public View viewEmpty;

    public String welfaceChoose = "";//福利待遇筛选
    public String jobCharacteristicsPars = "";//支付方式
    public String beginSalary = "";//最小薪酬
    public String endSalary = "";//最大薪酬
    public String cityCode = "";
    public String searchName = "";
    /**
     * Last page sent: 0 before any request, because jobList pre-increments it, so the first
     * request asks for page 1.
     */
    public int pageNo = 0;//当前页
    public int pageSize = 30;//每页个数
    /**
     * Bumped each time the list restarts from page 1; responses from an earlier list are dropped.
     */
    private int requestGeneration = 0;
    public ScreenInfo screenInfo;//筛选
    /**
     * Starts true, so pull-to-refresh and load-more are ignored until the first response. jobList
     * sets it before each request, and each response or error clears it.
     */
    public boolean isLoad = true;
    /**
     * isPrepared is set at the end of initView and isVisibleUser by setUserVisibleHint; whichever
     * becomes true last triggers lazyLoad.
     */
    public boolean isPrepared;
    public boolean isVisibleUser;
    /**
     * -1 means no orderBy is sent; the three sort tabs toggle it.
     */
    public int findByType = -1;//0推荐岗位(高薪) 1附近岗位(距离)，2最新岗位(更新时间)
    public String twoIndustryCode;
    public String twoIndustryName;
    /**
     * -1 leaves jobType out of the query, since jobList sends it only when it is 0 or more.
     */
    public int jobType = -1;//职业类型

    /**
     * No arguments are set here, so lazyLoad keeps whatever cityCode and searchName already hold.
     */
    public static WorkAllFragment newIntance() {
        WorkAllFragment fragment = new WorkAllFragment();
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_all_work;
    }

    /**
     * Registration comes first so screenJob and workType can receive events, and the isRegistered
     * check prevents a double registration if the view is built again. isPrepared is set only
     * after the adapter exists, because lazyLoad uses it.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new PersonnelCityJobAdapter(citiJobList, this::onPersonnelCityJobClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvAllWork.setLayoutManager(layoutManager);
        rvAllWork.setNestedScrollingEnabled(false);
        rvAllWork.setAdapter(adapter);
        reflesh();
        isPrepared = true;
        if (isVisibleUser) {
            lazyLoad();
        }
    }

    /**
     * Values from the arguments, when present, replace those stored by searchWork, and the list
     * restarts from page 1.
     */
    public void lazyLoad() {
        if (getArguments() != null) {
            cityCode = getArguments().getString("cityCode");
            searchName = getArguments().getString("searchName");
        }
        pageNo = 0;
        citiJobList.clear();
        adapter.notifyDataSetChanged(citiJobList);
        jobList();
    }


    //下拉刷新，上拉加载
    private void reflesh() {
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // While a request is pending the gesture is closed at once, so no second request
                // for the same page starts. Otherwise the next page is requested, and the spinner
                // is closed after 3000 ms even if no reply has come; a successful reply also
                // closes it.
                if (isLoad) {
                    refreshlayout.finishLoadMore();
                } else {
                    jobList();
                    refreshlayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshlayout.finishLoadMore();
                        }
                    }, 3000);
                }
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Same guard as load-more; a refresh restarts from page 1 and closes the spinner
                // after 3000 ms at the latest.
                if (isLoad) {
                    refreshlayout.finishRefresh();
                } else {
                    pageNo = 0;
                    citiJobList.clear();
                    adapter.notifyDataSetChanged(citiJobList);
                    jobList();
                    refreshlayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshlayout.finishRefresh();
                        }
                    }, 3000);
                }
            }
        });
    }

    /**
     * Each sort tab toggles. Tapping an inactive tab selects it and greys the other two; tapping
     * the active tab sets findByType back to -1. For example, with findByType 0, tapping tv_near
     * sets it to 1 and highlights only tvNear. The list then restarts from page 1.
     */
    @OnClick({R.id.tv_recommend, R.id.tv_near, R.id.tv_new, R.id.tv_work_type, R.id.tv_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend:
                if (findByType != 0) {
                    findByType = 0;
                    setTextColor(tvRecommend);
                } else {
                    findByType = -1;
                    setUnSeleteTextColor(tvRecommend);
                }
                pageNo = 0;
                citiJobList.clear();
                adapter.notifyDataSetChanged(citiJobList);
                jobList();
                break;
            case R.id.tv_near:
                if (findByType != 1) {
                    findByType = 1;
                    setTextColor(tvNear);
                } else {
                    findByType = -1;
                    setUnSeleteTextColor(tvNear);
                }
                pageNo = 0;
                citiJobList.clear();
                adapter.notifyDataSetChanged(citiJobList);
                jobList();
                break;
            case R.id.tv_new:
                if (findByType != 2) {
                    findByType = 2;
                    setTextColor(tvNew);
                } else {
                    findByType = -1;
                    setUnSeleteTextColor(tvNew);
                }
                pageNo = 0;
                citiJobList.clear();
                adapter.notifyDataSetChanged(citiJobList);
                jobList();
                break;
            // The current work-type code is passed along, and the new choice comes back through
            // the workType event.
            case R.id.tv_work_type:
                Bundle bundle = new Bundle();
                bundle.putString("twoIndustryCode", twoIndustryCode);
                bundle.putBoolean("isWorkList", true);
                IntentUtils.GoActivityBundle(PersonnelWorkTypeActivity.class, bundle);
                break;
            case R.id.tv_screen:
                // Passes the last ScreenInfo received by screenJob, which is null until the first
                // filter event.
                DialogUtils.getInstance().showScreenView(view, getActivity(), screenInfo);
                SoftInputUtils.hideKeyboard();
                break;
        }
    }

    private void setTextColor(TextView view) {
        // All three tabs are greyed first, so only the tapped tab keeps the job_type colour.
        tvRecommend.setTextColor(getResources().getColor(R.color.heise_6));
        tvNear.setTextColor(getResources().getColor(R.color.heise_6));
        tvNew.setTextColor(getResources().getColor(R.color.heise_6));
        view.setTextColor(getResources().getColor(R.color.job_type));
    }

    private void setUnSeleteTextColor(TextView view) {
        // Greys only the given tab and leaves the other two as they are.
        view.setTextColor(getResources().getColor(R.color.heise_6));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //看详情
    @Override
    public void onPersonnelCityJobClick(int position) {
        // position indexes citiJobList, the same list the adapter was built on.
        IntentUtils.GoActivityParams(PersonnelJobDetailActivity.class, "jobId", citiJobList.get(position).getId());
    }

    //筛选获取
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void screenJob(ScreenInfo screenInfo) {
        this.screenInfo = screenInfo;
        welfaceChoose = screenInfo.getWelfaceChoose();
        if (!StringUtils.isEmpty(welfaceChoose)) {
            if (welfaceChoose.length() > 1)
                welfaceChoose = welfaceChoose.substring(1, welfaceChoose.length());
        }
        jobCharacteristicsPars = screenInfo.getPayChoose();
        if (!StringUtils.isEmpty(jobCharacteristicsPars)) {
            if (jobCharacteristicsPars.length() > 1)
                jobCharacteristicsPars = jobCharacteristicsPars.substring(1, jobCharacteristicsPars.length());
        }
        beginSalary = "";
        if (!StringUtils.isEmpty(screenInfo.getBeginSalary())) {
            beginSalary = screenInfo.getBeginSalary();
        }
        endSalary = "";
        if (!StringUtils.isEmpty(screenInfo.getEndSalary())) {
            endSalary = screenInfo.getEndSalary();
        }
        jobType = screenInfo.getJobType();
        if (screenInfo.getScreenText() > 0) {
            tvScreen.setText(getString(R.string.personnel_screen_title) + screenInfo.getScreenText());
            tvScreen.setTextColor(getResources().getColor(R.color.title_bar));
        } else {
            tvScreen.setText(getString(R.string.personnel_screen_title));
            tvScreen.setTextColor(getResources().getColor(R.color.heise_3));
        }
        pageNo = 0;
        citiJobList.clear();
        adapter.notifyDataSetChanged(citiJobList);
        jobList();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleUser = isVisibleToUser;
        if (isPrepared && isVisibleUser) {
            lazyLoad();
        }
    }

    //工种选择
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void workType(WorkTypeInfo.TwoIndustry twoIndustry) {
        // A null event leaves the current work type and list untouched.
        if (twoIndustry == null)
            return;
        twoIndustryCode = twoIndustry.getTwoIndustryCode();
        twoIndustryName = twoIndustry.getTwoIndustryName();
        tvWorkType.setText(twoIndustryName);
        pageNo = 0;
        citiJobList.clear();
        adapter.notifyDataSetChanged(citiJobList);
        jobList();
    }

    //查找工作
    public void searchWork(String cityCode, String searchName) {
        this.cityCode = cityCode;
        this.searchName = searchName;
        if (adapter == null)
            return;
        pageNo = 0;
        citiJobList.clear();
        adapter.notifyDataSetChanged(citiJobList);
        jobList();
    }

    //招聘列表
    private void jobList() {
        // Set before building the request so swipe gestures are turned away until a reply or error
        // arrives.
        isLoad = true;
        // Only a restart opens a new generation; load-more keeps the current one so its reply is
        // still accepted.
        if (pageNo == 0)
            requestGeneration++;
        final int generation = requestGeneration;
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("parameter", searchName);//检索字段
        if (!StringUtils.isEmpty(welfaceChoose))
            map.put("jobLabels", welfaceChoose);//岗位标签编码
        if (!StringUtils.isEmpty(jobCharacteristicsPars))
            map.put("jobCharacteristicsPars", jobCharacteristicsPars);//岗位特点编码
        if (!StringUtils.isEmpty(beginSalary))
            map.put("beginSalary", beginSalary);//开始工资
        if (!StringUtils.isEmpty(endSalary))
            map.put("endSalary", endSalary);//结束工资
        // An empty cityCode sends no areaCode, so no area filter is applied.
        if (!StringUtils.isEmpty(cityCode))
            map.put("areaCode", cityCode);
        if (jobType >= 0)
            map.put("jobType", jobType);//职位类型
        if (findByType == 0)
            map.put("orderBy", "a.end_salary desc");//推荐岗位(高薪)
        // Nearby sorting is added only when a longitude is known; otherwise this request carries
        // no orderBy.
        if (findByType == 1) {
            if (!StringUtils.isEmpty(BaseApplication.intance.getLng())) {
                map.put("orderBy", "distance asc");//附近岗位(距离)
                map.put("distance", "50000000");//距离
                map.put("lng", BaseApplication.intance.getLng());
                map.put("lat", BaseApplication.intance.getLat());
            }
        }
        if (findByType == 2)
            map.put("orderBy", "a.update_date desc");//最新岗位(更新时间)
        map.put("queryType", "hot");//热门
        if (!StringUtils.isEmpty(twoIndustryCode))
            map.put("industryCode", twoIndustryCode);//二级行业代码
        // Pre-increment: pageNo 0 sends "1" and leaves pageNo at 1, so the success check compares
        // against the page just requested.
        map.put("pageNo", ++pageNo + "");//当前页
        map.put("pageSize", pageSize + "");//每页个数
        // A failed call is replaced by refreshTokenAndRetry, which is given the same request and
        // map. The work runs on a new thread and the callbacks run on the main thread, where the
        // views and list are touched.
        RetrofitHelper.getApiServer().jobList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().jobList(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CitiJobInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Cleared for any generation, so gestures work again after a failure.
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        if (generation != requestGeneration)
                            return;
                        // Undoes the pre-increment so the reload asks for the same page again.
                        pageNo--;
                        jobList();
                    }

                    @Override
                    public void onSuccess(CitiJobInfo info) {
                        // A reply for a list that has since restarted is dropped, so old rows
                        // never mix into the new list.
                        if (generation != requestGeneration)
                            return;

                        // Page count rounded up: count 61 with pageSize 30 gives 3, count 60 gives
                        // 2, and count 0 gives 0.
                        int page = info.getCount() % pageSize == 0 ? (info.getCount() / pageSize) : (info.getCount() / pageSize + 1);
                        // True whenever pageNo is at most the page count. For example, count 61
                        // accepts pages 1 to 3, while count 0 sends page 1 to the else branch.
                        if (pageNo == page || pageNo <= page) {
                            citiJobList.addAll(info.getList());
                            // The list is still empty after appending, so the stub is inflated on
                            // first use.
                            if (citiJobList.size() == 0) {
                                if (viewEmpty == null) {
                                    viewEmpty = vsEmpty.inflate();
                                }
                            } else {
                                if (viewEmpty != null)
                                    viewEmpty.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged(citiJobList);
                            isLoad = false;
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        } else {
                            // Past the last page: nothing is appended, the refresh ends with the
                            // no-more-data state, and the empty view appears only when the list
                            // has no rows.
                            isLoad = false;
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefreshWithNoMoreData();
                            if (citiJobList.size() == 0) {
                                if (viewEmpty == null) {
                                    viewEmpty = vsEmpty.inflate();
                                } else {
                                    viewEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }

}
