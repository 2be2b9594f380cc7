/*
 * Shows a paged list of normal-account salary records, newest overtime first, loading 30 per page
 * on demand. initView wires the adapter to normalDetailList and fetches page 1, and each later
 * page is fetched when the user pulls to load more. pageNo, isLoad and normalDetailList are shared
 * between the request callbacks and the load-more listener, all on the main thread. Each response
 * is appended to the same list the adapter shows. Pull-to-refresh is off, so the list only grows.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.RecordNormalDetailAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.NormalDetailInfo;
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

public class RecordNormalDetailActivity extends BaseActivity {

    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_record_normal_detail)
    public RecyclerView rvRecordNormalDetail;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public RecordNormalDetailAdapter adapter;
    public View emptyView;


    /**
     * Backing list handed to the adapter; each page is appended to it.
     */
    public List<NormalDetailInfo.NormalDetailListInfo> normalDetailList = new ArrayList<>();
    /**
     * Number of the last page requested: 0 before the first request and incremented before each
     * one.
     */
    public int pageNo = 0;
    public int pageSize = 30;

    /**
     * Starts true, so load-more is ignored until the first page arrives. It is set before each
     * request and cleared in onSuccess and onError.
     */
    public boolean isLoad = true;

    @Override
    public int initLayout() {
        return R.layout.activity_record_normal_detail;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_normal_money_detail);

        adapter = new RecordNormalDetailAdapter(normalDetailList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvRecordNormalDetail.setLayoutManager(linearLayoutManager);
        rvRecordNormalDetail.setAdapter(adapter);

        // Must follow setAdapter, since the response callback notifies the adapter.
        recordNormalBaseDetail();
        reflesh();
    }

    private void recordNormalBaseDetail() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("__sid", BaseApplication.intance.getSessionid());
        stringObjectMap.put("userCode", BaseApplication.intance.getUserCode());
        stringObjectMap.put("salaryType", "normal_account");
        isLoad = true;
        // pageNo is advanced before sending, so the first call requests page 1.
        this.pageNo++;
        stringObjectMap.put("pageNo", this.pageNo + "");
        stringObjectMap.put("pageSize", this.pageSize + "");
        stringObjectMap.put("orderBy", "overtime_time desc");
        // If the first call fails, onErrorResumeNext switches to the observable from
        // RetrofitHelper.refreshTokenAndRetry, which is given a second call built from the same
        // map. Results are delivered on the main thread, where the views are touched.
        RetrofitHelper.getApiServer().recordNormalBaseDetail(stringObjectMap).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordNormalBaseDetail(stringObjectMap), stringObjectMap)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<NormalDetailInfo>() {

            public void onError(Throwable e) {
                isLoad = false;
                super.onError(e);
            }

            public void onErrorReload() {
                // Steps back first because recordNormalBaseDetail increments again, so the retry
                // asks for the same page.
                pageNo--;
                recordNormalBaseDetail();
            }

            public void onSuccess(NormalDetailInfo o) {
                int pageCount;
                // Ceiling division: a count of 61 gives 3 pages and a count of 60 gives 2. A count
                // of 0 gives 0 pages, which pageNo (at least 1) already exceeds.
                if (o.getCount() % RecordNormalDetailActivity.this.pageSize == 0) {
                    pageCount = o.getCount() / RecordNormalDetailActivity.this.pageSize;
                } else {
                    pageCount = (o.getCount() / RecordNormalDetailActivity.this.pageSize) + 1;
                }
                // With 61 records, pageNo 3 reaches pageCount 3 and further load-more is disabled;
                // that page's items are still appended below.
                if (pageNo >= pageCount) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                normalDetailList.addAll(o.getList());
                if (normalDetailList.size() == 0) {
                    // A ViewStub can be inflated only once, so the inflated view is kept and
                    // afterwards only its visibility changes.
                    if (emptyView == null) {
                        emptyView = vsEmpty.inflate();
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged(normalDetailList);
                isLoad = false;
            }
        });
    }

    private void reflesh() {
        // Only load-more is enabled; no refresh gesture resets pageNo or the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                if (isLoad) {
                    // Closes the spinner at once while a request is pending, so no second page
                    // request overlaps it.
                    refreshLayout.finishLoadMore();
                } else {
                    recordNormalBaseDetail();
                    // After 3000 ms the spinner is closed, whether or not the response has
                    // arrived.
                    refreshLayout.getLayout().postDelayed(new Runnable() {

                        public void run() {
                            refreshLayout.finishLoadMore();
                        }
                    }, 3000);
                }
            }
        });
    }
}
