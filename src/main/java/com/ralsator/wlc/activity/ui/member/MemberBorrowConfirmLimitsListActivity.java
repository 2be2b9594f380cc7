/*
 * Shows a paged, searchable list of rows from getBorrowConfirmList; tapping a row returns it to
 * the caller as a Serializable extra with result code 1002 and closes the screen. The search box
 * only records a term, and the keyboard search action or the tv_search button starts a new search
 * by resetting the page, clearing the list and bumping loadGen. Each request remembers the loadGen
 * it began under, and callbacks from a request made before the latest search are ignored. isLoad
 * blocks load-more while a request is out, and stays set once a page past the end has been asked
 * for.
 */
package com.ralsator.wlc.activity.ui.member;

import android.content.Intent;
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

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberBorrowLimitsAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.BorrowLimitsListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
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

/**
 * The adapter reports taps by position, which indexes into borrowLimitsList.
 */
public class MemberBorrowConfirmLimitsListActivity extends BaseActivity implements MemberBorrowLimitsAdapter.MemberBorrowLimitsListenner {

    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_borrow_limits_list)
    public RecyclerView rvBorrowLimitsList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    public EditText etSearch;

    public MemberBorrowLimitsAdapter adapter;
    public List<BorrowLimitsListInfo.BorrowLimitsInfo> borrowLimitsList = new ArrayList<>();//授信额度列表
    /**
     * The number of the last page requested; getBorrowLimitsList adds one before sending, so 0
     * means the next request is page 1.
     */
    public int pageNo=0;
    public int pageSize=30;
    /**
     * Starts true so load-more waits for the first page.
     */
    public boolean isLoad=true;
    /**
     * Incremented by every new search; a callback whose captured value differs belongs to an
     * earlier search and returns early.
     */
    private int loadGen=0;
    /**
     * The term sent with every page of the current search.
     */
    private String loadedName="";
    /**
     * The term of the next search, sent with its first page; later pages send the term that page 1
     * was loaded with. It is an empty string, never null, when nothing is entered.
     */
    public String searchName="";
    /**
     * Null until the list is first empty; the stub is inflated once and then only its visibility
     * changes.
     */
    public View emptyView;

    @Override
    public int initLayout() {
        return R.layout.activity_member_borrow_confirm_list;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_borrow_confirm_title);

        // The adapter shares borrowLimitsList, so clearing or filling that list must be followed
        // by a notify call.
        adapter=new MemberBorrowLimitsAdapter(borrowLimitsList,this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBorrowLimitsList.setLayoutManager(layoutManager);
        rvBorrowLimitsList.setAdapter(adapter);

        reflesh();
        // The first request goes out with an empty search term.
        getBorrowLimitsList();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored untrimmed, and no request is made until a search is
                // started.
                if(s==null||StringUtils.isEmpty(s.toString())){
                    searchName="";
                }else{
                    searchName=s.toString();
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; any other action returns false and is left to
                // the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(v==null|| StringUtils.isEmpty(v.getText().toString())){
                        searchName="";
                    }
                    else{
                        searchName=etSearch.getText().toString().trim();
                    }
                    // The order matters: pageNo 0 makes the next request page 1, which fixes the
                    // new term, and loadGen++ makes any reply still in flight be ignored.
                    pageNo=0;
                    loadGen++;
                    borrowLimitsList.clear();
                    adapter.notifyDataSetChanged(borrowLimitsList);
                    getBorrowLimitsList();
                    SoftInputUtils.hideKeyboard();
                    return true;
                }
                return false;
            }
        });
    }

    //刷新
    private void reflesh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // A gesture while a request is out, or after the last page, only closes the
                // spinner.
                if(isLoad){
                    refreshLayout.finishLoadMore();
                    return;
                }
                // getBorrowLimitsList sets isLoad itself.
                getBorrowLimitsList();
                // After 3 seconds the spinner is closed, whether or not the request has returned.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                }, 3000);
            }
        });
    }

    /********************************************  点击事件监听  ********************************************/
    @OnClick(R.id.tv_search)
    public void onClick() {
        // Starts the same reset as the keyboard search action, with the term taken from
        // a_2.a(etSearch).
        searchName = a_2.a(etSearch);
        pageNo = 0;
        loadGen++;
        borrowLimitsList.clear();
        adapter.notifyDataSetChanged(borrowLimitsList);
        getBorrowLimitsList();
        SoftInputUtils.hideKeyboard();
    }

    @Override
    public void onMemberBorrowLimitsClick(int position) {
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        // The whole row goes back to the caller, which receives result code 1002.
        bundle.putSerializable("borrowLimits",borrowLimitsList.get(position));
        intent.putExtras(bundle);
        setResult(1002,intent);
        finish();
    }

    /********************************************  网路请求  ********************************************/
    private void getBorrowLimitsList() {
        // Set before anything else so a load-more gesture cannot start a second request.
        isLoad=true;
        pageNo++;
        // Captured here so each callback can tell whether a newer search has started since this
        // request.
        final int gen=loadGen;
        HashMap<String,Object> valid = new HashMap<>();
        valid.put("__sid", BaseApplication.intance.getSessionid());
        valid.put("userCode", BaseApplication.intance.getUserCode());
        valid.put("pageNo", pageNo+"");
        valid.put("pageSize", pageSize+"");
        // Page 1 fixes the term; later pages ask for it even if the box has been edited since.
        if(pageNo==1){
            loadedName=searchName;
        }
        valid.put("searchName", loadedName);
        RetrofitHelper.getApiServer().getBorrowConfirmList(valid)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getBorrowConfirmList(valid), valid))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BorrowLimitsListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // A stale error leaves isLoad alone, because a newer request may still be
                        // pending.
                        if(gen==loadGen){
                            isLoad=false;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        if(gen!=loadGen){
                            return;
                        }
                        // Undoes the increment that the next call repeats, so the same page number
                        // goes out again.
                        pageNo--; // 重新请求失败的那一页
                        getBorrowLimitsList();
                    }

                    @Override
                    public void onSuccess(BorrowLimitsListInfo info) {
                        if(gen!=loadGen){
                            return;
                        }
                        int pageAll=0;
                        // Ceiling of count over page size: a count of 75 gives 2 + 1 = 3 pages.
                        if(info.getCount()%pageSize==0){
                            pageAll=info.getCount()/pageSize;
                        }else{
                            pageAll=info.getCount()/pageSize+1;
                        }
                        // A page at or below the total is appended; with a count of 0 the total is
                        // 0, so page 1 falls to the else branch and shows the empty view.
                        if(pageNo==pageAll || pageNo <= pageAll){
                            borrowLimitsList.addAll(info.getList());
                            if (borrowLimitsList.size() == 0) {
                                if (emptyView == null) {
                                    emptyView = vsEmpty.inflate();
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (emptyView != null) emptyView.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged(borrowLimitsList);
                            isLoad=false;
                            // Load-more is only finished, never set to no-more-data, so a gesture
                            // past the last page still sends one request, which lands in the else
                            // branch, adds nothing and blocks further load-more.
                            refreshLayout.finishLoadMore();
                        }else{
                            // Leaving isLoad set blocks load-more until a new search sends page 1
                            // again.
                            isLoad=true;
                            refreshLayout.finishLoadMore();
                            if (borrowLimitsList.size() == 0) {
                                if (emptyView == null) {
                                    emptyView = vsEmpty.inflate();
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }
}
