/*
 * Lists learning articles for the member in a RecyclerView, loaded page by page as the user pulls
 * up, and opens a tapped article in WebViewActivity. initView sets up the list and the load-more
 * handler, then fetches page 1. Each load-more fetches the next page while isLoad blocks
 * overlapping requests. Results are appended to schoolList, which the adapter shares, and the
 * empty-state stub is shown while that list is empty.
 */
package com.ralsator.wlc.activity.ui.member;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberSchoolAdapter;
import com.ralsator.wlc.activity.webview.WebViewActivity;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.SchoolListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberSchoolActivity extends BaseActivity
    implements MemberSchoolAdapter.MemberSchoolListener {
  @BindView(R.id.rv_scholl)
  public RecyclerView rvScholl;
  @BindView(R.id.vs_empty)
  public ViewStub vsEmpty;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  public View emptyView;
  public MemberSchoolAdapter adapter;
  public List<SchoolListInfo.SchoolInfo> schoolList = new ArrayList<>();
  /**
   * Number of the last page requested. schoolList increments it before each request, so the first
   * call asks for page 1.
   */
  public int pageNo = 0;
  public int pageSize = 30;
  /**
   * True while a request is in flight. It starts true, so load-more does nothing until the first
   * page arrives; it is cleared on success or on error.
   */
  public boolean isLoad = true;

  private void reflesh() {
    // Pull-down refresh is off, so the load-more gesture is the only way to fetch further pages.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setOnLoadMoreListener(
        new OnLoadMoreListener() {
          @Override
          public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            if (isLoad) {
              // 下拉加载，一次下载完成之前暂停加载，
              refreshLayout.finishLoadMore();
              return;
            }
            // After 3000 ms, the spinner is stopped whether or not the response has arrived.
            schoolList();
            //对状态进行赋值
            refreshLayout
                .getLayout()
                .postDelayed(
                    new Runnable() {
                      @Override
                      public void run() {
                        //结束加载事件
                        refreshLayout.finishLoadMore();
                      }
                    },
                    3000);
          }
        });
  }

  /** 可学习列表 */
  private void schoolList() {
    // Set before sending, so any load-more gesture in the meantime ends at once without a second
    // request.
    isLoad = true;
    HashMap<String, Object> map = new HashMap<>();
    map.put("__sid", BaseApplication.intance.getSessionid());
    map.put("userCode", BaseApplication.intance.getUserCode());
    // Every call advances pageNo by one; onErrorReload steps it back first to retry the same page.
    map.put("pageNo", (++pageNo) + "");
    map.put("pageSize", pageSize + "");
    RetrofitHelper
        .getApiServer()
        .schoolList(map)
        .onErrorResumeNext(
            RetrofitHelper.refreshTokenAndRetry(
                RetrofitHelper.getApiServer().schoolList(map), map))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DefaultObserver<SchoolListInfo>() {
              @Override
              public void onError(Throwable e) {
                isLoad = false;
                super.onError(e);
              }

              @Override
              public void onErrorReload() {
                pageNo--; // 重新请求失败的那一页
                schoolList();
              }

              @Override
              public void onSuccess(SchoolListInfo schoolListInfo) {
                // Ceiling of count / pageSize. With 61 articles and pageSize 30, 61 % 30 is 1, so
                // pageCount is 2 + 1 = 3; with 60 articles it is exactly 2; with 0 it is 0.
                int pageCount =
                    schoolListInfo.getCount() % pageSize == 0
                        ? schoolListInfo.getCount() / pageSize
                        : schoolListInfo.getCount() / pageSize + 1;
                // When the page just fetched is the last one, for example pageNo 3 of 3, the
                // layout is told there is no more data so load-more stops. With a count of 0 this
                // already fires on page 1.
                if (pageNo >= pageCount) {
                  refreshLayout.finishLoadMoreWithNoMoreData();
                }
                schoolList.addAll(schoolListInfo.getList());
                // Checks the accumulated list, not just this page, so the empty view appears only
                // when nothing has loaded and is hidden again once any item exists.
                if (schoolList.size() == 0) {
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
                adapter.notifyDataSetChanged(schoolList);
                // Cleared only after the adapter is updated, which lets the next load-more
                // through.
                isLoad = false;
              }
            });
  }

  @Override
  public int initLayout() {
    return R.layout.activity_member_school;
  }

  @Override
  public void initView() {
    setTitle(R.string.member_school_title);
    // The adapter receives the same schoolList instance that onSuccess appends to, plus this
    // activity's click method as its listener.
    adapter = new MemberSchoolAdapter(schoolList, this::onMemberSchoolClick);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(RecyclerView.VERTICAL);
    rvScholl.setLayoutManager(manager);
    rvScholl.setAdapter(adapter);
    reflesh();
    schoolList();
  }

  /** 进入文章 */
  @Override
  public void onMemberSchoolClick(int position) {
    // Articles without a file upload are ignored, because the share image below is read from it.
    if (schoolList.get(position).getFileUpload() == null) {
      return;
    }
    Bundle bundle = new Bundle();
    // The relative article path carries the article id, the member's invite code and the share
    // type, and is passed through BitmapUtils.getUserIcon. The article id fills both id and
    // schoolCode.
    bundle.putString(
        "webviewUrl",
        BitmapUtils.getIntance()
            .getUserIcon(
                "/members/api/article/form?id="
                    + schoolList.get(position).getId()
                    + "&inviteCode="
                    + BaseApplication.intance.getInviteCode()
                    + "&shareType=schoolShare&schoolCode="
                    + schoolList.get(position).getId()));
    bundle.putString("title", schoolList.get(position).getTitile());
    bundle.putString(
        "image",
        BitmapUtils.getIntance().getUserIcon(schoolList.get(position).getFileUpload().getFileUrl()));
    bundle.putString("remark", schoolList.get(position).getRemarks());
    bundle.putBoolean("has_share", true);
    IntentUtils.GoActivityBundle(WebViewActivity.class, bundle);
  }
}
