/*
 * Shows a paged, load-more-only list of borrow records for the current user, always requested with
 * the state filter "1,4". initView sets up the RecyclerView with an adapter over
 * borrowConfirmList, installs the load-more listener, then requests the first page. Each
 * borrowConfirmList call advances pageNo and appends the response to the shared list. The isLoad
 * flag is shared between the request and the listener, so a load-more gesture is ignored while a
 * request is in flight or before the first page arrives. When the server count shows no further
 * pages, the refresh layout is told there is no more data.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberBorrowHasConfirmAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.BorrowConfireListInfo;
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

/**
 * 包   名： com.ralsator.wlc.activity.ui.member
 * 描   述： 已派发借支
 */
public class MemberBorrowHasComfirmListActivity extends BaseActivity {
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_borrow_has_confirm_list)
    public RecyclerView rvBorrowHasConfirmList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Inflated from vsEmpty on the first empty result and reused afterwards, because a ViewStub
     * can be inflated only once.
     */
    public View emptyView;
    public MemberBorrowHasConfirmAdapter adapter;
    /**
     * The one list owned by the activity and handed to the adapter; each page is appended to it
     * and nothing is ever replaced.
     */
    public List<BorrowConfireListInfo.BorrowConfireInfo> borrowConfirmList = new ArrayList<>();
    /**
     * Incremented before each request, so the first request asks for page 1.
     */
    public int pageNo = 0; // 第几页
    public int pageSize = 30; // 每页显示的条数

    public boolean isLoad = true; // 上拉加载不加载

    @Override
    public int initLayout() {
        return R.layout.activity_member_borrow_has_comfirm_list;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_confirm_title_right);
        adapter = new MemberBorrowHasConfirmAdapter(borrowConfirmList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBorrowHasConfirmList.setLayoutManager(manager);
        rvBorrowHasConfirmList.setAdapter(adapter);

        // The listener is installed before the first request; isLoad starts true, so a load-more
        // gesture before the first response just finishes.
        reflesh();
        borrowConfirmList();
    }

    /**
     * 得到已派送借支列表
     */
    private void borrowConfirmList(){
        isLoad = true;
        pageNo++;
        HashMap<String,Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("jzUserCode",BaseApplication.intance.getUserCode());
        map.put("pageNo",pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("state","1,4");

        // On error the stream switches to the observable returned by refreshTokenAndRetry. That
        // observable receives a second borrowConfirmList request built at once from the same map,
        // so the retry asks for the same page.
        RetrofitHelper.getApiServer().borrowConfirmList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().borrowConfirmList(map),map))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BorrowConfireListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        pageNo--; // 重新请求失败的那一页
                        // The decrement above cancels the increment at the start of
                        // borrowConfirmList, so the same pageNo is requested again.
                        borrowConfirmList();
                    }

                    @Override
                    public void onSuccess(BorrowConfireListInfo info) {
                        // Rounds the page count up: a count of 61 with pageSize 30 gives 61 % 30 =
                        // 1, so 61 / 30 + 1 = 3 pages; a count of 60 gives exactly 2.
                        int size = info.getCount() % pageSize == 0 ? info.getCount() / pageSize : info.getCount() / pageSize + 1;
                        // Loading ends once the page number reaches or passes the page count, so a
                        // count of 0 also ends it.
                        if(pageNo >= size){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        borrowConfirmList.addAll(info.getList());

                        // The empty view depends on the accumulated list, not the last page, so an
                        // empty later page keeps earlier items visible.
                        if(borrowConfirmList.size() == 0){
                            if(emptyView == null){
                                emptyView = vsEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                            }
                        }



                        adapter.notifyDataSetChanged(borrowConfirmList);
                        // Cleared only after the list and adapter are updated, so the listener
                        // cannot start the next page partway through an update.
                        isLoad = false;
                    }
                });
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
                // A gesture during an in-flight request is closed at once, instead of starting an
                // overlapping request that would advance pageNo again.
                if(isLoad){
                    refreshLayout.finishLoadMore();
                    return;
                }
                borrowConfirmList();// 得到已派送借支列表

                // The loading indicator is closed after a fixed 3000 ms whether or not the
                // response has arrived.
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
