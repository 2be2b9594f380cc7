/*
 * Shows a paged list of rows fetched with state "0" and lets the user send a success or fail
 * confirmation for any row through a centered popup. initView sets up the adapter and the
 * load-more listener, then borrowConfirmList fetches the first page; each later page is fetched on
 * a pull-up gesture, and isLoad blocks a second request while one is pending. Each page is merged
 * into borrowConfirmList, the same list the adapter was built with, and an empty view is inflated
 * from a stub whenever no rows are held. A confirmed row is removed locally once the server
 * accepts it, and the right title button opens MemberBorrowHasComfirmListActivity.
 */
package com.ralsator.wlc.activity.ui.member;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberBorrowConfirmAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.BorrowConfireListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The adapter calls back through the listener with the row's position, which indexes straight into
 * borrowConfirmList.
 */
public class MemberBorrowComfirmListActivity extends BaseActivity implements MemberBorrowConfirmAdapter.MemberBorrowConfirmListenner {

    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_borrow_confirm_list)
    public RecyclerView rvBorrowConfirmList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Built once in initView around borrowConfirmList, so every change to that list must be
     * followed by a notify call on this adapter.
     */
    public MemberBorrowConfirmAdapter adapter;
    /**
     * Shared by paging, the adapter and the popup callbacks; its size also drives which page is
     * requested next.
     */
    public List<BorrowConfireListInfo.BorrowConfireInfo> borrowConfirmList = new ArrayList<>();
    /**
     * Null until the list is first found empty; a ViewStub can be inflated only once, so after
     * that only the visibility is switched.
     */
    public View emptyView;
    /**
     * Holds the last page requested, not the next one. Each request sets it first from the rows
     * already held, so 0 means nothing has been asked for yet and the first call fetches page 1.
     */
    public int pageNo=0;
    /**
     * Also the divisor for both the next page number and the total page count.
     */
    public int pageSize=30;
    /**
     * Starts true so load-more gestures are ignored until the first request from initView returns;
     * both onSuccess and onError clear it.
     */
    public boolean isLoad=true;

    @Override
    public int initLayout() {
        return R.layout.activity_member_borrow_comfire_list;
    }

    /**
     * 借入确认列表
     */
    private void borrowConfirmList() {
        // Integer division on the rows held: 0 rows asks for page 1, 30 rows for page 2, and 45
        // rows for 45/30+1 = 2, so a partly filled page is fetched again and containsRow drops the
        // rows it already has.
        pageNo = borrowConfirmList.size() / pageSize + 1;
        HashMap<String, Object> valid = new HashMap<>();
        valid.put("__sid", BaseApplication.intance.getSessionid());
        valid.put("jzUserCode", BaseApplication.intance.getUserCode());
        valid.put("pageNo", pageNo + "");
        valid.put("pageSize", pageSize + "");
        valid.put("state", "0");
        // On failure the stream switches to what refreshTokenAndRetry returns for a fresh request
        // built from the same map; work runs on a new thread and results come back on the main
        // thread so views can be touched.
        RetrofitHelper.getApiServer().borrowConfirmList(valid)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().borrowConfirmList(valid), valid))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BorrowConfireListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closing the spinner and clearing isLoad lets the next pull-up try again.
                        refreshLayout.finishLoadMore();
                        isLoad = false;
                    }

                    @Override
                    public void onErrorReload() {
                        // No page adjustment is needed, because pageNo is recomputed from the rows
                        // held.
                        borrowConfirmList(); // 重新请求失败的那一页
                    }

                    @Override
                    public void onSuccess(BorrowConfireListInfo borrowConfireListInfo) {
                        // Ceiling of count divided by page size. With pageSize 30, a count of 61
                        // gives 2 full pages plus 1, so 3, and a count of 60 gives exactly 2. A
                        // count of 0 gives 0 pages, so the first page is already the last.
                        int pageAll =0;
                        if(borrowConfireListInfo.getCount()%pageSize==0){
                            pageAll = borrowConfireListInfo.getCount()/pageSize ;
                        }else{
                            pageAll = borrowConfireListInfo.getCount()/pageSize +1 ;
                        }
                        // With a count of 61 and pageNo 3, 3 >= 3 ends loading with no more data;
                        // with a count of 0, page 1 >= 0 does the same.
                        if(pageNo>=pageAll){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Pages are appended here and the list is never cleared, so each page adds
                        // to the earlier ones; rows already held are skipped.
                        for (BorrowConfireListInfo.BorrowConfireInfo info : borrowConfireListInfo.getList()) {
                            if (!containsRow(info)) borrowConfirmList.add(info);
                        }
                        // The empty view follows the merged list, not the page just received.
                        if (borrowConfirmList.size() == 0) {
                            if (emptyView == null) {
                                emptyView = vsEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null) emptyView.setVisibility(View.GONE);
                        }
                        // Hands the whole list to the adapter's own refresh method rather than
                        // RecyclerView's no-argument one.
                        adapter.notifyDataSetChanged(borrowConfirmList);
                        isLoad=false;
                    }
                });
    }

    /**
     * Linear scan over every row held, so merging a page of m rows into n costs n times m
     * comparisons.
     */
    private boolean containsRow(BorrowConfireListInfo.BorrowConfireInfo info) {
        for (BorrowConfireListInfo.BorrowConfireInfo row : borrowConfirmList) {
            // Ids are compared as text through String.valueOf.
            if (String.valueOf(row.getId()).equals(String.valueOf(info.getId()))) return true;
        }
        return false;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_confirm_title);
        setRight(R.string.member_confirm_title_right);

        adapter = new MemberBorrowConfirmAdapter(borrowConfirmList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBorrowConfirmList.setLayoutManager(layoutManager);
        rvBorrowConfirmList.setAdapter(adapter);

        // The listener is installed before the first request; isLoad is already true, so gestures
        // wait for it.
        reflesh();
        borrowConfirmList();
    }

    //刷新
    private void reflesh() {
        // Pull-down refresh is off; rows arrive only through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // A gesture while a request is pending just closes the spinner.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                isLoad = true;
                borrowConfirmList();
                // The spinner is closed and isLoad cleared when the request returns.
            }
        });
    }

    @OnClick(R.id.tv_right)
    public void onClick() {
        IntentUtils.GoActivity(MemberBorrowHasComfirmListActivity.class);
    }

    @Override
    public void onMemberBorrowConfirmFailClick(int postion) {
        // Both row actions share one popup; the flag picks the wording, the button colour and the
        // endpoint.
        showBorrowConfirmView(rvBorrowConfirmList, false, postion);
    }

    @Override
    public void onMemberBorrowConfirmSuccClick(int position) {
        showBorrowConfirmView(rvBorrowConfirmList, true, position);
    }

    @SuppressLint("WrongConstant")
    public void showBorrowConfirmView(View view, final boolean isSucc, final int position) {
        // Inflated with the application context and no parent, so the popup's own MATCH_PARENT
        // size applies.
        View dialog = LayoutInflater.from(BaseApplication.context).inflate(R.layout.dialog_borrow_confirm_view, null);
        final PopupWindow popupWindow = new PopupWindow(dialog, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A background drawable together with focusable lets taps outside and the back key close
        // the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // With clipping off the window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        TextView msgText = dialog.findViewById(R.id.tv_borrow_confirm_msg);
        TextView cancelText = dialog.findViewById(R.id.tv_borrow_confirm_cancel);
        TextView sureText = dialog.findViewById(R.id.tv_borrow_confirm_sure);
        // true shows the accept wording in the job_type colour, false the reject wording in
        // hongse1.
        if (isSucc) {
            msgText.setText(BaseApplication.activity.getString(R.string.member_confirm_can));
            sureText.setTextColor(getResources().getColor(R.color.job_type));
            sureText.setText(R.string.member_confirm_dialog_succ);
        } else {
            msgText.setText(BaseApplication.activity.getString(R.string.member_confirm_cannot));
            sureText.setTextColor(getResources().getColor(R.color.hongse1));
            sureText.setText(R.string.member_confirm_dialog_fail);
        }
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled at once so a second tap cannot send a second request; the popup is
                // dismissed on either outcome.
                view.setEnabled(false);
                HashMap<String, Object> valid = new HashMap<>();
                valid.put("__sid", BaseApplication.intance.getSessionid());
                // position was fixed when the popup opened and is read again at tap time to pick
                // the row.
                valid.put("jzUserCode", borrowConfirmList.get(position).getJzUserCode());
                valid.put("ids", borrowConfirmList.get(position).getId());

                // Both endpoints get the same token refresh and retry fallback as the list
                // request.
                Observable<Object> observable = isSucc ?
                        RetrofitHelper.getApiServer().setBorrowConfirmSucc(valid)
                                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().setBorrowConfirmSucc(valid), valid))
                        :
                        RetrofitHelper.getApiServer().setBorrowConfirmFail(valid)
                                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().setBorrowConfirmFail(valid), valid));
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onErrorToast(e);
                                // On failure the popup closes and the list is left unchanged.
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onSuccess(Object object) {
                                popupWindow.dismiss();
                                // Removing a row also shifts the next page request: 30 rows held,
                                // one removed, gives 29/30+1 = 1, so page 1 is fetched again and
                                // its known rows are skipped.
                                borrowConfirmList.remove(position);
                                adapter.notifyDataSetChanged(borrowConfirmList);
                                adapter.notifyItemChanged(position);
                                // The empty view is shown once the last row is removed.
                                if (borrowConfirmList.size() == 0) {
                                    if (emptyView == null) {
                                        emptyView = vsEmpty.inflate();
                                    } else {
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                                ToastUtils.show(R.string.member_has_confirm_succ);
                            }
                        });
            }
        });
    }
}
