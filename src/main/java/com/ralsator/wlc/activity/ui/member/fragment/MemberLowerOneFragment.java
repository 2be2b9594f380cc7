/*
 * Shows a paged list of team members, fetched from getAgentTeam when
 * BaseApplication.intance.isLimits(2) is true and from findMyTeamOne otherwise, with the check
 * repeated on every request. Loading is lazy: initView and setUserVisibleHint both lead to
 * lazyLoad, which needs the views bound and the page visible, fetches only on its first run, and
 * wires up load-more and the search box. The keyboard search key, the search button and the back
 * tap each reset pageNo, clear lowerList and bump loadGen, so replies to requests sent before the
 * reset are dropped by a generation check. Each successful page is appended to lowerList, pushed
 * to the adapter and decides whether the empty view shows, and tapping a row opens a chat screen
 * for that member.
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
import com.ralsator.wlc.activity.ui.customer.CustomerMessageBoardActivity;
import com.ralsator.wlc.activity.ui.member.MemberGroupActivity;
import com.ralsator.wlc.activity.ui.member.adapter.MemberLowerOneAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.ChatPersonInfo;
import com.ralsator.wlc.been.LowerListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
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

public class MemberLowerOneFragment extends BaseFragment implements MemberLowerOneAdapter.LowerChatListener {
    @BindView(R.id.rv_member_lower)
    public RecyclerView rvMemberLower;
    @BindView(R.id.sv_empty)
    public ViewStub svEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_group_search)
    public RelativeLayout rlGroupSearch;
    @BindView(R.id.et_chat_search)
    public EditText etChatSearch;

    /**
     * The last page requested, where 0 means none yet, so the next fetch asks for page 1.
     */
    public int pageNo = 0;
    /**
     * Sent with each request and also used to turn the server's total count into a page count.
     */
    public int pageSize = 30;
    public MemberLowerOneAdapter adapter;

    /**
     * isLoad is true while a page request is in flight and once past the last page, so load-more
     * pulls are dropped then. isFirstLoad makes lazyLoad fetch only once.
     */
    public boolean isVisibleUser, isPrepared, isLoad = true, isFirstLoad = false;
    /**
     * Raised on every reset. Each request captures it, and its callbacks do nothing once it has
     * changed.
     */
    private int loadGen = 0;
    /**
     * The search term sent with page 1 and reused for every later page of the same listing.
     */
    private String loadedName = "";
    /**
     * Null until svEmpty is first inflated. A ViewStub inflates only once, so later calls toggle
     * this view instead.
     */
    public View emptyView;
    /**
     * inviteCode is sent as parentCode, but only by findMyTeamOne. searchName follows the edit
     * box.
     */
    public String inviteCode = "", searchName = "";
    public ViewVisibilityOrGone viewVisibilityOrGone;
    /**
     * Cast from getActivity in initView, so the host must be a MemberGroupActivity or the cast
     * throws.
     */
    public MemberGroupActivity memberGroupActivity;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the rows index.
     */
    public List<LowerListInfo.LowerInfo> lowerList = new ArrayList<>();

    /**
     * Used when the system recreates the page; initView then takes inviteCode from the arguments.
     */
    public MemberLowerOneFragment() {
    }

    /**
     * Keeps the code both in the field and in the arguments, so a recreated fragment reads it back
     * in initView.
     */
    public MemberLowerOneFragment(String inviteCode) {
        this.inviteCode = inviteCode;
        Bundle bundle = new Bundle();
        bundle.putString("inviteCode", inviteCode);
        setArguments(bundle);
    }

    /**
     * Sends the session, the user code, the page, pageSize, parentCode and the fixed search term,
     * then merges the reply into lowerList.
     */
    private void findMyTeamOne() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        isLoad = true;
        // The page advances before the call; onError steps it back.
        pageNo++;
        // Captured before the call, so a reset in the meantime makes both callbacks ignore the
        // reply.
        final int gen = loadGen;
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");

        // When StringUtils.isEmpty reports the code as empty, it is sent as an empty string.
        if (StringUtils.isEmpty(inviteCode)) {
            inviteCode = "";
        }
        params.put("parentCode", inviteCode);
        // Page 1 fixes the term; later pages ask for it even if the box has been edited since.
        if (pageNo == 1) {
            loadedName = searchName;
        }
        params.put("searchName", loadedName);

        // On an error, onErrorResumeNext switches to refreshTokenAndRetry with a fresh
        // findMyTeamOne call over the same params map. The work runs on a new thread, and the
        // results are delivered on the main thread.
        RetrofitHelper.getApiServer().findMyTeamOne(params).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().findMyTeamOne(params), params))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LowerListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        if (gen != loadGen) {
                            return;
                        }
                        // Undoes the page advance and reopens load-more, so the next pull asks for
                        // the same page again.
                        pageNo--;
                        isLoad = false;
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(LowerListInfo lowerListInfo) {
                        if (gen != loadGen) {
                            return;
                        }
                        int pageCount;
                        // Rounds the count up to whole pages. A count of 61 with pageSize 30 gives
                        // 2 remainder 1, so 3 pages; 60 gives exactly 2; 0 gives 0.
                        if (lowerListInfo.getCount() % pageSize == 0) {
                            pageCount = lowerListInfo.getCount() / pageSize;
                        } else {
                            pageCount = lowerListInfo.getCount() / pageSize + 1;
                        }
                        // The request went past the last page, so nothing is appended. With a
                        // count of 0, page 1 exceeds 0 pages, so an empty listing shows the empty
                        // view here.
                        if (pageNo > pageCount) {
                            if (lowerList.size() == 0) {
                                if (emptyView == null) {
                                    emptyView = svEmpty.inflate();
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                            // isLoad stays set, so from now on the load-more listener only closes
                            // its indicator, until a fetch after a reset finishes.
                            isLoad = true;
                            refreshLayout.finishLoadMore();
                            return;
                        }

                        // Appends the page. The empty view is shown if the list is still empty and
                        // hidden otherwise.
                        lowerList.addAll(lowerListInfo.getList());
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
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Uses the same paging, generation check and empty-view handling as findMyTeamOne, but calls
     * getAgentTeam and sends no parentCode.
     */
    private void getAgentTeam() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        isLoad = true;
        pageNo++;
        final int gen = loadGen;

        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");

        // Page 1 fixes the term; later pages ask for it even if the box has been edited since.
        if (pageNo == 1) {
            loadedName = searchName;
        }
        params.put("searchName", loadedName);

        // On an error, this retries through refreshTokenAndRetry with a fresh getAgentTeam call
        // over the same params.
        RetrofitHelper.getApiServer().getAgentTeam(params).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getAgentTeam(params), params))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LowerListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        if (gen != loadGen) {
                            return;
                        }
                        // Rolls the page back and reopens load-more so the same page can be
                        // retried.
                        pageNo--;
                        isLoad = false;
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(LowerListInfo lowerListInfo) {
                        if (gen != loadGen) {
                            return;
                        }
                        int pageCount;
                        if (lowerListInfo.getCount() % pageSize == 0) {
                            pageCount = lowerListInfo.getCount() / pageSize;
                        } else {
                            pageCount = lowerListInfo.getCount() / pageSize + 1;
                        }
                        // Past the last page: the empty view is shown if nothing has loaded, and
                        // isLoad stays set.
                        if (pageNo > pageCount) {
                            if (lowerList.size() == 0) {
                                if (emptyView == null) {
                                    emptyView = svEmpty.inflate();
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                            isLoad = true;
                            refreshLayout.finishLoadMore();
                            return;
                        }

                        lowerList.addAll(lowerListInfo.getList());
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
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Turns pull-to-refresh off and sets the load-more listener. It runs on every lazyLoad call.
     */
    private void reflesh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // While a request is in flight, or once the last page has been passed, the
                // indicator closes without a fetch.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (BaseApplication.intance.isLimits(2)) {
                    getAgentTeam();
                } else {
                    findMyTeamOne();
                }
                // Three seconds after any load-more, closes the indicator, whether or not the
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

    /**
     * Restores inviteCode and builds the adapter over lowerList with this fragment as the row
     * callback. Only after that does it mark the views as prepared.
     */
    @Override
    public void initView() {
        if (getArguments() != null) {
            inviteCode = getArguments().getString("inviteCode");
        }
        adapter = new MemberLowerOneAdapter(lowerList, this::onLowerChatListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvMemberLower.setLayoutManager(linearLayoutManager);
        rvMemberLower.setAdapter(adapter);
        isPrepared = true;
        // If the page became visible before the views existed, the lazyLoad that was put off runs
        // now.
        if (isVisibleUser) {
            lazyLoad();
        }
        viewVisibilityOrGone = new ViewVisibilityOrGone(rlGroupSearch);
        memberGroupActivity = (MemberGroupActivity) getActivity();
        //滑动时显示搜索栏
        rvMemberLower.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll of more than 10 pixels shows the top bar and the search row.
                // isShow blocks repeats until back or lazyLoad clears it.
                if (dy > 10 && !isShow) {
                    isShow = true;
                    memberGroupActivity.showOrHideTop(true);
                    rlGroupSearch.setVisibility(View.VISIBLE);
                    viewVisibilityOrGone.setCurrentMove(false);
                }

            }
        });
    }


    @Override
    public int initLayout() {
        return R.layout.member_lower_one_fragment;
    }

    public boolean isShow = false;

    /**
     * Runs each time the page becomes visible after initView. Only the first call fetches, but
     * every call sets the load-more listener again, clears isShow, adds a text watcher and sets
     * the editor action listener.
     */
    public void lazyLoad() {
        reflesh();
        isShow = false;
        if (!isFirstLoad) {
            isFirstLoad = true;
            if (BaseApplication.intance.isLimits(2)) {
                getAgentTeam();
            } else {
                findMyTeamOne();
            }
        }
        etChatSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps searchName equal to the untrimmed text. Typing alone starts no search.
                if (s == null || StringUtils.isEmpty(s.toString())) {
                    searchName = "";
                } else {
                    searchName = s.toString();
                }
            }
        });
        etChatSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The order matters: pageNo is set to 0 so that the fetch's increment gives page
                // 1, and loadGen is bumped so replies still pending are ignored. Only then is the
                // list cleared and refetched, with the term trimmed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索按键
                    if (v == null || StringUtils.isEmpty(v.getText().toString())) {
                        searchName = "";
                    } else {
                        searchName = etChatSearch.getText().toString().trim();
                    }
                    pageNo = 0;
                    loadGen++;
                    lowerList.clear();
                    adapter.notifyDataSetChanged(lowerList);
                    if (BaseApplication.intance.isLimits(2)) {
                        getAgentTeam();
                    } else {
                        findMyTeamOne();
                    }
                    SoftInputUtils.hideKeyboard();
                    return true;
                }
                // Any other action returns false, so the default editor handling still applies.
                return false;
            }
        });
    }

    @OnClick({R.id.ll_group_back, R.id.tv_group_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_group_back:
                // While the keyboard is showing, a back tap only hides it.
                if (SoftInputUtils.isSoftShowing(getActivity())) {
                    SoftInputUtils.hideKeyboard();
                    return;
                }
                // Before initView has set these, back closes the host activity.
                if (memberGroupActivity == null || viewVisibilityOrGone == null) {
                    getActivity().finish();
                    return;
                }
                // Hides the top bar, clears the search and reloads page 1 unfiltered, following
                // the same reset order as a search.
                isShow = false;
                memberGroupActivity.showOrHideTop(false);
                viewVisibilityOrGone.setCurrentMove(true);
                pageNo = 0;
                loadGen++;
                searchName = "";
                etChatSearch.setText("");
                lowerList.clear();
                adapter.notifyDataSetChanged(lowerList);
                if (BaseApplication.intance.isLimits(2)) {
                    getAgentTeam();
                } else {
                    findMyTeamOne();
                }
                break;
            case R.id.tv_group_search:
                // Unlike the keyboard search key, the button sends the text untrimmed.
                searchName = etChatSearch.getText().toString();
                pageNo = 0;
                loadGen++;
                lowerList.clear();
                adapter.notifyDataSetChanged(lowerList);
                if (BaseApplication.intance.isLimits(2)) {
                    getAgentTeam();
                } else {
                    findMyTeamOne();
                }
                SoftInputUtils.hideKeyboard();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can arrive before initView. The flag is recorded so that initView can run
        // lazyLoad later.
        isVisibleUser = isVisibleToUser;
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * position indexes lowerList, the same list the adapter shows. The title and avatar are set
     * only when the row has a user, and the job id is always "0".
     */
    @Override
    public void onLowerChatListener(int position) {
        Bundle bundle = new Bundle();
        ChatPersonInfo chatPersonInfo = new ChatPersonInfo();
        if (lowerList.get(position).getUser() != null) {
            bundle.putString("chatTitle", lowerList.get(position).getUser().getUserName());
            chatPersonInfo.setAvatarUrl(lowerList.get(position).getUser().getAvatar());
        }
        chatPersonInfo.setToUserCode(lowerList.get(position).getUserCode());
        chatPersonInfo.setFormUserCode(BaseApplication.intance.getUserCode());
        chatPersonInfo.setJobInfoId("0");
        bundle.putSerializable("chatPerson", chatPersonInfo);
        IntentUtils.GoActivityBundle(CustomerMessageBoardActivity.class, bundle);
    }
}
