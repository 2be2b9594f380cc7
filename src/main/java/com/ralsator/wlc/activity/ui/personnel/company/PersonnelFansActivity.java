/*
 * Shows a paged list of fans for the user code passed in the intent, with a search term and a chat
 * action on each row. initView sets up the search box, an adapter over the shared fansList and
 * load-more, then requests the first page. Every request starts in getFansList. A search clears
 * the list and resets pageNo before calling it, while load-more calls it for the next page.
 * Together, pageNo, isLoad, requestGeneration and loadedName decide which page is requested,
 * whether load-more may fire, and which replies still count.
 */
package com.ralsator.wlc.activity.ui.personnel.company;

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
import com.ralsator.wlc.activity.ui.customer.CustomerMessageBoardActivity;
import com.ralsator.wlc.activity.ui.member.adapter.MemberLowerOneAdapter;
import com.ralsator.wlc.activity.ui.personnel.adapter.FansAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ChatPersonInfo;
import com.ralsator.wlc.been.FansListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonnelFansActivity extends BaseActivity implements MemberLowerOneAdapter.LowerChatListener{

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_fans)
    public RecyclerView rvFans;
    public View emptyView;

    public FansAdapter adapter;

    /**
     * Holds the number of the page last requested, not the next one. 0 means nothing has been
     * requested yet, and getFansList adds one before sending.
     */
    public int pageNo = 0;
    /**
     * Also used to turn the server's total count into a page count.
     */
    public int pageSize=30;
    /**
     * While true, a load-more gesture finishes at once without a request. It starts true, so
     * nothing loads before the first page returns, and getFansList sets it before each request. A
     * response with a page or an error clears it; a response past the last page leaves it set.
     */
    public boolean isLoad = true;
    /**
     * Bumped each time a request starts again from page 1, so replies to older requests are
     * ignored.
     */
    private int requestGeneration = 0;
    public String searchName = "";
    /**
     * The term sent for every page of the current listing. It is copied from searchName only when
     * page 1 is requested.
     */
    private String loadedName = "";

    /**
     * Shared with the adapter, so it is cleared and appended in place and never replaced.
     */
    public List<FansListInfo.FansInfo> fansList = new ArrayList<>();
    /**
     * Read from the intent extra, false when absent, and passed to the adapter.
     */
    public boolean isCompany = false;
    @Override
    public int initLayout() {
        return  R.layout.activity_personnel_fans;
    }


    @Override
    public void initView() {
        setTitle(R.string.personnel_fans_title);
        addListener();
        isCompany = getIntent().getBooleanExtra("isCompany",false);
        // The row chat callback points back to onLowerChatListener, which indexes into this same
        // fansList.
        adapter = new FansAdapter(fansList,this::onLowerChatListener,isCompany);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvFans.setLayoutManager(manager);
        rvFans.setAdapter(adapter);
        reflesh();
        getFansList();
    }


    private void reflesh() {
        // Pull-to-refresh is off. The list grows only through load-more, and a new listing starts
        // only from a search.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // isLoad is true while a request is pending or after the last page has been
                // passed, so in that case the gesture just ends.
                if(isLoad){
                    refreshLayout.finishLoadMore();
                }else{

                    getFansList();

                    // Ends the spinner after three seconds even if no reply has come. A successful
                    // page ends it sooner.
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

    private void addListener(){
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the term. Nothing is requested until the keyboard search action or
                // the search button is used.
                if (s!=null&&!StringUtils.isEmpty(s.toString())){
                    searchName = s.toString();
                }else{
                    searchName = "";
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if ((v!=null&&!StringUtils.isEmpty(v.getText().toString()))) {
                        searchName = etSearch.getText().toString().trim();
                    }else{
                        searchName = "";
                    }
                    // With pageNo back at 0, getFansList treats the call as a new listing: it
                    // bumps the generation and fixes loadedName.
                    pageNo = 0;
                    fansList.clear();
                    // The cleared list is shown at once, before the new first page arrives.
                    adapter.notifyDataSetChanged(fansList);
                    getFansList();
                    SoftInputUtils.hideKeyboard();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_search})
    public void onClick() {
        // Same reset as the keyboard search, with the term read from the box through a_2.a.
        searchName = a_2.a(etSearch);
        pageNo = 0;
        fansList.clear();
        adapter.notifyDataSetChanged(fansList);
        getFansList();
        SoftInputUtils.hideKeyboard();
    }

    private void getFansList() {
        // Set before sending, so load-more cannot start a second request while this one is
        // pending.
        isLoad = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", getIntent().getStringExtra("companyUserCode"));
        // Only page 1 starts a new generation. Later pages share it, so a reply for any page of a
        // replaced listing is dropped.
        if (pageNo==0){
            requestGeneration++;
            // Page 1 fixes the term; later pages ask for it even if the box has been edited since.
            loadedName = searchName;
        }
        params.put("searchName", loadedName);
        // Captured per request, so the callbacks below can compare it with the current generation.
        final int generation = requestGeneration;
        // Advanced before the reply arrives. For example, from 0 the request asks for page 1, and
        // pageNo stays 1 afterwards.
        pageNo = pageNo+1;
        params.put("pageNo",pageNo+"");
        params.put("pageSize",pageSize+"");
        // If the call fails, onErrorResumeNext switches to the observable that
        // RetrofitHelper.refreshTokenAndRetry builds from a second, identical getFansList call
        // with the same params.
        Observable<FansListInfo> resultjobInfoObservable = RetrofitHelper.getApiServer().getFansList(params).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getFansList(params), params));
        // The network call runs on a new thread, and the callbacks come back on the main thread,
        // where the list and views are changed.
        resultjobInfoObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FansListInfo>() {

                    @Override
                    public void onSuccess(FansListInfo fansListInfo) {
                        // Replies for a listing that a newer search replaced are ignored, so their
                        // rows never mix into the current list.
                        if (generation != requestGeneration){
                            return;
                        }

                        // The page count is the total rounded up. With pageSize 30, a count of 61
                        // gives 2 remainder 1, so 3 pages; 60 gives exactly 2; 0 gives 0, so page
                        // 1 already lands in the branch below and shows the empty view.
                        int size = 0;
                        if (fansListInfo.getCount() % pageSize == 0){
                            size = fansListInfo.getCount() / pageSize;
                        }else{
                            size = fansListInfo.getCount() / pageSize+1;
                        }

                        // Past the last page: stop loading and only show the empty view if needed
                        if (pageNo>size){
                            // isLoad stays true, so later load-more gestures end at once and no
                            // further pages are requested.
                            isLoad = true;
                            refreshLayout.finishLoadMore();
                            if (fansList.size()==0){
                                if (emptyView == null) {
                                    // A ViewStub can be inflated only once, so after the first
                                    // time only the visibility of the inflated view changes.
                                    emptyView = vsEmpty.inflate();
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                            return;
                        }
                        // Rows are appended, so pages build up in the order their replies arrive.
                        fansList.addAll(fansListInfo.getList());
                        if (fansList.size()==0){
                            if (emptyView == null) {
                                emptyView = vsEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }else if(emptyView!=null){
                            emptyView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged(fansList);
                        // Clearing isLoad lets the next load-more gesture request pageNo + 1.
                        isLoad = false;
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing isLoad allows load-more again after a failure; the base
                        // observer's error handling then runs.
                        isLoad = false;
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // A reload for a replaced listing does nothing.
                        if (generation != requestGeneration){
                            return;
                        }
                        // Undoing the increment makes the retry ask for the same page again.
                        pageNo--;
                        getFansList();
                    }
                });
    }

    @Override
    public void onLowerChatListener(int position) {
        // Taps on the signed-in user's own row are ignored, so no chat is opened with oneself.
        if (BaseApplication.intance.getUserCode().equals(fansList.get(position).getUserCOde())) {
            return;
        }
        Bundle bundle =new Bundle();

        ChatPersonInfo chatPersonInfo =new ChatPersonInfo();
        bundle.putString("chatTitle",fansList.get(position).getUserName());
        chatPersonInfo.setAvatarUrl(fansList.get(position).getAvater());
        chatPersonInfo.setToUserCode(fansList.get(position).getUserCOde());
        chatPersonInfo.setFormUserCode(BaseApplication.intance.getUserCode());
        // The job id is fixed at "0" for chats started from this list.
        chatPersonInfo.setJobInfoId("0");
        bundle.putSerializable("chatPerson",chatPersonInfo);
        // Opens the message board with the fan's name as its title and the ChatPersonInfo as a
        // serialized extra.
        IntentUtils.GoActivityBundle(CustomerMessageBoardActivity.class,bundle);
    }

}
