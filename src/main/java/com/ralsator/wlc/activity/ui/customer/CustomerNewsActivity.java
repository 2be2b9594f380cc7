/*
 * Shows the signed-in user's news items one page at a time and opens a detail screen for a tapped
 * item. initView sets up the list and the load-more footer, and each onResume restarts the list
 * from page 1. getNewsList raises pageNo before it sends a request and lowers it again on error.
 * isLoad turns a load-more away while a request is in flight, and loadGen makes replies for an
 * older list be ignored. Each reply is appended to newsList, shows or hides the empty view, and
 * stops further loading once the last page has arrived.
 */
package com.ralsator.wlc.activity.ui.customer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberNewsAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.NewsListInfo;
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

public class CustomerNewsActivity extends BaseActivity implements MemberNewsAdapter.MemberNewsListener {

    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_news)
    public RecyclerView rvNews;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The adapter shows newsList, the same list instance this activity appends pages to and
     * clears.
     */
    public MemberNewsAdapter adapter;
    public List<NewsListInfo.NewsInfo> newsList = new ArrayList<>();
    /**
     * Number of the last page requested, with 0 meaning none yet, so the next request asks for
     * page 1.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * True while a request is outstanding. A load-more gesture made while it is set only closes
     * the footer.
     */
    public boolean isLoad = true;
    /**
     * Bumped each time the list restarts from page 1; replies from an earlier list are dropped.
     */
    private int loadGen = 0;
    /**
     * Inflated from the stub on the first empty result and only toggled after that, since a
     * ViewStub can be inflated just once.
     */
    public View emptyView;

    @Override
    public void initView() {
        setTitle(R.string.personnel_news_title);
        // Passes this activity as the listener, so item taps come back to onMemberNewsClick.
        adapter = new MemberNewsAdapter(newsList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setAdapter(adapter);
        // Only configures the footer here; the first page is requested from onResume.
        reflesh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume empties the list, resets the page counter and re-enables load-more, so the
        // screen reloads from page 1.
        newsList.clear();
        pageNo = 0;
        // Raising loadGen here makes any reply still pending from before this resume be dropped by
        // the gen checks below.
        loadGen++;
        refreshLayout.setNoMoreData(false);
        getNewsList();
    }

    private void getNewsList() {
        isLoad = true;
        // Captures the generation this request belongs to, so the callbacks can compare it with
        // the current loadGen.
        final int gen = loadGen;
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("user.userCode", BaseApplication.intance.getUserCode());
        // Pre-increment: with pageNo at 0 this sends "1" and leaves pageNo at 1.
        params.put("pageNo", ++pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("showType", "1");
        RetrofitHelper
                .getApiServer()
                .getNewsList(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getNewsList(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<NewsListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Undoes the pre-increment and clears isLoad, so a later load-more asks
                        // for the same page again.
                        pageNo--;
                        isLoad = false;
                        super.onError(e);
                        adapter.notifyDataSetChanged(newsList);
                    }

                    @Override
                    public void onErrorReload() {
                        // Only a reply for the current generation may refetch, so an old list's
                        // error does not load pages into the new one.
                        if (gen != loadGen) {
                            return;
                        }
                        getNewsList();
                    }

                    @Override
                    public void onSuccess(NewsListInfo newsListInfo) {
                        if (gen != loadGen) {
                            return;
                        }
                        // Page count rounds up: 61 items at 30 per page gives 3 pages, and 60
                        // gives 2. A count of 0 gives 0, so the first page is already the last.
                        int total = newsListInfo.getCount() % pageSize == 0 ? newsListInfo.getCount() / pageSize : newsListInfo.getCount() / pageSize + 1;
                        // The last page, or any page past it, turns off further loading.
                        if (pageNo >= total) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Appends after the last-page check, so the final page is still shown.
                        newsList.addAll(newsListInfo.getList());
                        // Tests the whole list, not just this page, so an empty later page does
                        // not bring back the empty view.
                        if ((newsList.size() == 0)) {
                            if (emptyView == null) {
                                emptyView = vsEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null)
                                emptyView.setVisibility(View.GONE);
                        }
                        // Redraws before clearing isLoad, so a load-more is accepted only once
                        // this page is displayed.
                        adapter.notifyDataSetChanged(newsList);
                        isLoad = false;
                    }
                });
    }

    private void reflesh() {
        // Pull-to-refresh is turned off, and only the load-more footer at the bottom triggers
        // requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                } else {
                    getNewsList();
                    // After 3000 ms the footer closes, whether or not the response has arrived.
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
    public int initLayout() {
        return R.layout.activity_customer_news;
    }

    @Override
    public void onMemberNewsClick(int position) {
        Bundle bundle = new Bundle();
        // position indexes newsList directly, the list the adapter shows. The item goes out as a
        // Serializable under "msg", the key the detail screen reads.
        bundle.putSerializable("msg", newsList.get(position));
        IntentUtils.GoActivityBundle(CustomerNewsDetailActivity.class, bundle);
    }
}
