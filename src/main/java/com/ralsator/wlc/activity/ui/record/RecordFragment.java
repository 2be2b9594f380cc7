/*
 * Shows three record pages, normal, total and hourly, in a pager under a TabLayout with custom tab
 * views. A small image in each tab marks the selected one. The titles and fragments are created
 * and the tabs built only on the first lazyLoad, which runs from initView and again whenever the
 * fragment is shown. The fragment also registers as the application's message-count listener to
 * keep the tip view current, and it sets the window's system UI flags on load and resets them in
 * onDestroy.
 */
package com.ralsator.wlc.activity.ui.record;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;
import com.ralsator.wlc.activity.ui.member.adapter.MemberPagerAdapter;
import com.ralsator.wlc.activity.ui.record.fragment.HourFragment;
import com.ralsator.wlc.activity.ui.record.fragment.NormalFragment;
import com.ralsator.wlc.activity.ui.record.fragment.TotalFragment;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.impl.WSMsgCountListener;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.view.NoScrollViewPager;
import com.ralsator.wlc.view.TipView;

import java.util.ArrayList;

public class RecordFragment extends BaseFragment implements WSMsgCountListener {

    @BindView(R.id.tv_tips)
    public TipView tvTips;
    @BindView(R.id.tl_record)
    public TabLayout tlRecord;
    @BindView(R.id.vp_record)
    public NoScrollViewPager vpRecord;
    /**
     * Parallel to recordFragmentList: the title at index i labels the fragment at index i. Both
     * lists are filled only by initData.
     */
    public ArrayList<String> recordTitleList = new ArrayList<String>();
    public ArrayList<Fragment> recordFragmentList = new ArrayList<Fragment>();
    public MemberPagerAdapter adapter;

    /**
     * The order of the adds sets the tab order, and both lists must grow in the same order.
     */
    private void initData() {
        recordTitleList.add(getString(R.string.record_normal_money));
        recordTitleList.add(getString(R.string.record_total_money));
        recordTitleList.add(getString(R.string.record_time_money));

        recordFragmentList.add(NormalFragment.newIntance());
        recordFragmentList.add(TotalFragment.newIntance());
        recordFragmentList.add(HourFragment.newIntance());
    }

    private void setTabFragment() {
        //给ViewPager设置adapter
        adapter = new MemberPagerAdapter(getChildFragmentManager(),
                recordTitleList, recordFragmentList);
        vpRecord.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page's fragment alive while switching tabs.
        vpRecord.setOffscreenPageLimit(3);
        // 为每个标题添加自定义Tab
        for (int i = 0; i < recordTitleList.size(); i++) {
            //新建Tab
            TabLayout.Tab tab = tlRecord.newTab();
            //设置CustomView
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
            //判断是不是第一个tab进行处理
            if (i == 0) {
                // The selection listeners are added only after this loop, so selecting the first
                // tab here fires no callback. Its indicator therefore has to be made visible by
                // hand.
                ImageView ivTab = tab.getCustomView().findViewById(R.id.iv_tab);
                ivTab.setVisibility(View.VISIBLE);
                tlRecord.addTab(tab, i, true);
            } else {
                tlRecord.addTab(tab, i, false);
            }
        }
        vpRecord.setCurrentItem(0);
        // 将TabLayout与ViewPager绑定
        vpRecord.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlRecord));
        tlRecord.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpRecord));

        // A third listener shows or hides the indicator image. On selection it also gives that
        // page's fragment a new arguments bundle holding the tab index under "item".
        tlRecord.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ImageView tabSelectLine = tab.getCustomView().findViewById(R.id.iv_tab);
                tabSelectLine.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putInt("item", tab.getPosition());
                recordFragmentList.get(tab.getPosition()).setArguments(bundle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView tabSelectLine = tab.getCustomView().findViewById(R.id.iv_tab);
                tabSelectLine.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public View getTabView(int i) {
        // Starts the indicator as INVISIBLE rather than GONE, so it keeps its space and the tab
        // does not change size when the indicator is toggled.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_record_layout, null);
        ImageView tabSelectLine = view.findViewById(R.id.iv_tab);
        TextView txt_tab = (TextView) view.findViewById(R.id.tv_tab);
        tabSelectLine.setVisibility(View.INVISIBLE);
        txt_tab.setText(recordTitleList.get(i));
        return view;
    }

    @Override
    public void initView() {

        lazyLoad();
        // Registers after the first load. From then on, count changes reach onWSMsgCountListener,
        // and the tip view is filled once right away.
        BaseApplication.intance.setRecordWSMsgCountListener(this);
        BaseApplication.intance.setChatCount(tvTips);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_record;
    }

    /**
     * Safe to call many times. The lists are filled only while both are empty, and the tabs are
     * built only while adapter is null. Later calls only reapply the window flags and
     * setScanScroll(false).
     */
    public void lazyLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        vpRecord.setScanScroll(false);
        if (recordTitleList.size() == 0 && recordFragmentList.size() == 0) {
            initData();
        }
        if (adapter == null) {
            setTabFragment();
        }
    }

    @OnClick({R.id.ll_customer, R.id.tv_record_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_customer:
                IntentUtils.GoActivity(CustomerHistoryActivity.class);
                break;
            case R.id.tv_record_rule:
                IntentUtils.GoActivity(RecordRuleActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.intance.setRecordWSMsgCountListener(null);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the check for M before
        // restoring the flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Shown again after a hide transaction, lazyLoad reapplies the window flags this page uses.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    /**
     * The count argument is not used: the tip view is refreshed from the application's own state.
     * The work is posted to the main thread through BaseApplication.activity, because views may
     * only be changed there.
     */
    @Override
    public void onWSMsgCountListener(int count) {
        BaseApplication.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseApplication.intance.setChatCount(tvTips);
            }
        });
    }
}
