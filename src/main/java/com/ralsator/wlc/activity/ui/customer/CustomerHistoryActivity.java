/*
 * Shows the signed-in user's chat conversations as a paged list loaded from the server, and keeps
 * the list current from push messages while the screen is in the foreground. Each onResume clears
 * the list, bumps loadGen and requests page 1. Load-more requests the next page, and each reply is
 * merged with duplicates skipped. While resumed, the activity is registered with BaseApplication
 * as the chat-list listener, and incoming messages delete, relabel, move to top or insert entries.
 * Tapping an entry opens CustomerMessageBoardActivity for it, and swipe-delete removes the entry
 * once the server accepts.
 */
package com.ralsator.wlc.activity.ui.customer;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.adapter.CustomerHistoryAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ChatListInfo;
import com.ralsator.wlc.been.ChatPersonInfo;
import com.ralsator.wlc.been.WSChatInfo;
import com.ralsator.wlc.impl.WSMsgChatListListener;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DateUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerHistoryActivity extends BaseActivity implements
        CustomerHistoryAdapter.ChatPersonListener, WSMsgChatListListener {
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_customer_history)
    public SlideRecyclerView rvCustomerHistory;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; it is changed in place and then handed to
     * notifyDataSetChanged again.
     */
    public List<ChatPersonInfo> chatPersonList = new ArrayList<>();
    public CustomerHistoryAdapter adapter;
    /**
     * Last page requested. It is pre-incremented when each request is built and rolled back on
     * error, so after a successful first load it is 1.
     */
    public int pageNo = 0;
    /**
     * Also the divisor when the reply's total count is turned into a page count.
     */
    public int pageSize = 50;
    /**
     * Null until the first empty result inflates the ViewStub; after that only its visibility is
     * toggled.
     */
    public View emptyView;
    /**
     * True while a list request is in flight, and load-more starts a request only when it is
     * false. It starts true, so load-more does nothing before the first reply.
     */
    public boolean isLoad = true;
    /**
     * Bumped each time the list restarts from page 1; replies from an earlier list are dropped.
     */
    private int loadGen = 0;

    @Override
    public int initLayout() {
        return R.layout.activity_customer_history;
    }

    @Override
    public void initView() {
        setTitle(R.string.customer_message_board_title);
        // The activity is passed as the ChatPersonListener, so the adapter's row taps and delete
        // taps come back to onChatPersonClick and onChatPersonDelClick.
        adapter = new CustomerHistoryAdapter(chatPersonList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvCustomerHistory.setLayoutManager(manager);
        rvCustomerHistory.setAdapter(adapter);
        reflesh();
    }

    private void reflesh() {
        // Pull-down refresh is off; the list is rebuilt from page 1 in onResume instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no request in flight, this fetches the next page and forces the footer
                // closed after 3000 ms, whether or not the reply has arrived. Otherwise the footer
                // is closed at once, so a second page is never requested in parallel.
                if (!isLoad) {
                    getCustomerHistoryList();
                    refreshLayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                        }
                    }, 3000);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onWSMsgChatListListener(WSChatInfo wsChatInfo) {
        // The list and adapter are changed inside a Runnable posted to the UI thread, because they
        // back the visible RecyclerView.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A "del" removes only the first matching entry. A match is either a general entry
                // (formUserCode and jobInfoId both "0") whose toUserCode is the sender, or a job
                // entry (jobInfoId not "0") with the same job id and sender.
                if ("del".equals(wsChatInfo.getType())) {
                    for (int j = 0; j < chatPersonList.size(); j++) {
                        if (("0".equals(chatPersonList.get(j).getFormUserCode())
                                && wsChatInfo.getFormUser().equals(chatPersonList.get(j).getToUserCode())
                                && "0".equals(chatPersonList.get(j).getJobInfoId()))
                                || (!"0".equals(chatPersonList.get(j).getJobInfoId())
                                && wsChatInfo.getJobInfoId().equals(chatPersonList.get(j).getJobInfoId())
                                && wsChatInfo.getFormUser().equals(chatPersonList.get(j).getToUserCode()))) {
                            chatPersonList.remove(j);
                            adapter.notifyDataSetChanged(chatPersonList);
                            break;
                        }
                    }
                } else if ("update".equals(wsChatInfo.getType())) {
                    // An "update" fills in the first placeholder entry, one whose toUserCode is
                    // "0" and whose job id is "0" or equal to the message's. It takes the
                    // counterpart's avatar, code and name and is moved to the top.
                    for (int j = 0; j < chatPersonList.size(); j++) {
                        if ("0".equals(chatPersonList.get(j).getToUserCode()) && ("0".equals(chatPersonList.get(j)
                                .getJobInfoId()) || chatPersonList.get(j).getJobInfoId().equals(wsChatInfo.getJobInfoId
                                ()))) {
                            chatPersonList.get(j).setAvatarUrl(wsChatInfo.getAvatarUrl());
                            chatPersonList.get(j).setToUserCode(wsChatInfo.getToUser());
                            chatPersonList.get(j).setName(wsChatInfo.getName());
                            ChatPersonInfo personInfo = chatPersonList.get(j);
                            chatPersonList.remove(j);
                            chatPersonList.add(0, personInfo);
                            adapter.notifyDataSetChanged(chatPersonList);
                            adapter.notifyItemChanged(j);
                            break;
                        }
                    }
                } else if ("SPEAK".equals(wsChatInfo.getType())
                        || "INFO".equals(wsChatInfo.getType())) {
                    boolean isNew = true;
                    for (int i = 0; i < chatPersonList.size(); i++) {
                        // Sender and job id must both be non-empty to match. A message without a
                        // job id therefore always creates a new entry rather than raising an
                        // existing count.
                        if (!StringUtils.isEmpty(wsChatInfo.getFormUser())
                                && wsChatInfo.getFormUser().equals(chatPersonList.get(i).getToUserCode())
                                && !StringUtils.isEmpty(wsChatInfo.getJobInfoId())
                                && wsChatInfo.getJobInfoId().equals(chatPersonList.get(i).getJobInfoId())) {
                            // A matching entry gets one more unread message and the current time,
                            // and is moved to index 0 so the newest conversation is listed first.
                            chatPersonList.get(i).setUnReadCount(chatPersonList.get(i).getUnReadCount() + 1);
                            ChatPersonInfo info = chatPersonList.get(i);
                            info.setTime(DateUtils.getDateTime(DateUtils.YY_MM_DDHH_MM_SS));
                            chatPersonList.remove(i);
                            chatPersonList.add(0, info);
                            adapter.notifyDataSetChanged(chatPersonList);
                            adapter.notifyItemChanged(i);
                            isNew = false;
                            break;
                        }
                    }
                    // If nothing matched, a new entry with one unread message is put at the top.
                    // It takes the message's sender as toUserCode and the message's recipient as
                    // formUserCode, so the roles are seen from this user's side.
                    if (isNew) {
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        ChatPersonInfo info = new ChatPersonInfo();
                        info.setJobInfoId(wsChatInfo.getJobInfoId());
                        info.setToUserCode(wsChatInfo.getFormUser());
                        info.setUnReadCount(1);
                        info.setName(wsChatInfo.getName());
                        info.setAvatarUrl(wsChatInfo.getAvatarUrl());
                        info.setTime(DateUtils.getDateTime(DateUtils.YY_MM_DDHH_MM_SS));
                        info.setFormUserCode(wsChatInfo.getToUser());
                        chatPersonList.add(0, info);
                        adapter.notifyDataSetChanged(chatPersonList);
                        adapter.notifyItemChanged(0);
                    }
                }
            }
        });
    }

    @Override
    public void onChatPersonClick(int position) {
        // While a row's swipe menu is open, a tap only closes the menu and opens nothing.
        if (rvCustomerHistory.isOpen()) {
            rvCustomerHistory.closeMenu();
        } else {
            Bundle bundle = new Bundle();
            // The entry's name is used as the title when it is non-empty; otherwise the generic
            // "my write" string is used.
            String chatTitle = getString(R.string.customer_message_board_my_write);
            if (!StringUtils.isEmpty(chatPersonList.get(position).getName())) {
                chatTitle = chatPersonList.get(position).getName();
            }
            bundle.putSerializable("chatPerson", chatPersonList.get(position));
            bundle.putString("chatTitle", chatTitle);
            IntentUtils.GoActivityBundle(CustomerMessageBoardActivity.class, bundle);
            // The unread count is cleared only in the local list once the board is opened; no
            // request is sent here.
            chatPersonList.get(position).setUnReadCount(0);
            adapter.notifyDataSetChanged(chatPersonList);
        }
    }

    @Override
    public void onChatPersonDelClick(int position) {
        removeChat(position);
    }

    @OnClick({R.id.refreshLayout, R.id.tv_write_board})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refreshLayout: {
                // Tapping the refresh layout outside a row closes any open swipe menu.
                if (rvCustomerHistory.isOpen()) {
                    rvCustomerHistory.closeMenu();
                }
                break;
            }
            case R.id.tv_write_board: {
                // Users for whom isLimits(3) is true get a toast instead. Others open a board with
                // a new entry whose toUserCode and jobInfoId are both "0", the same placeholder
                // form that the "del" and "update" branches look for.
                if (BaseApplication.intance.isLimits(3)) {
                    ToastUtils.show(R.string.customer_message_board_chat_is_kf);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("chatTitle", getString(R.string.customer_message_board_my_write));
                    ChatPersonInfo info = new ChatPersonInfo();
                    info.setToUserCode("0");
                    info.setJobInfoId("0");
                    bundle.putSerializable("chatPerson", info);
                    IntentUtils.GoActivityBundle(CustomerMessageBoardActivity.class, bundle);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and clearing in onPause means push messages only change the list while
        // it is visible. Messages missed in between are covered by the full reload below.
        BaseApplication.intance.setWsMsgChatListListener(this);
        chatPersonList.clear();
        adapter.notifyDataSetChanged(chatPersonList);
        // This re-enables load-more after an earlier reply marked the footer as having no more
        // data.
        refreshLayout.setNoMoreData(false);
        pageNo = 0;
        // Bumping the generation makes any reply still in flight from before the pause return
        // without touching the fresh list.
        loadGen++;
        getCustomerHistoryList();
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseApplication.intance.setWsMsgChatListListener(null);
    }

    private void getCustomerHistoryList() {
        isLoad = true;
        // The generation is captured now so that success and reload callbacks can tell whether the
        // list was restarted while the request was running.
        final int gen = loadGen;
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("formUser.userCode", BaseApplication.intance.getUserCode());
        // Pre-increment: after a reset to 0 the first request asks for page 1, then 2, and so on.
        params.put("pageNo", ++pageNo + "");
        params.put("pageSize", pageSize + "");
        if (BaseApplication.intance.isLimits(3)) {
            params.put("roleName", "kf001");
        }
        // A failed call is replaced by refreshTokenAndRetry with the same params. The request runs
        // on a new thread and the observer is called on the main thread.
        RetrofitHelper.getApiServer().getChatList(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(
                        RetrofitHelper.getApiServer().getChatList(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ChatListInfo>() {
                    @Override
                    public void onSuccess(ChatListInfo info) {
                        if (gen != loadGen) {
                            return;
                        }
                        int count;
                        // Ceiling division for the page count: 120 entries at 50 per page gives 3
                        // pages, 100 gives 2. A count of 0 gives 0 pages, so the first page is
                        // already the last.
                        if (info.getCount() % pageSize == 0) {
                            count = info.getCount() / pageSize;
                        } else {
                            count = info.getCount() / pageSize + 1;
                        }
                        // Once the last page is reached the footer shows no more data. An empty
                        // result (count 0) with pageNo 1 also ends paging at once.
                        if (pageNo >= count) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Skip entries already present in the list
                        for (int i = 0; i < info.getList().size(); i++) {
                            boolean hasDistinct = false;
                            for (int j = chatPersonList.size() - 1; j >= 0; j--) {
                                if (info.getList().get(i).getToUserCode().equals(
                                        chatPersonList.get(j).getToUserCode())
                                        && info.getList().get(i).getJobInfoId().equals(
                                        chatPersonList.get(j).getJobInfoId())
                                        && info.getList().get(i).getFormUserCode().equals(
                                        chatPersonList.get(j).getFormUserCode())) {
                                    hasDistinct = true;
                                    break;
                                }
                            }
                            if (!hasDistinct) {
                                chatPersonList.add(info.getList().get(i));
                            }
                        }
                        // An empty list shows the empty view, inflating the stub on first use; any
                        // non-empty list hides it.
                        if (chatPersonList.size() == 0) {
                            if (emptyView == null) {
                                emptyView = vsEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged(chatPersonList);
                        // Cleared only after the merge, so load-more cannot fetch the next page
                        // while this one is being applied.
                        isLoad = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The page number is rolled back so the next attempt asks for the same
                        // page again.
                        pageNo--;
                        isLoad = false;
                        super.onError(e);
                        adapter.notifyDataSetChanged(chatPersonList);
                    }

                    @Override
                    public void onErrorReload() {
                        // A reload is skipped if onResume has restarted the list since this
                        // request began; otherwise the same request is repeated.
                        if (gen != loadGen) {
                            return;
                        }
                        getCustomerHistoryList();
                    }
                });
    }

    private void removeChat(final int position) {
        // The entry object is captured so that success removes it by object rather than by index.
        // A push message that reorders the list in the meantime cannot then shift the target.
        final ChatPersonInfo removed = chatPersonList.get(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("formUser", BaseApplication.intance.getUserCode());
        // An empty toUserCode is sent as "" rather than passed through as is.
        params.put("toUser", StringUtils.isEmpty(chatPersonList.get(position).getToUserCode())
                ? "" : chatPersonList.get(position).getToUserCode());
        params.put("jobInfoId", chatPersonList.get(position).getJobInfoId());
        RetrofitHelper.getApiServer().removeChat(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(
                        RetrofitHelper.getApiServer().removeChat(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        chatPersonList.remove(removed);
                        adapter.notifyDataSetChanged(chatPersonList);
                        rvCustomerHistory.closeMenu();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown, and the entry and its open swipe menu
                        // stay as they are.
                        super.onErrorToast(e);
                    }
                });
    }
}
