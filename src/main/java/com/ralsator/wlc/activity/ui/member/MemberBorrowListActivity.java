/*
 * Shows the current user's borrow list with four filter tabs and load-more paging, and opens
 * MemberBorrowActivity from the right-hand title action. Each onResume, and each tab click through
 * chanceTextColor, resets pageNo, bumps loadGen and clears the shared borrowList; it then calls
 * borrowList to fetch page 1 with the current state filter. borrowList captures loadGen, so a
 * response from before a reset is dropped instead of being appended to the new list. isLoad is
 * shared with the load-more listener so that only one page request runs at a time.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberBorrowAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.BorrowListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 包   名： com.ralsator.wlc.activity.ui.member
 * 描   述： 借支列表
 */
public class MemberBorrowListActivity extends BaseActivity {

    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_borrow_list)
    public RecyclerView rvBorrowList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_borrow_all)
    public TextView tvBorrowAll;
    @BindView(R.id.tv_borrow_not)
    public TextView tvBorrowNot;
    @BindView(R.id.tv_borrow_yes)
    public TextView tvBorrowYes;
    @BindView(R.id.tv_borrow_no)
    public TextView tv_borrowNo;

    public View emptyView;
    public MemberBorrowAdapter adapter;
    /**
     * Owned by the activity and handed to the adapter; it is cleared on each reset and appended to
     * on each accepted page.
     */
    public List<BorrowListInfo.BorrowInfo> borrowList = new ArrayList<>();
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * True until the first page arrives and while a page request is in flight.
     */
    public boolean isLoad = true; // 上拉加载不加载

    /**
     * Filter value sent as the state parameter; the empty string, used by the all tab, leaves the
     * parameter out of the request.
     */
    public String state = "";
    /**
     * Generation counter bumped on every reset; a response whose captured value no longer matches
     * it is stale and ignored.
     */
    private int loadGen = 0;
    @Override
    public int initLayout() {
        return R.layout.activity_member_borrow_list;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_borrow_list_title);
        setRight(R.string.member_borrow_list_credit);
        setRightColor(R.color.chat_text_2);

        adapter = new MemberBorrowAdapter(borrowList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBorrowList.setLayoutManager(manager);
        rvBorrowList.setAdapter(adapter);

        // No request starts here; onResume fetches the first page.
        reflesh();
    }

    // 得到借支列表
    private void borrowList(){
        isLoad = true;
        HashMap<String,Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode",BaseApplication.intance.getUserCode());
        if (!StringUtils.isEmpty(state)) {
            map.put("state", state);
        }
        // pageNo is advanced before it is written to the map, so after a reset to 0 the request
        // asks for page 1.
        pageNo++;
        map.put("pageNo",pageNo + "");
        map.put("pageSize",pageSize + "");
        // Captured for each request. For example, if a page-2 response for the old filter arrives
        // after a tab switch, it carries gen 3 while loadGen is now 4, and it is dropped.
        final int gen = loadGen;

        RetrofitHelper.getApiServer().borrowList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().borrowList(map),map))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BorrowListInfo>() {
                    // Failures clear isLoad so that a later load-more gesture can try again.
                    @Override
                    public void onError(Throwable e) {
                        isLoad = false;
                        super.onError(e);

                        adapter.notifyDataSetChanged(borrowList);
                    }

                    @Override
                    public void onErrorReload() {
                        pageNo--; // 重新请求失败的那一页
                        // The decrement cancels the increment inside borrowList, so the same page
                        // is requested again with the current state.
                        borrowList();
                    }

                    @Override
                    public void onSuccess(BorrowListInfo info) {
                        // Returning here leaves isLoad and pageNo to the newer request, which set
                        // them itself.
                        if (gen != loadGen) {
                            return;
                        }

                        // Page count rounded up as in the confirmed list; a count of 0 gives 0
                        // pages, so page 1 already ends loading.
                        int size = info.getCount() % pageSize == 0 ? info.getCount() / pageSize : info.getCount() / pageSize + 1;
                        if(pageNo >= size){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        borrowList.addAll(info.getList());
                        // The empty state follows the accumulated list; the stub is inflated once
                        // and only shown or hidden afterwards.
                        if(borrowList.size() == 0){
                            if(emptyView == null){
                                emptyView = vsEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if(emptyView != null){
                                emptyView.setVisibility(View.GONE);
                            }
                        }

                        adapter.notifyDataSetChanged(borrowList);
                        isLoad = false;
                    }
                });
    }

    /**
     * 切换顶部
     */
    private void chanceTextColor(TextView textView){
        // All four tabs are reset to one color before the chosen tab is highlighted, so only the
        // chosen tab stands out.
        tvBorrowAll.setTextColor(getResources().getColor(R.color.heise_6));
        tvBorrowNot.setTextColor(getResources().getColor(R.color.heise_6));
        tvBorrowYes.setTextColor(getResources().getColor(R.color.heise_6));
        tv_borrowNo.setTextColor(getResources().getColor(R.color.heise_6));
        textView.setTextColor(getResources().getColor(R.color.job_type));
        // Resets paging before the caller sets state and calls borrowList. Keeping that order
        // makes page 1 be fetched with the new filter.
        pageNo = 0;
        // Invalidates any in-flight response for the previous filter.
        loadGen++;
        refreshLayout.finishRefresh(); // 同时重新允许加载更多
        // Cleared and pushed to the adapter at once, so old rows disappear before the new page
        // arrives.
        borrowList.clear();
        adapter.notifyDataSetChanged(borrowList);
    }

    /**
     * 刷新控件
     */
    private void reflesh() {
        refreshLayout.setEnableRefresh(false);//禁止下拉刷新
        //上拉加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Skips the gesture while a request is in flight; this also covers the reset path,
                // because borrowList sets isLoad before sending.
                if(isLoad){
                    refreshLayout.finishLoadMore();
                    return;
                }
                borrowList();// 得到借支列表

                // Closes the indicator after a fixed 3000 ms whatever the response does.
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                }, 3000);
            }
        });
    }

    /**
     * Tab clicks change the filter and restart from page 1; tv_right only navigates.
     */
    @OnClick({R.id.tv_borrow_all, R.id.tv_borrow_not, R.id.tv_borrow_yes, R.id.tv_borrow_no,R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_borrow_all:
                chanceTextColor(tvBorrowAll);
                state = "";
                borrowList();
                break;
            case R.id.tv_borrow_not:
                chanceTextColor(tvBorrowNot);
                state = "0";
                borrowList();
                break;
            case R.id.tv_borrow_yes:
                chanceTextColor(tvBorrowYes);
                state = "1";
                borrowList();
                break;
            case R.id.tv_borrow_no:
                chanceTextColor(tv_borrowNo);
                state = "4";
                borrowList();
                break;
            // Coming back from that screen runs onResume, which reloads page 1 with the current
            // state.
            case R.id.tv_right:
                IntentUtils.GoActivity(MemberBorrowActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same reset as chanceTextColor without the tab colors, so the list is rebuilt from
        // page 1 each time the activity resumes and the selected state is kept.
        pageNo = 0;
        loadGen++;
        refreshLayout.finishRefresh(); // 同时重新允许加载更多
        borrowList.clear();
        adapter.notifyDataSetChanged(borrowList);
        borrowList();
    }
}
