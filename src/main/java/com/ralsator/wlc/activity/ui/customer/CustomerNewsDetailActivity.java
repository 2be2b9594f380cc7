/*
 * Shows one news item passed in under "msg" and, when its state is 0, reports it as read to the
 * server. The title, time and body come from the item's push message. A link to the job detail
 * appears only when that message carries a job id. The read request ignores its reply on success
 * and only shows a toast on failure.
 */
package com.ralsator.wlc.activity.ui.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.NewsListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CustomerNewsDetailActivity extends BaseActivity {


    @BindView(R.id.tv_news_title)
    public TextView tvNewsTitle;
    @BindView(R.id.tv_news_time)
    public TextView tvNewsTime;
    @BindView(R.id.tv_news_content)
    public TextView tvNewsContent;
    @BindView(R.id.tv_news_detail)
    public TextView tvNewsDetail;

    public NewsListInfo.NewsInfo newsInfo;

    @Override
    public void initView() {
        setTitle(R.string.personnel_news_detail_title);
        // When the extra is absent, this yields null and every view stays as the layout defines
        // it.
        newsInfo = (NewsListInfo.NewsInfo) getIntent().getSerializableExtra("msg");
        if (newsInfo != null && newsInfo.getMsgPush() != null) {
            tvNewsTitle.setText(newsInfo.getMsgPush().getMsgTitle());
            tvNewsTime.setText(newsInfo.getCreateDate());
            // Prefixes the message body with the kg string resource.
            tvNewsContent.setText(getString(R.string.kg) + newsInfo.getMsgPush().getMsgBody());
            // The link's visibility is left as the layout sets it unless a non-empty job id is
            // present.
            if (!StringUtils.isEmpty(newsInfo.getMsgPush().getJobId())) {
                tvNewsDetail.setVisibility(View.VISIBLE);
            }
            // Only state 0 triggers the read request, so opening an item with any other state
            // sends nothing.
            if (newsInfo.getState() == 0) {
                setNewsRead();
            }
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_customer_news_detail;
    }

    @OnClick(R.id.tv_news_detail)
    public void onClick() {
        if (newsInfo != null)
            IntentUtils.GoActivityParams(PersonnelJobDetailActivity.class, "jobId", newsInfo.getMsgPush().getJobId());
    }

    private void setNewsRead() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("user.userCode", BaseApplication.intance.getUserCode());
        // id tells the server which item to mark as read. The session and user code identify the
        // caller, as in the list request.
        params.put("id", newsInfo.getId());
        RetrofitHelper
                .getApiServer()
                .setNewsRead(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().setNewsRead(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // onErrorToast only shows the error, with no retry, so an item that fails
                        // to be marked read stays unread until it is opened again.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }
}
