/*
 * Chat screen for one conversation between the signed-in user and a peer (toUserCode), optionally
 * tied to a job (jobInfoId). History comes from a paged Retrofit request that appends to
 * chatInfoList, and live traffic arrives through the WebSocket listeners that are registered on
 * BaseApplication only between onResume and onPause. Outgoing JSON frames go through
 * WebSocketUtils: ENTER for typing state, SPEAK for messages, ONETOONE after history loads, and
 * UNONETOONE on stop. The Handler carries the delayed typing-stop frame and the hiding of the
 * unread banner, and both are cancelled in onStop. Sent and received messages are inserted at
 * index 0, while scroll targets are counted back from the end of the list as size - 1 - n.
 */
package com.ralsator.wlc.activity.ui.customer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.chatview.NewChatView;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.adapter.CustomerBoardAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ChatContentListInfo;
import com.ralsator.wlc.been.ChatInfo;
import com.ralsator.wlc.been.ChatPersonInfo;
import com.ralsator.wlc.been.WSChatInfo;
import com.ralsator.wlc.impl.WSMsgChatListener;
import com.ralsator.wlc.impl.WSMsgStateListener;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DateUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.websocket.WebSocketUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the chat and state listener on BaseApplication in onResume and cleared in onPause,
 * so socket events reach this screen only while it is in the foreground.
 */
public class CustomerMessageBoardActivity extends BaseActivity implements WSMsgStateListener, WSMsgChatListener {

    @BindView(R.id.ncv_bg)
    public NewChatView ncvBg;
    @BindView(R.id.tv_input)
    public TextView tvInput;
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_customer_board)
    public RecyclerView rvCustomerBoard;
    @BindView(R.id.et_board_input)
    public EditText etBoardInput;
    @BindView(R.id.tv_board_send)
    public TextView tvBoardSend;
    @BindView(R.id.tv_chat_count)
    public TextView tvChatCount;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;

    public CustomerBoardAdapter adapter;
    public View emptyView;
    /**
     * Shared with the adapter. Every change here is followed by
     * adapter.notifyDataSetChanged(chatInfoList), so the two stay in step.
     */
    public List<ChatInfo> chatInfoList = new ArrayList<>();

    /**
     * Only ever set to 1 or 2 by getCustomerBoardList; see the paging note there.
     */
    public int pageNo = 0;
    public int pageSize = 50;
    /**
     * Starts true and is set true again at the start of each request. It is cleared on error or
     * when a reply leaves rows in the list.
     */
    public boolean isLoad = true;
    /**
     * List size just before the latest page was appended, used to place the scroll after the
     * append.
     */
    public int nowSize = 0;
    /**
     * Holds the type of the most recent frame built here; each send sets it again before use.
     */
    public String type = "SPEAK";
    /**
     * Unread count taken from the intent. It is reset to 0 once the list has been scrolled to the
     * first unread row.
     */
    public int chatCount = 0;
    /**
     * True while banner-triggered loading is fetching pages until more than chatCount rows are
     * present.
     */
    public boolean isLoadChatCount = false;

    public String jobInfoId, toUserCode, formUserCode, toUserAvatar;
    public ChatPersonInfo chatPersonInfo;

    public final int UPDATE_INPUT_STATE = 101;
    public final int HIDE_CHAT_COUNT = 102;

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("chatTitle"));
        chatPersonInfo = (ChatPersonInfo) getIntent().getSerializableExtra("chatPerson");
        if (chatPersonInfo != null) {
            toUserCode = chatPersonInfo.getToUserCode();
            formUserCode = chatPersonInfo.getFormUserCode();
            jobInfoId = chatPersonInfo.getJobInfoId();
            toUserAvatar = chatPersonInfo.getAvatarUrl();
            chatCount = chatPersonInfo.getUnReadCount();
            // The banner only appears for more than 10 unread rows, and HIDE_CHAT_COUNT hides it
            // after 10000 ms unless it is tapped first.
            if (chatCount > 10) {
                handler.sendEmptyMessageDelayed(HIDE_CHAT_COUNT, 10000);
                ncvBg.setVisibility(View.VISIBLE);
                tvChatCount.setText(chatCount + getString(R.string.customer_message_board_chat_count));
            } else {
                ncvBg.setVisibility(View.GONE);
            }
        }

        // The adapter gets the same list instance, not a copy, so later addAll and add(0, …) calls
        // are visible to it.
        adapter = new CustomerBoardAdapter(chatInfoList);
        adapter.setToUserAvatar(toUserAvatar);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvCustomerBoard.setLayoutManager(llm);
        rvCustomerBoard.setAdapter(adapter);

        // The pull-to-refresh listener is installed before the first request, and
        // getCustomerBoardList then sets isLoad so an early pull finishes at once.
        reflesh();

        getCustomerBoardList();

        etBoardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Empty text disables the send button. Non-empty text re-arms
                    // UPDATE_INPUT_STATE: removing the pending message first keeps only one
                    // queued, so an empty ENTER frame goes out 3000 ms after the last keystroke.
                    if (s == null || StringUtils.isEmpty(s.toString())) {
                        tvBoardSend.setEnabled(false);
                        tvBoardSend.setTextColor(getResources().getColor(R.color.chat_text_1));
                    } else {
                        tvBoardSend.setEnabled(true);
                        tvBoardSend.setTextColor(getResources().getColor(R.color.chat_text_2));
                        s.toString();
                        handler.removeMessages(UPDATE_INPUT_STATE);
                        handler.sendEmptyMessageDelayed(UPDATE_INPUT_STATE, 3000);
                    }
                    // An ENTER frame carrying the current text goes out on every edit, including
                    // the clear after sending. A missing peer or job is sent as "0".
                    type = "ENTER";
                    jsonObject.put("type", type);
                    jsonObject.put("formUser", BaseApplication.intance.getUserCode());
                    jsonObject.put("toUser", StringUtils.isEmpty(toUserCode) ? "0" : toUserCode);
                    jsonObject.put("msg", s == null ? "" : s.toString());
                    jsonObject.put("jobInfoId", StringUtils.isEmpty(jobInfoId) ? "0" : jobInfoId);
                    WebSocketUtils.getInstance().sendJsonData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        rvCustomerBoard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the start of a drag, closes the keyboard.
                SoftInputUtils.hideKeyboard();
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_customer_message_board;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Fired 3000 ms after typing stops. The empty msg tells the peer that input has
                // ended, and the peer's screen clears its typing hint in the ENTER branch of
                // onMsgChatListener.
                case UPDATE_INPUT_STATE:
                    try {
                        JSONObject jsonObject = new JSONObject();
                        type = "ENTER";
                        jsonObject.put("type", type);
                        jsonObject.put("formUser", BaseApplication.intance.getUserCode());
                        jsonObject.put("toUser", StringUtils.isEmpty(toUserCode) ? "0" : toUserCode);
                        jsonObject.put("msg", "");
                        jsonObject.put("jobInfoId", StringUtils.isEmpty(jobInfoId) ? "0" : jobInfoId);
                        WebSocketUtils.getInstance().sendJsonData(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case HIDE_CHAT_COUNT:
                    // Clearing isLoadChatCount here also stops any banner-driven page chain that
                    // onSuccess would otherwise continue.
                    ncvBg.setVisibility(View.GONE);
                    isLoadChatCount = false;
                    break;
            }
        }
    };

    /**
     * Fetches one page of history and appends it to chatInfoList. It is called on open, on
     * pull-to-refresh, and repeatedly while looking for the first unread row.
     */
    private void getCustomerBoardList() {
        isLoad = true;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("__sid", BaseApplication.intance.getSessionid());
        maps.put("formUser.userCode", BaseApplication.intance.getUserCode());
        maps.put("toUser.userCode", StringUtils.isEmpty(toUserCode) ? "0" : toUserCode);
        // Paging uses the loaded count as the page size. The first call asks for page 1 of 50.
        // With 70 rows loaded, the next call asks for page 2 of size 70, which covers rows 71 to
        // 140.
        if (chatInfoList.size() == 0) {
            pageNo = 1;
        } else {
            pageNo = 2;
        }
        maps.put("pageNo", pageNo);
        maps.put("pageSize", chatInfoList.size() == 0 ? pageSize : chatInfoList.size());
        maps.put("jobInfoId", StringUtils.isEmpty(jobInfoId) ? "0" : jobInfoId);
        // Accounts that pass isLimits(3) also send roleName kf001 and their formUserCode,
        // defaulting to "0".
        if (BaseApplication.intance.isLimits(3)) {
            maps.put("roleName", "kf001");
            maps.put("formUserCode", StringUtils.isEmpty(formUserCode) ? "0" : formUserCode);
        }
        // On error, the same request is retried through refreshTokenAndRetry. Work runs on a new
        // thread and results are delivered on the main thread, so the callbacks may touch views.
        RetrofitHelper.getApiServer().getChatContentList(maps).
                onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getChatContentList(maps), maps))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ChatContentListInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        // Clearing isLoad lets the next pull-to-refresh send a new request.
                        isLoad = false;
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(ChatContentListInfo t) {
                        // An empty or "0" peer and job mark a chat opened without a known partner.
                        // The response then supplies the kf user, whose code is used by every
                        // later send.
                        if ((StringUtils.isEmpty(toUserCode) || "0".equals(toUserCode))
                                && (StringUtils.isEmpty(jobInfoId) || "0".equals(jobInfoId))) {
                            toUserCode = t.getKfUserCode();
                            toUserAvatar = t.getKfAvatarUrl();
                            adapter.setToUserAvatar(toUserAvatar);
                            if (!StringUtils.isEmpty(t.getKfUserName())) {
                                setTitle(t.getKfUserName());
                            }
                        }
                        // An empty page ends paging: pull-to-refresh is switched off for the rest
                        // of this screen's life.
                        if (t.getList().size() == 0) {
                            refreshLayout.finishRefreshWithNoMoreData();
                            refreshLayout.setEnableRefresh(false);
                        }
                        refreshLayout.finishRefresh();
                        // nowSize is taken before addAll so the scroll can be placed relative to
                        // the rows already shown. With 50 old rows and 50 new ones, size is 100
                        // and the target position is 49.
                        nowSize = chatInfoList.size();
                        chatInfoList.addAll(t.getList());
                        adapter.notifyDataSetChanged(chatInfoList);
                        adapter.notifyItemInserted(chatInfoList.size() - 1 - nowSize);
                        rvCustomerBoard.scrollToPosition(chatInfoList.size() - 1 - nowSize);
                        // The ViewStub is inflated only once. Later empty results just show the
                        // inflated view again, and the input row rlLayout is hidden while there
                        // are no messages.
                        if (chatInfoList.size() == 0) {
                            if (emptyView == null) {
                                emptyView = vsEmpty.inflate();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            rlLayout.setVisibility(View.GONE);
                        } else {
                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                                rlLayout.setVisibility(View.VISIBLE);
                            }
                            isLoad = false;
                            // ONETOONE tells the socket server which conversation is open. For
                            // isLimits(3) accounts whose formUserCode is exactly "0", the same
                            // object is changed to type kf001 with formUserCode added and sent a
                            // second time.
                            try {
                                JSONObject jsonObject = new JSONObject();
                                type = "ONETOONE";
                                jsonObject.put("type", type);
                                jsonObject.put("formUser", BaseApplication.intance.getUserCode());
                                jsonObject.put("toUser", StringUtils.isEmpty(toUserCode) ? "0" : toUserCode);
                                jsonObject.put("jobInfoId", StringUtils.isEmpty(jobInfoId) ? "0" : jobInfoId);
                                WebSocketUtils.getInstance().sendJsonData(jsonObject);
                                if (BaseApplication.intance.isLimits(3)) {
                                    if ("0".equals(formUserCode)) {
                                        jsonObject.put("type", "kf001");
                                        jsonObject.put("formUserCode", formUserCode);
                                        WebSocketUtils.getInstance().sendJsonData(jsonObject);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            //滚动到未读消息的位置
                            if (isLoadChatCount) {
                                // Jumping to the first unread row needs more than chatCount rows
                                // loaded. With chatCount 60 and 100 rows, the scroll goes to 39.
                                // Otherwise, unless the page was empty, another page is requested,
                                // and this branch runs again on that response while
                                // isLoadChatCount stays true.
                                if (chatInfoList.size() > chatCount) {
                                    isLoadChatCount = false;
                                    rvCustomerBoard.scrollToPosition(chatInfoList.size() - 1 - chatCount);
                                    chatCount = 0;
                                } else if (t.getList().size() == 0) {
                                    isLoadChatCount = false;
                                } else {
                                    getCustomerBoardList();
                                }
                            }
                        }
                    }

                });
    }

    /**
     * Only pull-down fetches more history, because load-more is turned off.
     */
    private void reflesh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // isLoad is true while a request is in flight, and stays true after a reply that
                // leaves the list empty. Then a pull finishes at once without a request.
                if (isLoad) {
                    refreshLayout.finishRefresh();
                } else {
                    getCustomerBoardList();
                    // The spinner is forced closed after 3000 ms even if the reply has not
                    // arrived; onSuccess also calls finishRefresh when the reply does arrive.
                    refreshLayout.getLayout().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    refreshLayout.finishRefresh();
                                }
                            }, 3000);
                }
            }
        });
    }

    /**
     * Sends one message frame and adds a local copy at the top of the list without waiting for the
     * server.
     */
    private void sendMsg(String msg, String type) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Cancelling the pending typing-stop avoids an empty ENTER arriving after the message
            // itself.
            handler.removeMessages(UPDATE_INPUT_STATE);
            jsonObject.put("type", type);
            jsonObject.put("formUser", BaseApplication.intance.getUserCode());
            jsonObject.put("toUser", StringUtils.isEmpty(toUserCode) ? "0" : toUserCode);
            jsonObject.put("msg", msg);
            jsonObject.put("jobInfoId", StringUtils.isEmpty(jobInfoId) ? "0" : jobInfoId);
            if (BaseApplication.intance.isLimits(3)) {
                jsonObject.put("formUserCode", StringUtils.isEmpty(formUserCode) ? "0" : formUserCode);
            }
            WebSocketUtils.getInstance().sendJsonData(jsonObject);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setMsg(msg);
            // ChatInfo.toUserCode holds the sender here, as it does for received messages in
            // onMsgChatListener, so the local copy carries the user's own code.
            chatInfo.setToUserCode(BaseApplication.intance.getUserCode());
            // The timestamp is the device clock at send time, not a server time.
            chatInfo.setTime(DateUtils.getDateTime(DateUtils.YY_MM_DDHH_MM_SS));
            chatInfoList.add(0, chatInfo);
            adapter.notifyDataSetChanged(chatInfoList);
            adapter.notifyItemInserted(chatInfoList.size() - 1);
            rvCustomerBoard.scrollToPosition(chatInfoList.size() - 1);
            // A first message sent from the empty state swaps the empty view back to the input
            // row.
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
                rlLayout.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_board_send, R.id.ncv_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the unread banner cancels its auto-hide. With 50 rows and chatCount 20, the
            // list scrolls to position 29. If there are not enough rows, isLoadChatCount starts
            // the page chain handled in onSuccess. The banner hides in both cases.
            case R.id.ncv_bg:
                handler.removeMessages(HIDE_CHAT_COUNT);
                if (chatInfoList.size() > chatCount) {
                    isLoadChatCount = false;
                    rvCustomerBoard.scrollToPosition(chatInfoList.size() - 1 - chatCount);
                    chatCount = 0;
                } else {//load data
                    isLoadChatCount = true;
                    getCustomerBoardList();
                }
                ncvBg.setVisibility(View.GONE);
                break;
            case R.id.tv_board_send:
                // Text is read through a_2.a and sent only if it is non-empty.
                String msg = a_2.a(etBoardInput);
                if (!StringUtils.isEmpty(msg)) {
                    // When the socket is closed, a toast is shown and the method returns before
                    // clearing the input, so the typed text stays.
                    if (!WebSocketUtils.getInstance().isOpen()) {
                        ToastUtils.show(R.string.customer_message_board_chat_connet);
                        return;
                    }
                    type = "SPEAK";
                    sendMsg(msg, type);
                }
                // Clearing the input fires afterTextChanged with empty text, which disables the
                // button and sends an empty ENTER frame.
                etBoardInput.setText("");
                break;
        }
    }

    @Override
    public void onMsgChatListener(WSChatInfo wsChatInfo) {
        // The body runs on the UI thread because it updates views and chatInfoList.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (wsChatInfo != null) {
                        // del and update frames only fill in the peer, job, avatar and title; they
                        // never change the message list.
                        if ("del".equals(wsChatInfo.getType()) || "update".equals(wsChatInfo.getType())) {
                            // del and update only fill in the peer while it is still empty or "0".
                            // A non-"0" jobInfoId must also match the payload's job.
                            if ((StringUtils.isEmpty(toUserCode) || "0".equals(toUserCode)) &&
                                    (StringUtils.isEmpty(jobInfoId) || "0".equals(jobInfoId) || jobInfoId.equals(wsChatInfo.getJobInfoId()))) {
                                toUserCode = wsChatInfo.getToUser();
                                toUserAvatar = wsChatInfo.getAvatarUrl();
                                jobInfoId = wsChatInfo.getJobInfoId();
                                adapter.setToUserAvatar(toUserAvatar);
                                setTitle(wsChatInfo.getName());
                            }
                        } else {//view data
                            // Other frames are accepted if their job is not "0" and equals this
                            // screen's job, or if they come from the peer with the same job. A
                            // null job or sender throws inside the try and is caught, and the
                            // frame is dropped.
                            if ((!"0".equals(wsChatInfo.getJobInfoId()) && wsChatInfo.getJobInfoId().equals(jobInfoId)) ||
                                    (wsChatInfo.getFormUser().equals(toUserCode) && wsChatInfo.getJobInfoId().equals(jobInfoId))) {
                                // ENTER with text shows the typing hint in tvInput, and an empty
                                // ENTER clears it. OPEN also clears it.
                                if ("ENTER".equals(wsChatInfo.getType())) {
                                    if (StringUtils.isEmpty(wsChatInfo.getMsg())) {
                                        tvInput.setText("");
                                    } else {
                                        tvInput.setText(R.string.customer_message_board_chat_input);
                                    }
                                } else if ("OPEN".equals(wsChatInfo.getType())) {
                                    tvInput.setText("");
                                } else {//view data
                                    tvInput.setText("");
                                    if (emptyView != null) {
                                        emptyView.setVisibility(View.GONE);
                                        rlLayout.setVisibility(View.VISIBLE);
                                    }
                                    ChatInfo chatInfo = new ChatInfo();
                                    chatInfo.setMsg(wsChatInfo.getMsg());
                                    chatInfo.setToUserCode(wsChatInfo.getFormUser());
                                    chatInfo.setType(wsChatInfo.getType());
                                    chatInfo.setTime(DateUtils.getDateTime(DateUtils.YY_MM_DDHH_MM_SS));
                                    chatInfoList.add(0, chatInfo);
                                    adapter.notifyDataSetChanged(chatInfoList);
                                    adapter.notifyItemInserted(chatInfoList.size() - 1);
                                    rvCustomerBoard.scrollToPosition(chatInfoList.size() - 1);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once both listeners are cleared, socket frames that arrive while paused are not added to
        // this list.
        BaseApplication.intance.setWsMsgChatListener(null);
        BaseApplication.intance.setWsMsgStateListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.intance.setWsMsgChatListener(this);
        BaseApplication.intance.setWsMsgStateListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the pending typing-stop and banner-hide messages so neither fires after the screen
        // is stopped.
        handler.removeCallbacksAndMessages(null);
        try {
            JSONObject jsonObject = new JSONObject();
            // UNONETOONE is sent with peer and job both "0", whatever conversation was open.
            type = "UNONETOONE";
            jsonObject.put("type", type);
            jsonObject.put("formUser", BaseApplication.intance.getUserCode());
            jsonObject.put("toUser", "0");
            jsonObject.put("jobInfoId", "0");
            WebSocketUtils.getInstance().sendJsonData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWSMsgStateListener(int state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // State 0 shows the connection text from customer_message_board_chat_connet in
                // R.color.hongse. Every other state clears tvInput and resets it to white, which
                // also removes any typing hint.
                if (state == 0) {
                    tvInput.setText(R.string.customer_message_board_chat_connet);
                    tvInput.setTextColor(getResources().getColor(R.color.hongse));
                } else {
                    tvInput.setText("");
                    tvInput.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

}
