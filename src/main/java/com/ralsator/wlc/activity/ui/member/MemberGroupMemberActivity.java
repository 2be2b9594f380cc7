/*
 * Shows the lower-level members of a group in tabbed pages, building the tab titles and fragments
 * from intent extras. initView reads the invite code and counts. Depending on
 * BaseApplication.intance.isLimits(2), it adds either a single tab counted with dlCount or two
 * tabs counted with oneCount and twoCount, and each fragment receives inviteCode. titleList and
 * fragmentList are filled in matching order before the pager adapter is created, so index i of one
 * belongs to index i of the other.
 */
package com.ralsator.wlc.activity.ui.member;

import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberPagerAdapter;
import com.ralsator.wlc.activity.ui.member.fragment.MemberLowerOneFragment;
import com.ralsator.wlc.activity.ui.member.fragment.MemberLowerTwoFragment;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragmentActivity;

import java.util.ArrayList;

/**
 * 分组详情 -- 会员下级
 * */
public class MemberGroupMemberActivity extends BaseFragmentActivity {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public ArrayList<String> titleList = new ArrayList<>();
    public ArrayList<Fragment> fragmentList = new ArrayList<>();        //fragment集合
    public MemberPagerAdapter adapter;

    public String inviteCode = "";
    public String oneCount = "";
    public String twoCount = "";
    public String dlCount = "";

    @Override
    public int initLayout() {
        return R.layout.activity_member_group_member;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.group_member_lower_title);
        inviteCode = getIntent().getStringExtra("inviteCode");
        oneCount = getIntent().getStringExtra("oneCount");
        twoCount = getIntent().getStringExtra("twoCount");
        dlCount = getIntent().getStringExtra("dlCount");

        // When isLimits(2) is true only the first-level fragment is shown, and its count comes
        // from dlCount instead of oneCount.
        if (BaseApplication.intance.isLimits(2)) {
            // A title is the string resource followed by the count in parentheses, such as the
            // label then "(12)" for a dlCount of "12"; a missing extra is concatenated as "null".
            titleList.add(getString(R.string.group_member_lower_1) + "(" + dlCount + ")");
            fragmentList.add(new MemberLowerOneFragment(inviteCode));
        } else {
            titleList.add(getString(R.string.group_member_lower_1) + "(" + oneCount + ")");
            fragmentList.add(new MemberLowerOneFragment(inviteCode));
            titleList.add(getString(R.string.group_member_lower_2) + "(" + twoCount + ")");
            fragmentList.add(new MemberLowerTwoFragment(inviteCode));
        }

        ViewCompat.setElevation(tabLayout, 10);
        // The tabs take their labels from the pager adapter once it is set below.
        tabLayout.setupWithViewPager(viewPager);
        // Keeps up to two pages on each side alive, so with at most two tabs both fragments stay
        // in memory.
        viewPager.setOffscreenPageLimit(2);
        adapter = new MemberPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(adapter);
    }

    @OnClick({R.id.ll_title_back})
    public void onClick() {
        finish();
    }
}
