/*
 * Shows a paged list of comments for the item whose "jobinfoId" arrives in the launching intent,
 * and lets the user post a new comment. getCommentList raises pageNo before each request. Its
 * success handler compares pageNo with the page count derived from the server's total to decide
 * whether to append the page, mark the end, or show the empty view. isLoad keeps load-more from
 * starting a second page request before the current one answers. requestGeneration lets callbacks
 * from requests issued before a successful post be dropped after the list has been reset and page
 * 1 reloaded.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.adapter.CommentAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.CommentListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人员评论
 */
public class PersonnelCommentActivity extends BaseActivity {

    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_comment_input)
    public EditText etCommentInput;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    public List<CommentListInfo.CommentInfo> commentList = new ArrayList<>();
    public CommentAdapter adapter;
    /**
     * Inflated from vsEmpty the first time an empty state is needed and only shown or hidden after
     * that, because a ViewStub can be inflated once; null until then.
     */
    public View viewEmpty;
    /**
     * Holds the number of the most recently requested page, so starting at 0 makes the first
     * request ask for page 1.
     */
    public int pageNo = 0;//当前页数 每次+1
    public int pageSize = 30;//每页评论个数
    /**
     * 上拉刷新时防止快速上拉
     */
    public boolean isLoad = true;
    /**
     * 每次重新加载时+1，旧请求的回调将被忽略
     */
    private int requestGeneration = 0;


    @Override
    public int initLayout() {
        return R.layout.activity_personnel_comment;
    }

    @Override
    public void initView() {
        setTitle(R.string.personnel_comment_title);

        adapter = new CommentAdapter(commentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvComment.setLayoutManager(layoutManager);
        rvComment.setAdapter(adapter);
        // Installs the load-more listener, then fetches page 1 directly; isLoad starts true, so
        // load-more gestures are ignored until this first response arrives.
        reflesh();
        getCommentList();
        etCommentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the input holds text by
                // StringUtils.isEmpty's test, and its colour follows that state.
                if (s != null && !StringUtils.isEmpty(s.toString())) {
                    tvComment.setEnabled(true);
                    tvComment.setTextColor(getResources().getColor(R.color.chat_text_2));
                } else {
                    tvComment.setEnabled(false);
                    tvComment.setTextColor(getResources().getColor(R.color.chat_text_1));
                }

            }
        });
    }

    //获取评论列表
    private void getCommentList() {
        HashMap<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("__sid", BaseApplication.intance.getSessionid());
        parameterMap.put("jobinfoId", getIntent().getStringExtra("jobinfoId"));
        // Pre-increment, so the page number sent is already the new one; onErrorReload undoes it
        // before retrying.
        parameterMap.put("pageNo", ++pageNo);
        parameterMap.put("pageSize", pageSize);
        // Captured per request so callbacks from a request started before a later reset in
        // sendComment can be told apart and ignored.
        final int generation = requestGeneration;
        // On failure the chain resumes with refreshTokenAndRetry wrapping a new getCommentList
        // call built from the same map, including the already incremented pageNo.
        RetrofitHelper.getApiServer().getCommentList(parameterMap)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getCommentList(parameterMap), parameterMap))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CommentListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the current generation clears isLoad, so a stale failure cannot
                        // unblock load-more while the reloaded page 1 is still pending.
                        if (generation == requestGeneration) {
                            isLoad = false;
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onErrorReload() {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // Steps back so the retried call re-requests the same page instead of
                        // skipping one.
                        pageNo--;
                        getCommentList();
                    }

                    @Override
                    public void onSuccess(CommentListInfo data) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // Ceiling division: count 65 with pageSize 30 gives 65 % 30 = 5, so 2 + 1
                        // = 3 pages; count 60 gives 2; count 0 gives 0.
                        int pageCount;
                        if (data.getCount() % pageSize == 0) {
                            pageCount = data.getCount() / pageSize;
                        } else {
                            pageCount = (data.getCount() / pageSize) + 1;
                        }
                        // On the last page (e.g. page 3 of 3) the footer is set to no-more-data,
                        // but control still falls through so this page's items are appended.
                        if (pageNo == pageCount) {
                            //判断已经是最后一页了（下一页等于当前页）则提示没有更多数据了
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else if (pageNo > pageCount) {
                            //判断下一页大于当前页，证明数据已处理完则不进行请求
                            isLoad = false;
                            // Reached when pageNo passes the page count, e.g. count 0 gives
                            // pageCount 0 while pageNo is 1; nothing is appended and, with an
                            // empty list, the empty view replaces the list.
                            refreshLayout.finishLoadMore();
                            if (commentList.size() == 0) {
                                if (viewEmpty == null) {
                                    viewEmpty = vsEmpty.inflate();
                                } else {
                                    viewEmpty.setVisibility(View.VISIBLE);//显示空页面
                                }
                                refreshLayout.setVisibility(View.GONE);
                            }
                            return;
                        }
                        commentList.addAll(data.getList());
                        // If the empty view was already inflated earlier and the list is still
                        // empty, nothing here changes its visibility.
                        if (commentList.size() == 0) {//处理空页面
                            if (viewEmpty == null) {
                                viewEmpty = vsEmpty.inflate();
                                refreshLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Once comments exist, an empty view shown earlier (e.g. before the
                            // first comment was posted) is hidden and the list shown again.
                            if (viewEmpty != null) {
                                viewEmpty.setVisibility(View.GONE);//隐藏空页面
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.notifyDataSetChanged(commentList);
                        // Re-allows load-more only after the page is applied, so the next gesture
                        // requests the following page.
                        isLoad = false;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    //刷新控件
    private void reflesh() {
        // Pull-down refresh is off; the list is rebuilt only by the reset in sendComment's success
        // handler.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // While isLoad is set, the gesture is closed at once without a request.
                if (isLoad) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                isLoad = true;
                getCommentList();


                // Closes the load-more footer after 3000 ms whether or not the request has
                // answered, so the indicator cannot spin indefinitely.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                }, 3000);
            }
        });
    }

    //发布评论
    private void sendComment() {
        JSONObject json = new JSONObject();
        try {
            json.put("__sid", BaseApplication.intance.getSessionid());
            json.put("userCode", BaseApplication.intance.getUserCode());
            json.put("commentContent", etCommentInput.getText().toString());
            json.put("comentMode", "az");
            json.put("jobinfoId", getIntent().getStringExtra("jobinfoId"));
        } catch (JSONException e) {
            // A failed put is only printed, and the body is still sent with whatever fields were
            // set.
            e.printStackTrace();
        }
        // The session id travels both inside this JSON body and in the separate parameter map
        // passed with it.
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        HashMap<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("__sid", BaseApplication.intance.getSessionid());
        RetrofitHelper.getApiServer().sendComment(parameterMap, body)
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.show(R.string.personnel_comment_succ);
                        etCommentInput.setText("");
                        SoftInputUtils.hideKeyboard();

                        //重新刷新数据
                        requestGeneration++;
                        isLoad = true;
                        refreshLayout.setNoMoreData(false);
                        pageNo = 0;
                        commentList.clear();
                        adapter.notifyDataSetChanged(commentList);
                        getCommentList();
                    }
                });
    }


    @OnClick(R.id.tv_comment)
    public void onClick() {
        if (!a_2.b(etCommentInput)) {
            sendComment();
        }
    }
}
