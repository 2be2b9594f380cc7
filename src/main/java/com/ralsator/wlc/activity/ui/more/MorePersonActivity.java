/*
 * A searchable, paged list of resumes with a bar of job-intention chips for filtering. Every load
 * goes through personnelList. It sends pageNo, pageSize, jobIntentions and an optional resumeName,
 * and appends the returned page to personList. A new search or filter change resets pageNo to 0,
 * bumps loadGen and clears the list, so responses to older requests carry a stale generation and
 * are dropped. isLoad blocks pull-up while a request is pending and after the last page; tapping a
 * row opens that resume by its id.
 */
package com.ralsator.wlc.activity.ui.more;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.PersonnelFindAdapter;
import com.ralsator.wlc.adapter.PersonnelScreenResumeAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ResumeInfo;
import com.ralsator.wlc.been.ResumeListInfo;
import com.ralsator.wlc.been.ScreenJobInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MorePersonActivity extends BaseActivity implements PersonnelFindAdapter.PersonnelFindPeosonListener, PersonnelScreenResumeAdapter.PersonnelScreenResumeListener {


    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_personnel)
    public RecyclerView rvPersonnel;
    @BindView(R.id.vs_empty_person)
    public ViewStub vsEmptyPerson;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_personnel_screen)
    public RecyclerView rvPersonnelScreen;

    public PersonnelFindAdapter adapter;
    public List<ResumeInfo> personList = new ArrayList<>();//简历列表
    public String resumeName = "";
    public View emptyView;
    /**
     * The number of the last requested page. personnelList increments it before sending, so 0
     * means nothing has been requested and the next call asks for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * While true, pull-up only closes the footer. It is true while a request is in flight and once
     * past the last page.
     */
    public boolean isLoad = true;
    /**
     * The generation of the current result set. Each request captures it, and every reset
     * increments it, so callbacks from earlier requests no longer match.
     */
    private int loadGen = 0;
    /**
     * The name the current result set was queried with, copied from resumeName whenever page 1 is
     * requested.
     */
    private String loadedName = "";
    /**
     * Comma-separated zero-based indices of the checked chips after the first one, or empty when
     * none is checked.
     */
    public String jobIntention = "";

    public PersonnelScreenResumeAdapter screenResumeAdapter;//筛选栏
    public List<ScreenJobInfo> personResumeList = new ArrayList<>();//职业意向

    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                pageNo = 0;
                // Bumping loadGen before the new request makes any in-flight response for the old
                // search be ignored.
                loadGen++;
                personList.clear();
                adapter.notifyDataSetChanged(personList);
                personnelList();
                SoftInputUtils.hideKeyboard();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void personnelList() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());

        // Set before the request goes out, so pull-ups during it only close the footer.
        isLoad = true;
        pageNo++;
        final int gen = loadGen;
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("jobIntentions", jobIntention);
        // Page 1 fixes the term; later pages ask for it even if the box has been edited since.
        if (pageNo == 1) {
            loadedName = resumeName;
        }
        if (!StringUtils.isEmpty(loadedName)) {
            map.put("resumeName", loadedName);
        }


        // If the call fails, onErrorResumeNext switches to the observable from
        // RetrofitHelper.refreshTokenAndRetry. That observable is built from a second
        // personnelList call on the same map, and its result reaches the observer in place of the
        // failure.
        RetrofitHelper.getApiServer().personnelList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().personnelList(map), map))
                .compose(ProgressUtils.applyProgressBar(this))//带进度条的加载框
                .subscribeOn(Schedulers.newThread())//订阅事件放在子线程实现
                .observeOn(AndroidSchedulers.mainThread())//响应结果显示在主线程
                .subscribe(new DefaultObserver<ResumeListInfo>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure of a superseded request changes nothing and shows no error.
                        if (gen != loadGen) {
                            return;
                        }
                        // This undoes the increment, so the next attempt asks for the same page
                        // again.
                        pageNo--;
                        isLoad = false;
                        super.onError(throwable);
                    }

                    @Override
                    public void onErrorReload() {
                        personnelList();
                    }

                    @Override
                    public void onSuccess(ResumeListInfo resumeListInfo) {
                        if (gen != loadGen) {
                            return;
                        }

                        int page;
                        // The page count is count divided by pageSize, rounded up. With pageSize
                        // 30, a count of 61 gives 2 remainder 1, so 3 pages; 60 gives exactly 2; 0
                        // gives 0.
                        if (resumeListInfo.getCount() % pageSize == 0) {
                            page = resumeListInfo.getCount() / pageSize;
                        } else {
                            page = (resumeListInfo.getCount() / pageSize) + 1;
                        }

                        // Within range, the page is appended. Past the end (for example page 3 of
                        // 2, or page 1 when count is 0), nothing is added and isLoad is set true,
                        // so further pull-ups only close the footer.
                        if (pageNo <= page) {
                            personList.addAll(resumeListInfo.getList());
                            // A ViewStub can be inflated only once, so the first empty result
                            // inflates it and caches the view in emptyView; later empty results
                            // only toggle its visibility.
                            if (personList.size() == 0) {
                                //显示数据缺省页
                                if (emptyView == null) {
                                    //加载空缺省页
                                    emptyView = vsEmptyPerson.inflate();
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Hides the empty view again once a later search returns rows.
                                if (emptyView != null) {
                                    emptyView.setVisibility(View.GONE);
                                }
                            }
                            adapter.notifyDataSetChanged(personList);
                            isLoad = false;
                            refreshLayout.finishLoadMore();
                        } else {
                            isLoad = true;

                            refreshLayout.finishLoadMore();
                            // Past the end with an empty list, which happens when count is 0, the
                            // empty view is shown as well.
                            if (personList.size() == 0) {
                                //显示数据缺省页
                                if (emptyView == null) {
                                    //加载空缺省页
                                    emptyView = vsEmptyPerson.inflate();
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        }


                    }
                });
    }

    /**
     * 上拉加载
     */
    private void reflesh() {
        // Pull-down refresh is turned off; only pull-up loading is used.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {

                if (isLoad) {
                    refreshLayout.finishLoadMore();
                } else {
                    personnelList();
                    // The footer is closed after 3000 ms, even if the response has not arrived
                    // yet.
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


    @Override
    public void onPersonnelFindPeosonClick(int pos) {
        // Opens MorePersonResumeActivity with the tapped row's id under the key resumeId. pos
        // indexes personList, the list the adapter was built with.
        IntentUtils.GoActivityParams(MorePersonResumeActivity.class, "resumeId", personList.get(pos).getId());
    }


    @Override
    public void initView() {
        setTitle(R.string.personnel_find_job_title);


        // Both adapters must exist before the first personnelList call at the end of initView,
        // because onSuccess notifies adapter.
        adapter = new PersonnelFindAdapter(personList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPersonnel.setLayoutManager(manager);
        rvPersonnel.setAdapter(adapter);


        // Index 0 is the catch-all chip and starts checked. Indices 1 and 2 are sent as job
        // intentions 0 and 1 by onPersonnelScreenResumeClick.
        ScreenJobInfo info1 = new ScreenJobInfo();
        ScreenJobInfo info2 = new ScreenJobInfo();
        ScreenJobInfo info3 = new ScreenJobInfo();
        info1.setTreeNames("全部");
        info1.setCheck(true);
        info2.setTreeNames("普工");
        info3.setTreeNames("技工");

        personResumeList.add(info1);
        personResumeList.add(info2);
        personResumeList.add(info3);
        screenResumeAdapter = new PersonnelScreenResumeAdapter(personResumeList, this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPersonnelScreen.setLayoutManager(manager1);
        rvPersonnelScreen.setAdapter(screenResumeAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps resumeName in step with the box. It is copied into loadedName only when
                // page 1 is requested.
                if (editable == null || editable.length() == 0) {
                    resumeName = "";
                } else {
                    resumeName = editable.toString();
                }
            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v == null || StringUtils.isEmpty(v.getText().toString())) {
                        resumeName = "";
                    } else {
                        resumeName = v.getText().toString();

                    }
                    // The same reset as the search button: restart at page 1 under a new
                    // generation with an empty list.
                    pageNo = 0;
                    loadGen++;
                    personList.clear();
                    adapter.notifyDataSetChanged(personList);
                    personnelList();
                    SoftInputUtils.hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        // The first load goes out with an empty jobIntentions value.
        jobIntention = "";

        personnelList();
        reflesh();
    }


    @Override
    public int initLayout() {
        return R.layout.activity_more_find;
    }


    @Override
    public void onPersonnelScreenResumeClick(List<ScreenJobInfo> personResumeList) {
        // Resets paging like a new search. The term in resumeName is kept and fixed again for page
        // 1.
        personList.clear();
        adapter.notifyDataSetChanged(personList);
        pageNo = 0;
        loadGen++;
        // The list the adapter passes in becomes the current chip state.
        this.personResumeList = personResumeList;
        jobIntention = "";
        // The loop starts at 1 to skip the catch-all chip, and chip j is sent as j - 1. With chips
        // 1 and 2 checked it builds "0,1,".
        for (int j = 1; j < this.personResumeList.size(); j++) {
            if (this.personResumeList.get(j).isCheck()) {
                jobIntention += "" + (j - 1) + ",";
            }
        }
        // Drops the trailing comma: "0,1," becomes "0,1" and "0," becomes "0". With nothing
        // checked the string stays empty.
        if (jobIntention.length() > 1) {
            jobIntention = jobIntention.substring(0, jobIntention.length() - 1);//去掉最后的,
        }

        personnelList();
    }
}
