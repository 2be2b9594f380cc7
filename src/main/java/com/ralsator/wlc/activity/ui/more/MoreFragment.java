/*
 * A tab fragment with a horizontal list of three fixed feature cards, a customer entry, a
 * personnel entry gated by BaseApplication.intance.isLimits(0), and a TipView badge for a message
 * count. initView builds the cards and registers the fragment with BaseApplication as the
 * message-count listener, and onDestroyView unregisters it. Each count callback redraws the badge
 * through setChatCount on the UI thread. isPrepared and isVisibleUser together let lazyLoad run
 * once both view setup and visibility have happened, whichever comes last.
 */
package com.ralsator.wlc.activity.ui.more;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;
import com.ralsator.wlc.adapter.PersonnelMoreAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.MoreInfo;
import com.ralsator.wlc.impl.WSMsgCountListener;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.TipView;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment implements PersonnelMoreAdapter.PersonnelMoreListener, WSMsgCountListener {


    public PersonnelMoreAdapter adapter;

    @BindView(R.id.more_find)
    public TextView moreFind;
    @BindView(R.id.rv_more)
    public RecyclerView rvMore;

    @BindView(R.id.tv_tips)
    public TipView tvTips;

    public List<MoreInfo> moreList = new ArrayList<>();

    public boolean isPrepared;
    public boolean isVisibleUser;

    @Override
    public int initLayout() {
        return R.layout.fragment_more;
    }


    @Override
    public void initView() {
        isPrepared = true;
        // If the visibility hint arrived before the views existed, this is where lazyLoad runs.
        if (isVisibleUser) {
            lazyLoad();
        }

        moreList.add(new MoreInfo(R.mipmap.more_driver_icon, R.drawable.more_driver_bg, getString(R.string.more_driver_tip), getString(R.string.more_driver_title)));
        moreList.add(new MoreInfo(R.mipmap.more_school_icon, R.drawable.more_school_bg, getString(R.string.more_school_tip), getString(R.string.more_school_title)));
        moreList.add(new MoreInfo(R.mipmap.more_study_icon, R.drawable.more_study_bg, getString(R.string.more_study_tip), getString(R.string.more_study_title)));


        adapter = new PersonnelMoreAdapter(moreList, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMore.setLayoutManager(manager);
        rvMore.setAdapter(adapter);


        // Registers for count updates and draws the current count right away, so the badge is
        // right before the first callback.
        BaseApplication.intance.setMoreWSMsgCountListener(this);
        BaseApplication.intance.setChatCount(tvTips);
    }


    public void lazyLoad() {


    }

    @Override
    public void onDestroyView() {
        // Unregistering here keeps BaseApplication from calling back into this fragment once its
        // view is destroyed.
        BaseApplication.intance.setMoreWSMsgCountListener(null);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleUser = isVisibleToUser;
        // lazyLoad runs here only if initView has already run; otherwise initView calls it itself.
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
        }
    }


    @OnClick({R.id.ll_customer, R.id.rl_personnel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_customer://客户
                IntentUtils.GoActivity(CustomerHistoryActivity.class);
                break;

            case R.id.rl_personnel://人事
                // MorePersonActivity opens only when isLimits(0) returns true; otherwise a toast
                // is shown and no screen opens.
                if (BaseApplication.intance.isLimits(0)) {
                    IntentUtils.GoActivity(MorePersonActivity.class);
                } else {
                    ToastUtils.show(R.string.personnel_no_resume_limits);
                }
                break;
        }
    }

    @Override
    public void onPersonnelMoreClick(int position) {
        ToastUtils.show(R.string.more_development);
    }


    @Override
    public void onWSMsgCountListener(int count) {
        // The count argument is not used: the badge is read again through setChatCount. That call
        // is posted to the UI thread of BaseApplication.activity, so the view is changed on the
        // main thread.
        BaseApplication.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseApplication.intance.setChatCount(tvTips);
            }
        });
    }
}
