/*
 * Shows a company's profile and its posted jobs, and lets the viewer follow, like, share or
 * navigate to the company; the owner can also publish and edit jobs. initView reads the intent
 * extras, binds citiJobList to the RecyclerView through PersonnelCityJobAdapter, then calls
 * getCompanyInfo. Only that call's success fills companyDetailInfo and starts myJobList, so the
 * click handlers check that field for null before acting. pageNo, isLoad and citiJobList are
 * shared paging state, changed by myJobList, the pull listeners and onActivityResult. Network
 * calls run on a new thread and deliver their results on the main thread through DefaultObserver.
 */
package com.ralsator.wlc.activity.ui.personnel.company;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.ralsator.wlc.adapter.PersonnelCityJobAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.CitiJobInfo;
import com.ralsator.wlc.been.CompanyDetailInfo;
import com.ralsator.wlc.been.InviteCodeInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.DialogUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.MapUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 企业界面
 */
public class CompanyActivity extends BaseActivity implements PersonnelCityJobAdapter.PersonnelCityJobListener {
    /**
     * Placeholder for the empty-list view; myJobList inflates it at most once and keeps the result
     * in viewEmpty.
     */
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_company_fabulous)
    public ImageView ivCompanyFabulous;
    @BindView(R.id.iv_company_icon)
    public ImageView ivCompanyIcon;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_company_addr)
    public TextView tvCompanyAddr;
    @BindView(R.id.tv_company_leader)
    public TextView tvCompanyLeader;
    @BindView(R.id.tv_company_fans)
    public TextView tvCompanyFans;
    @BindView(R.id.tv_company_browse)
    public TextView tvCompanyBrowse;
    @BindView(R.id.tv_company_fabulous)
    public TextView tvCompanyFabulous;
    @BindView(R.id.tv_issue)
    public TextView tvIssue;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_issue)
    public RecyclerView rvIssue;
    /**
     * The adapter wraps citiJobList, which is changed in place and passed back through
     * notifyDataSetChanged, so the same list instance must be kept.
     */
    public PersonnelCityJobAdapter adapter;
    public List<CitiJobInfo.CitiJobList> citiJobList = new ArrayList<>();
    public View viewEmpty;
    /**
     * Last page requested, where 0 means none yet; myJobList increments it before each request, so
     * the first request asks for page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * True while a job-list request is running, and the pull listeners ignore pulls while it is
     * set. It starts true, so pulls made before the first myJobList finishes are ignored too.
     */
    public boolean isLoad = true;
    /**
     * Read from the companyId extra, and sent as companyCode only when it is non-empty.
     */
    public String companyCode = "";//企业编号
    public String roleType = "user";//角色类型 company:企业 user:用户
    public boolean isCompany = false;//false:别人查看 true:自己查看本企业
    /**
     * Set from the isOutIn extra; when true, leaving this screen opens MainActivity before
     * finishing.
     */
    public boolean isOutIn = false;//是否是外部启动

    @Override
    public int initLayout() {
        return R.layout.activity_company;
    }

    @Override
    public void initView() {
        // On Android M and later, content is laid out behind the status bar with stable insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
        companyCode = getIntent().getStringExtra("companyId");
        // The extra replaces the field's initial user value on every start, and company is used
        // when StringUtils.isEmpty reports it empty.
        roleType = getIntent().getStringExtra("roleType");
        isOutIn = getIntent().getBooleanExtra("isOutIn", false);
        if (StringUtils.isEmpty(roleType)) {
            roleType = "company";
        }

        adapter = new PersonnelCityJobAdapter(citiJobList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvIssue.setLayoutManager(manager);
        rvIssue.setAdapter(adapter);
        // The job list is not requested here, because myJobList needs companyDetailInfo;
        // getCompanyInfo's success handler starts it.
        getCompanyInfo();
        reflesh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IssueActivity is started with request 22101 both for new jobs and for edits. Either of
        // the two accepted result codes reloads the list from page 1.
        if (requestCode == 22101 && (resultCode == 22102 || resultCode == 22103)) {
            pageNo = 0;
            citiJobList.clear();
            adapter.notifyDataSetChanged(citiJobList);
            myJobList();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // MainActivity is opened first only when the screen came from an outside launch, then this
        // activity finishes.
        if (this.isOutIn) {
            IntentUtils.GoActivity(MainActivity.class);
        }
        finish();
    }

    @OnClick({R.id.tv_right, R.id.iv_company_fabulous, R.id.tv_company_fans, R.id.ll_title_back, R.id.iv_share, R.id.tv_issue, R.id.tv_company_addr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back: //返回
                if (this.isOutIn) {
                    IntentUtils.GoActivity(MainActivity.class);
                }
                finish();
                break;
            // The company name goes to IssueActivity, or an empty string before company info has
            // loaded. Request 22101 makes onActivityResult reload the list on return.
            case R.id.tv_issue: //快速发布
                Bundle bundle = new Bundle();
                if (companyDetailInfo != null) {
                    bundle.putString("companyName", companyDetailInfo.getCommpanyName());
                } else {
                    bundle.putString("companyName", "");
                }
                IntentUtils.GoActivityOnResult(IssueActivity.class, bundle, 22101);
                break;
            // Sharing needs companyDetailInfo, because the invite-code success handler reads its
            // code and name.
            case R.id.iv_share:
                if (companyDetailInfo != null) {
                    getInviteCode();
                }
                break;
            // A follow is sent only when isFollow is not 1; followCompany disables the button
            // until the request ends.
            case R.id.tv_right://关注
                if (companyDetailInfo != null && companyDetailInfo.getIsFollow() != 1) {
                    followCompany();
                }
                break;
            case R.id.iv_company_fabulous://点赞
                if (companyDetailInfo != null && companyDetailInfo.getIsEvaluate() != 1) {
                    fabulousCompany();
                }
                break;
            // Without loaded company info there are no coordinates, so a no-address toast is shown
            // instead.
            case R.id.tv_company_addr://导航
                if (companyDetailInfo != null) {
                    MapUtils.startGuide(this, companyDetailInfo.getCompanyAddressLat(), companyDetailInfo.getCompanyAddressLng(), companyDetailInfo.getAreaName());
                } else {
                    ToastUtils.show(R.string.personnel_job_detail_noaddr);
                }
                break;
            // The fans list opens only when the follower count is above zero; isCompany tells that
            // screen whether the owner is viewing.
            case R.id.tv_company_fans://粉丝
                if (companyDetailInfo != null && companyDetailInfo.getFollowCount() > 0) {
                    bundle = new Bundle();
                    bundle.putString("companyUserCode", companyDetailInfo.getUserCode());
                    bundle.putBoolean("isCompany", isCompany);
                    IntentUtils.GoActivityBundle(PersonnelFansActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On Android M and later, the light status bar flag is set together with layout fullscreen
        // on this window's decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }

    }

    @Override
    public void onPersonnelCityJobClick(int position) {
        // Jobs of the signed-in user's own company open IssueActivity for editing with request
        // 22101, so a save reloads the list; other jobs open the detail screen. Before company
        // info loads, every tap goes to the detail screen.
        if (companyDetailInfo != null && BaseApplication.intance.getUserCode().equals(companyDetailInfo.getUserCode())) {//自己企业的岗位进入发布界面修改
            Bundle bundle = new Bundle();
            bundle.putString("jobId", citiJobList.get(position).getId());
            IntentUtils.GoActivityOnResult(IssueActivity.class, bundle, 22101);
        } else { //别人的岗位进入详情界面
            IntentUtils.GoActivityParams(PersonnelJobDetailActivity.class, "jobId", citiJobList.get(position).getId());
        }
    }

    /**
     * 大于等于一万时以万为单位显示一位小数
     */
    private String bigNumUnit(int num) {
        // One decimal is kept by truncation, not rounding. 12345 gives 12345/10000 = 1 and
        // 12345%10000/1000 = 2, so "1.2万"; 10999 gives "1.0万"; 9999 stays "9999".
        String evaluateCount = "";
        if (num >= 10000) {
            evaluateCount = num / 10000 + "." + num % 10000 / 1000 + "万";
        } else {
            evaluateCount = String.valueOf(num);
        }
        return evaluateCount;
    }

    /**
     * 获取企业信息
     */
    private void getCompanyInfo() {
        // Session, current user and role are always sent; companyCode is added only when an id
        // came in the intent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        if (!StringUtils.isEmpty(companyCode)) {
            params.put("companyCode", companyCode);
        }
        params.put("roleType", roleType);
        // On error the chain switches to the observable that RetrofitHelper.refreshTokenAndRetry
        // builds around the same request and params.
        RetrofitHelper.getApiServer()
                .getCompanyInfo(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .getCompanyInfo(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CompanyDetailInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // When DefaultObserver asks for a reload, the whole company request runs
                        // again.
                        getCompanyInfo();
                    }

                    @Override
                    public void onSuccess(CompanyDetailInfo result) {
                        // This must be stored before myJobList runs, since myJobList returns at
                        // once while companyDetailInfo is null. Paging is reset so that a repeated
                        // load starts at page 1 with an empty list.
                        companyDetailInfo = result;
                        pageNo = 0;
                        citiJobList.clear();
                        adapter.notifyDataSetChanged(citiJobList);
                        myJobList();
                        // Ownership comes from comparing the signed-in user's code with the
                        // company's user code. Owners get the publish button and no follow button.
                        if (BaseApplication.intance.getUserCode().equals(result.getUserCode())) {//是自己企业
                            isCompany = true;
                            tvRight.setVisibility(View.GONE);
                            setTitle(R.string.personnel_company_title);
                            tvIssue.setVisibility(View.VISIBLE);
                        } else {//别人的企业
                            isCompany = false;
                            setTitle(R.string.personnel_company_title_1);
                            tvIssue.setVisibility(View.GONE);
                        }
                        // This handler only disables the follow and like buttons for states
                        // already set; it does not re-enable them.
                        if (result.getIsFollow() == 1) {//已关注
                            tvRight.setBackgroundResource(R.drawable.issue_has_white);
                            tvRight.setText(R.string.personnel_company_has_follow);
                            tvRight.setEnabled(false);
                        }
                        if (result.getIsEvaluate() == 1) {//已点赞
                            ivCompanyFabulous.setBackgroundResource(R.mipmap.fabulous_1_icon);
                            ivCompanyFabulous.setEnabled(false);
                        }
                        Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(result.getAvatar())).
                                error(R.mipmap.head_icon).into(ivCompanyIcon);
                        tvCompanyName.setText(result.getCommpanyName());
                        tvCompanyAddr.setText(result.getAreaName());
                        tvCompanyLeader.setText(result.getUserName());
                        // Counts pass through bigNumUnit, so values of 10000 and above show in
                        // units of 万.
                        tvCompanyFans.setText(getString(R.string.personnel_company_fans) + bigNumUnit(result.getFollowCount()));
                        tvCompanyBrowse.setText(getString(R.string.personnel_company_browse) + bigNumUnit(result.getBrowseNumCount()));
                        tvCompanyFabulous.setText(bigNumUnit(result.getEvaluateCount()));
                    }
                });
    }

    /**
     * Stays null until getCompanyInfo succeeds.
     */
    public CompanyDetailInfo companyDetailInfo;//企业信息


    /**
     * 点击分享企业
     */
    private void getInviteCode() {
        // Only session and user code are sent; the company code is added to the share link
        // afterwards.
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        RetrofitHelper.getApiServer()
                .getInviteCode(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .getInviteCode(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<InviteCodeInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(InviteCodeInfo result) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Builds the register path from the invite code, this company's code and
                        // shareType=shop. It then passes the path through BitmapUtils.getUserIcon,
                        // the same helper used for the avatar, to get the share URL.
                        stringBuilder.append("/user/register/main?inviteCode=").append(result.getInviteCode()).append("&companyCode=")
                                .append(companyDetailInfo.getCompanyCode()).append("&shareType=shop");
                        String shareUrl = BitmapUtils.getIntance().getUserIcon(stringBuilder.toString());
                        String title = getString(R.string.personnel_company_share);
                        // The share dialog receives a view from this screen, the app logo decoded
                        // from resources, the URL, the company name and a fixed title.
                        DialogUtils.getInstance().showShareToWeChatView(tvCompanyFabulous,
                                BitmapFactory.decodeResource(getResources(), R.mipmap.logo), shareUrl,
                                companyDetailInfo.getCommpanyName(), title);
                    }
                });
    }

    /**
     * 点赞企业
     */
    private void fabulousCompany() {
        if (companyDetailInfo == null) {
            return;
        }
        // The button is disabled before the request so repeated taps cannot send more likes, and
        // is re-enabled only if the request fails.
        ivCompanyFabulous.setEnabled(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        params.put("companyCode", companyDetailInfo.getCompanyCode());
        params.put("evaluateType", "0");
        RetrofitHelper.getApiServer()
                .fabulousCompany(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .fabulousCompany(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        ivCompanyFabulous.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        ivCompanyFabulous.setBackgroundResource(R.mipmap.fabulous_1_icon);
                        if (companyDetailInfo != null) {
                            // Shows the loaded count plus one without refetching;
                            // companyDetailInfo keeps its loaded like count.
                            tvCompanyFabulous.setText(bigNumUnit(companyDetailInfo.getEvaluateCount() + 1));
                        }
                    }
                });
    }

    /**
     * 关注
     */
    private void followCompany() {
        if (companyDetailInfo == null) {
            return;
        }
        // The button is disabled before the request and re-enabled only on error, so one tap sends
        // at most one follow.
        tvRight.setEnabled(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        params.put("mainCode", companyDetailInfo.getCompanyCode());
        RetrofitHelper.getApiServer()
                .followCompany(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .followCompany(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        tvRight.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        tvRight.setBackgroundResource(R.drawable.issue_has_white);
                        tvRight.setText(R.string.personnel_company_has_follow);
                        if (companyDetailInfo != null) {
                            // Both the follower text and the stored follow count go up by one, so
                            // a later tap on the fans entry sees a count above zero.
                            tvCompanyFans.setText(getString(R.string.personnel_company_fans) + bigNumUnit(companyDetailInfo.getFollowCount() + 1));
                        }
                        companyDetailInfo.setFollowCount(companyDetailInfo.getFollowCount() + 1);
                    }
                });
    }


    /**
     * 获取企业已发布的招聘信息
     */
    private void myJobList() {
        // Company info supplies the company code; before it loads, the call does nothing and
        // pageNo stays unchanged.
        if (companyDetailInfo == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("companyCode", companyDetailInfo.getCompanyCode());
        // Visitors send queryType hot, and the owner's request leaves it out.
        if (!BaseApplication.intance.getUserCode().equals(companyDetailInfo.getUserCode())) {
            params.put("queryType", "hot");
        }
        // pageNo is advanced before the request and stepped back on error, so a failed page is
        // requested again next time.
        pageNo++;
        isLoad = true;
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        // Unlike the other requests, this one also applies ProgressUtils' progress bar.
        RetrofitHelper.getApiServer()
                .jobList(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .jobList(params), params))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CitiJobInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        // Undoing the page increment and clearing the busy flag lets a new pull
                        // retry the same page.
                        pageNo--;
                        isLoad = false;
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(CitiJobInfo result) {
                        // Total pages by ceiling division: count 61 with pageSize 30 gives 61/30 +
                        // 1 = 3; count 60 gives 2; count 0 gives 0.
                        int pages = 0; //总页数
                        if (result.getCount() % pageSize == 0) {
                            pages = result.getCount() / pageSize;
                        } else {
                            pages = (result.getCount() / pageSize) + 1;
                        }
                        // Reaching the last page turns on the no-more-data state, and that page is
                        // still added below.
                        if (pageNo == pages) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // A page past the last one adds nothing. With count 0 the first request
                        // lands here, since page 1 > 0 pages, and shows the empty view.
                        if (pageNo > pages) { //超过总页数
                            isLoad = false;
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            if (citiJobList.size() == 0) {
                                // A ViewStub can be inflated only once, so the inflated view is
                                // kept and later just shown or hidden.
                                if (viewEmpty == null) {
                                    viewEmpty = vsEmpty.inflate();
                                } else {
                                    viewEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                            return;
                        }
                        // Pages are appended; refresh paths clear the list before calling
                        // myJobList.
                        citiJobList.addAll(result.getList());
                        if (citiJobList.size() == 0) {
                            if (viewEmpty == null) {
                                viewEmpty = vsEmpty.inflate();
                            }
                        } else {
                            if (viewEmpty != null) {
                                viewEmpty.setVisibility(View.GONE);
                            }
                        }
                        adapter.notifyDataSetChanged(citiJobList);
                        isLoad = false;
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                });
    }

    /**
     * 上拉 下拉
     */
    private void reflesh() {
        //上提刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Load more asks for the next page, and closes the pull at once while a request is
            // running.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (isLoad) {//判断正在刷新
                    refreshlayout.finishLoadMore();
                    return;
                }
                myJobList();
                // After 3000 ms the busy flag is cleared and the indicator closed, whether or not
                // the response has arrived.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoad = false;
                        refreshlayout.finishLoadMore();
                    }
                }, 3000);
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Refresh ignores the pull while a request is running, otherwise it restarts from page
            // 1 with an empty list.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (isLoad) {//判断正在刷新
                    refreshlayout.finishRefresh();
                    return;
                }
                pageNo = 0;
                citiJobList.clear();
                adapter.notifyDataSetChanged(citiJobList);
                myJobList();
                // As with load more, the busy flag is cleared and the indicator closed after 3000
                // ms, even if the response is still pending.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoad = false;
                        refreshlayout.finishRefresh();
                    }
                }, 3000);
            }
        });
    }
}
