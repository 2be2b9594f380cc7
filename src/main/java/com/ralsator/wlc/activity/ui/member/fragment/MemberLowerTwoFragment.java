/*
 * Shows a paged list of team members for one invite code, fetched from the server, with an
 * optional name search. Both initView and setUserVisibleHint lead to lazyLoad once the views are
 * bound and the page is visible. lazyLoad sets up load-more paging and the search box, and its
 * first call requests page 1. findMyTeamOne requests the next page and appends the reply to
 * lowerList, which the adapter shares. The keyboard search action, the search button and the back
 * button in search mode each clear the list, set pageNo back to 0 and increment loadGen, so
 * replies to earlier requests are ignored.
 */
package com.ralsator.wlc.activity.ui.member.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.MemberGroupActivity;
import com.ralsator.wlc.activity.ui.member.adapter.MemberLowerTwoAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.LowerListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.view.ViewVisibilityOrGone;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberLowerTwoFragment extends BaseFragment {
    @BindView(R.id.rv_member_lower)
    public RecyclerView rvMemberLower;
    /**
     * Inflated from svEmpty the first time a reply leaves the list empty. After that only its
     * visibility changes, because a ViewStub can be inflated once.
     */
    public View emptyView;
    @BindView(R.id.sv_empty)
    public ViewStub svEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public MemberLowerTwoAdapter adapter;
    /**
     * Number of the last page requested. findMyTeamOne increments it before sending, so the first
     * request of a list asks for page 1. A failed reply steps it back by one.
     */
    public int pageNo = 0;
    public int pageSize = 30;
    /**
     * True while a page request is in flight, the first included. While true, load-more gestures
     * are dismissed without a request.
     */
    public boolean isLoad = true;
    /**
     * Generation of the current list. Each reset increments it, and each request captures it. A
     * reply whose captured value differs is dropped, so a slow page from an earlier search is
     * never appended to the new list.
     */
    private int loadGen = 0;
    /**
     * Search term fixed when page 1 was requested, and sent again with every later page of the
     * same list.
     */
    private String loadedName = "";
    /**
     * Sent as parentParentCode. The one-argument constructor sets it, and initView overwrites it
     * from the arguments.
     */
    public String inviteCode = "";
    /**
     * Keeps lazyLoad from requesting the first page more than once, although lazyLoad runs on
     * every visible hint after initView.
     */
    public boolean isFirstLoad = false;
    /**
     * The same list object is handed to the adapter in initView. Pages are appended to it and
     * resets clear it in place, so the adapter keeps seeing the current contents.
     */
    public List<LowerListInfo.LowerInfo> lowerList = new ArrayList<>();
    /**
     * Mirrors the search box. It is only read when page 1 is requested.
     */
    public String searchName = "";
    public boolean isVisibleUser;
    public boolean isPrepared;

    @BindView(R.id.rl_group_search)
    public RelativeLayout rlGroupSearch;
    @BindView(R.id.et_chat_search)
    public EditText etChatSearch;
    /**
     * Records that scrolling has already revealed the search bar, so the scroll listener does not
     * repeat the reveal.
     */
    public boolean isShow = false;
    public MemberGroupActivity memberGroupActivity;
    public ViewVisibilityOrGone viewVisibilityOrGone;


    // Pull-to-refresh is disabled; only load-more paging is used
    private void reflesh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // While a page request is in flight, the spinner is closed without requesting.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                } else {
                    findMyTeamOne();
                    // Closes the spinner after a fixed 3000 ms, whether or not the reply has
                    // arrived.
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

    // Loads the next page of team members
    private void findMyTeamOne() {
        // Set before sending so that load-more gestures during the request are dismissed. Only the
        // callbacks of the current generation clear it again.
        isLoad = true;
        // Captured so the callbacks can tell whether a reset happened while this request was in
        // flight.
        final int gen = loadGen;
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("__sid", BaseApplication.intance.getSessionid());
        // Pre-increment: a pageNo of 0 becomes 1 for the first request of a list.
        parmas.put("pageNo", ++pageNo + "");
        parmas.put("pageSize", pageSize + "");
        // A code that StringUtils.isEmpty rejects is replaced by an empty string before it is
        // sent.
        if (StringUtils.isEmpty(inviteCode)) {
            inviteCode = "";
        }
        parmas.put("parentParentCode", inviteCode);
        // Page 1 fixes the term; later pages ask for it even if the box has been edited since.
        if (pageNo == 1) {
            loadedName = searchName;
        }
        parmas.put("searchName", loadedName);
        // A failed call is retried through refreshTokenAndRetry with the same parameters. Results
        // arrive on the main thread, so the callbacks can update views.
        RetrofitHelper.getApiServer().findMyTeamOne(parmas)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().findMyTeamOne(parmas), parmas))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LowerListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        if (gen != loadGen) {
                            return;
                        }
                        // Stepping back means the next load-more asks for the same page again.
                        pageNo--;
                        isLoad = false;
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(LowerListInfo lowerListInfo) {
                        if (gen != loadGen) {
                            return;
                        }
                        int count;
                        // The page count is the total rounded up. For example, 75 entries at 30
                        // per page gives 75 / 30 + 1 = 3 pages.
                        if (lowerListInfo.getCount() % pageSize == 0) {
                            count = lowerListInfo.getCount() / pageSize;
                        } else {
                            count = lowerListInfo.getCount() / pageSize + 1;
                        }
                        // With a total of 0, count is 0 and pageNo is at least 1, so the first
                        // page is already the last.
                        if (pageNo >= count) {
                            // Disables further load-more once the page just received is the last.
                            // Each reset calls setNoMoreData(false) to enable it again.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        lowerList.addAll(lowerListInfo.getList());
                        // Show the empty view when there is nothing to list
                        if (lowerList.size() == 0) {
                            if (emptyView == null) {
                                emptyView = svEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                        adapter.notifyDataSetChanged(lowerList);
                        isLoad = false;
                    }
                });
    }

    /**
     * Used when the system recreates the page; initView then takes inviteCode from the arguments.
     */
    public MemberLowerTwoFragment() {
    }

    /**
     * Puts the code in the arguments as well as the field, so initView still finds it after the
     * system recreates the page.
     */
    public MemberLowerTwoFragment(String inviteCode) {
        this.inviteCode = inviteCode;
        Bundle bundle = new Bundle();
        bundle.putString("inviteCode", inviteCode);
        setArguments(bundle);
    }

    @Override
    public int initLayout() {
        return R.layout.member_lower_one_fragment;
    }

    @Override
    public void initView() {
        // The arguments take precedence over the field, because after recreation they are the only
        // place the code is kept.
        if (getArguments() != null) {
            inviteCode = getArguments().getString("inviteCode");
        }
        adapter = new MemberLowerTwoAdapter(lowerList);
        LinearLayoutManager memberLowerManager = new LinearLayoutManager(getActivity());
        rvMemberLower.setLayoutManager(memberLowerManager);
        rvMemberLower.setAdapter(adapter);
        // Marks the views as bound. setUserVisibleHint checks this flag because the hint can
        // arrive before initView.
        isPrepared = true;

        // Handles a page that became visible before its views existed.
        if (isVisibleUser) {
            lazyLoad();
        }
        viewVisibilityOrGone = new ViewVisibilityOrGone(rlGroupSearch);
        memberGroupActivity = (MemberGroupActivity) getActivity();

        // A downward scroll of more than 10 px in one step reveals the search bar and calls
        // showOrHideTop(true) on the activity. The back button reverses both.
        rvMemberLower.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 10) {
                    if (!isShow) {
                        isShow = true;
                        memberGroupActivity.showOrHideTop(true);
                        rlGroupSearch.setVisibility(View.VISIBLE);
                        viewVisibilityOrGone.setCurrentMove(false);
                    }
                }
            }
        });
    }


    /**
     * Only the first call requests a page, but the load-more, text and editor listeners are set on
     * every call.
     */
    public void lazyLoad() {
        reflesh();
        isShow = false;
        if (!isFirstLoad) {
            isFirstLoad = true;
            findMyTeamOne();
        }
        etChatSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the box text into searchName. Editing alone does not reload the list; a
                // search action or the search button does.
                if (editable == null || StringUtils.isEmpty(editable.toString())) {
                    searchName = "";
                } else {
                    searchName = editable.toString();
                }
            }
        });
        etChatSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. Other actions return false
                // and are left to the editor.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (textView == null || StringUtils.isEmpty(textView.getText().toString())) {
                        searchName = "";
                    } else {
                        // The term is trimmed here, while the text watcher stores it untrimmed.
                        searchName = etChatSearch.getText().toString().trim();
                    }
                    // Resets paging, makes pending replies stale, enables load-more again and
                    // empties the list before requesting page 1 with the new term.
                    pageNo = 0;
                    loadGen++;
                    refreshLayout.setNoMoreData(false);
                    lowerList.clear();
                    adapter.notifyDataSetChanged(lowerList);
                    findMyTeamOne();
                    SoftInputUtils.hideKeyboard();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ll_group_back, R.id.tv_group_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_group_back:
                // Close the keyboard first, then leave search mode or the screen
                if (SoftInputUtils.isSoftShowing(getActivity())) {
                    SoftInputUtils.hideKeyboard();
                    return;
                }
                // These two fields are set in initView. Before that, the back button simply
                // finishes the activity.
                if (memberGroupActivity != null && viewVisibilityOrGone != null) {
                    isShow = false;
                    memberGroupActivity.showOrHideTop(false);
                    viewVisibilityOrGone.setCurrentMove(true);
                    searchName = "";
                    pageNo = 0;
                    loadGen++;
                    refreshLayout.setNoMoreData(false);
                    // Clearing the box also triggers the text watcher, which sets searchName to an
                    // empty string.
                    etChatSearch.setText("");
                    lowerList.clear();
                    adapter.notifyDataSetChanged(lowerList);
                    findMyTeamOne();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.tv_group_search:
                // The term comes from StringUtils.getTextContent rather than from the raw text of
                // the box.
                searchName = StringUtils.getTextContent(etChatSearch);
                pageNo = 0;
                loadGen++;
                refreshLayout.setNoMoreData(false);
                lowerList.clear();
                adapter.notifyDataSetChanged(lowerList);
                findMyTeamOne();
                SoftInputUtils.hideKeyboard();
                break;
        }
    }

    // Loads lazily once the view is ready and the page becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleUser = isVisibleToUser;
        // Needs both a bound view and a visible page, so whichever of the two happens last
        // triggers lazyLoad.
        if (isPrepared && isVisibleUser) {
            lazyLoad();
        }
    }
}
