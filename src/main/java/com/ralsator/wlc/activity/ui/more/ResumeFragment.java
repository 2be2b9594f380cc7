/*
 * Shows a paged list of resumes fetched from the server, filtered by typed search text, a chosen
 * work function and job-intention chips. Every filter change clears personList, resets pageNo to 0
 * and calls personnelList. That method pre-increments pageNo, sends the request and appends the
 * returned page. The load-more listener fetches further pages, gated by the isLoad flag. A
 * function picked elsewhere arrives over EventBus in searchByFunc, which restarts the list the
 * same way.
 */
package com.ralsator.wlc.activity.ui.more;

import android.os.Build;
import android.os.Bundle;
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
import com.ralsator.wlc.activity.ui.member.resume.WorkFunctionActivity;
import com.ralsator.wlc.adapter.PersonnelFindAdapter;
import com.ralsator.wlc.adapter.PersonnelScreenResumeAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.ResumeInfo;
import com.ralsator.wlc.been.ResumeListInfo;
import com.ralsator.wlc.been.ScreenJobInfo;
import com.ralsator.wlc.been.WorkFunctionInfo;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人才找工作  MorePersonResumeActivity
 */

public class ResumeFragment extends BaseFragment implements PersonnelFindAdapter.PersonnelFindPeosonListener, PersonnelScreenResumeAdapter.PersonnelScreenResumeListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.et_search)
    public EditText etSearch;//搜索框

    @BindView(R.id.rv_personnel)
    public RecyclerView rvPersonnel;

    @BindView(R.id.vs_empty_person)
    public ViewStub vsEmptyPerson;

    /**
     * Inflated from vsEmptyPerson on the first empty result, then only shown or hidden, because a
     * ViewStub can be inflated just once.
     */
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_personnel_screen)
    public RecyclerView rvPersonnelScreen;

    @BindView(R.id.tv_personnel_func)
    public TextView tvPersonnelFunc;//选择职能

    /**
     * Shared with adapter and grown page by page; each reset clears it in place so the adapter
     * keeps the same list.
     */
    public List<ResumeInfo> personList = new ArrayList<>();
    public PersonnelFindAdapter adapter;

    public String resumeName = "";//名称
    /**
     * Number of the last page requested; 0 means nothing is loaded yet, so the next request asks
     * for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * While true, a load-more gesture ends without a request. A load-more request sets it to true;
     * onSuccess, onError and the 3000 ms timer set it back to false.
     */
    public boolean isLoad = true;

    /**
     * Set by searchByFunc and sent as functionsCode; also handed to the function picker.
     */
    public String funcCode;//职能编码
    /**
     * Comma-separated chip indexes built in onPersonnelScreenResumeClick, for example "0,1"; empty
     * means no filter.
     */
    public String jobIntention = "";
    public List<ScreenJobInfo> personResumeList = new ArrayList<>();
    public PersonnelScreenResumeAdapter screenResumeAdapter;

    @Override
    public int initLayout() {
        return R.layout.activity_more_find;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.personnel_find_job_title);

        adapter = new PersonnelFindAdapter(personList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPersonnel.setLayoutManager(linearLayoutManager);
        rvPersonnel.setAdapter(adapter);


        // Entry 0 ("全部", checked at start) means all and is never sent; entries 1 and 2 map to
        // intention codes 0 and 1.
        ScreenJobInfo resumeInfo1 = new ScreenJobInfo();
        ScreenJobInfo resumeInfo2 = new ScreenJobInfo();
        ScreenJobInfo resumeInfo3 = new ScreenJobInfo();
        resumeInfo1.setTreeNames("全部");
        resumeInfo1.setCheck(true);
        resumeInfo2.setTreeNames("普工");
        resumeInfo3.setTreeNames("技工");
        personResumeList.add(resumeInfo1);
        personResumeList.add(resumeInfo2);
        personResumeList.add(resumeInfo3);
        screenResumeAdapter = new PersonnelScreenResumeAdapter(personResumeList, this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPersonnelScreen.setLayoutManager(linearLayoutManager2);
        rvPersonnelScreen.setAdapter(screenResumeAdapter);


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps resumeName current, so the tv_search button searches with the typed text.
                if (editable != null && editable.length() != 0) {
                    resumeName = editable.toString();
                } else {
                    resumeName = "";
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (textView != null && !StringUtils.isEmpty(textView.getText().toString())) {
                        resumeName = textView.getText().toString();
                    } else {
                        resumeName = "";
                    }

                    personList.clear();
                    pageNo = 0;
                    adapter.notifyDataSetChanged(personList);
                    personnelList();
                    SoftInputUtils.hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        // Loads page 1 and installs the load-more listener.
        lazyLoad();
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void lazyLoad() {
        // Starts over from page 1 with the current filter. It then re-installs the load-more
        // listener.
        personList.clear();
        pageNo = 0;
        adapter.notifyDataSetChanged(personList);
        personnelList();
        reflesh();
    }

    @OnClick({R.id.tv_search, R.id.tv_personnel_func})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_personnel_func://选择职能
                Bundle bundle = new Bundle();
                bundle.putString("funcCode", funcCode);
                bundle.putBoolean("personResume", true);
                // Passes the current funcCode and a personResume flag to the picker, with request
                // code 12215.
                IntentUtils.GoActivityOnResult(WorkFunctionActivity.class, bundle, 12215);
                break;

            case R.id.tv_search:
                personList.clear();
                pageNo = 0;
                adapter.notifyDataSetChanged(personList);
                personnelList();
                SoftInputUtils.hideKeyboard();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity() != null) {
                View decorView = getActivity().getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the list is rebuilt from page 1.
        if (!hidden) {
            lazyLoad();
        }
    }

    /***
     * 人才 简历 筛选
     * @param workJobList
     */
    @Override
    public void onPersonnelScreenResumeClick(List<ScreenJobInfo> workJobList) {
        // Adopts the adapter's list, so the check states read below are the ones the user just
        // set.
        personResumeList = workJobList;
        jobIntention = "";
        // Starts at 1 to skip the "all" entry, and entry i is sent as i-1. With both other entries
        // checked, the loop builds "0,1,".
        for (int i = 1; i < personResumeList.size(); i++) {
            if (personResumeList.get(i).isCheck()) {
                jobIntention += (i - 1) + ",";
            }
        }

        // Drops the trailing comma, so "0,1," becomes "0,1"; if nothing was checked, the string
        // stays empty.
        if (jobIntention.length() > 1) {
            jobIntention = jobIntention.substring(0, jobIntention.length() - 1);
        }

        personList.clear();
        pageNo = 0;
        adapter.notifyDataSetChanged(personList);
        personnelList();
        SoftInputUtils.hideKeyboard();
    }

    // 找人才列表
    private void personnelList() {
        // Every call advances pageNo by one; a failed request steps it back, so a reload through
        // onErrorReload asks for the same page. resumeName and functionsCode are sent only when set; jobIntentions is always sent, possibly empty.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("__sid", BaseApplication.intance.getSessionid());
        // Pre-increment, so after a reset to 0 the first request asks for page 1.
        paramsMap.put("pageNo", (++pageNo) + "");
        paramsMap.put("pageSize", pageSize + "");
        paramsMap.put("jobIntentions", jobIntention);
        if (!StringUtils.isEmpty(resumeName)) {
            paramsMap.put("resumeName", resumeName);
        }

        if (!StringUtils.isEmpty(funcCode)) {
            paramsMap.put("functionsCode", funcCode);
        }


        // A failed call is retried once through refreshTokenAndRetry with the same params. A
        // progress bar shows during the call, which runs on a new thread and delivers on the main
        // thread.
        RetrofitHelper.getApiServer().personnelList(paramsMap)//personnelList 找人才列表
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().personnelList(paramsMap), paramsMap))
                .compose(ProgressUtils.<ResumeListInfo>applyProgressBar(getActivity()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResumeListInfo>() {
                    @Override
                    public void onSuccess(ResumeListInfo resumeInfo) {
                        int pageCount;
                        // Ceiling division: a count of 65 with pageSize 30 gives 2 + 1 = 3 pages.
                        // A count of 0 gives 0 pages, so page 1 already exceeds it.
                        if (resumeInfo.getCount() % pageSize == 0) {
                            pageCount = resumeInfo.getCount() / pageSize;
                        } else {
                            pageCount = resumeInfo.getCount() / pageSize + 1;
                        }

                        // Past the last page: the increment is undone so a later load-more asks
                        // for the same page, and the empty view appears if nothing was ever
                        // loaded.
                        if (pageNo > pageCount) {
                            pageNo--;
                            isLoad = false;
                            refreshLayout.finishLoadMore();

                            if (personList.size() == 0) {
                                if (emptyView == null) {
                                    emptyView = vsEmptyPerson.inflate();
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }

                            return;
                        }
                        // Appends to the pages already shown; resets happen only in the callers.
                        personList.addAll(resumeInfo.getList());
                        if (personList.size() == 0) {
                            if (emptyView == null) {
                                emptyView = vsEmptyPerson.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                            }
                        }

                        adapter.notifyDataSetChanged(personList);
                        // Reopens the load-more gate and stops the loading indicator.
                        isLoad = false;
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the pre-increment so a retry or the next load-more requests the
                        // same page again.
                        pageNo--;
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // Because onError already stepped pageNo back, this repeats the failed
                        // page rather than skipping it.
                        personnelList();
                    }
                });
    }

    @Override
    public void onPersonnelFindPeosonClick(int position) {
        // Opens the detail screen with the tapped row's resume id.
        IntentUtils.GoActivityParams(MorePersonResumeActivity.class, "resumeId", personList.get(position).getId());
    }

    /******************************上拉加载更多*************************************************************/
    private void reflesh() {
        // Pull-down refresh is off; only load-more at the bottom stays active.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Ignores the gesture while a request is in flight, or before the first page has
                // returned, since isLoad starts true.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                } else {
                    isLoad = true;
                    personnelList();
                    // Clears the gate after 3 seconds even if the response has not arrived, so a
                    // slow or lost request cannot block load-more indefinitely.
                    refreshLayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isLoad = false;
                            refreshLayout.finishLoadMore();
                        }
                    }, 3000);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchByFunc(WorkFunctionInfo.TwoFunctions func) {
        // A null event is ignored and leaves the current filter unchanged.
        if (func == null) {
            return;
        }

        // Replaces the function filter and its label, then rebuilds the list from page 1.
        funcCode = func.getTwoFunctionsCode();
        tvPersonnelFunc.setText(func.getTwoFunctionsName());
        pageNo = 0;
        personList.clear();
        adapter.notifyDataSetChanged(personList);
        personnelList();
    }

}
