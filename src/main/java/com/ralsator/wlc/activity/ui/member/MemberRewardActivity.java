/*
 * Shows two reward pages, reward detail and cash detail, in a ViewPager with custom tabs whose
 * marker icon is visible only on the selected tab. initView builds paired title and fragment
 * lists, gives them to MemberPagerAdapter, adds one custom tab per title, and links pager and tabs
 * in both directions. Selecting a tab also stores its position under "item" in that page's
 * fragment arguments.
 */
package com.ralsator.wlc.activity.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberPagerAdapter;
import com.ralsator.wlc.activity.ui.member.fragment.MemberCashDetailFragment;
import com.ralsator.wlc.activity.ui.member.fragment.MemberRewardDetailFragment;
import com.ralsator.wlc.app.BaseFragmentActivity;

import java.util.ArrayList;

public class MemberRewardActivity extends BaseFragmentActivity {

  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.lab_layout)
  public TabLayout labLayout;
  @BindView(R.id.vp_reward)
  public ViewPager vpReward;
  public ArrayList<String> titleList = new ArrayList<>();
  public ArrayList<Fragment> fragmentList = new ArrayList<>();
  public MemberPagerAdapter adapter;

  /**
   * titleList must already hold an entry for position. The icon starts INVISIBLE rather than GONE,
   * so it keeps its space and the text does not shift when the icon appears.
   */
  public View getTabView(int position) {
    View view = LayoutInflater.from(this).inflate(R.layout.tab_reward_layout, null);
    ImageView ivTab = view.findViewById(R.id.iv_tab);
    TextView tvTab = view.findViewById(R.id.tv_tab);
    ivTab.setVisibility(View.INVISIBLE);
    tvTab.setText(titleList.get(position));
    return view;
  }

  @Override
  public int initLayout() {
    return R.layout.activity_member_reward;
  }

  @Override
  public void initView() {
    tvTitle.setText(R.string.reward_title);

    // Titles and fragments are added in pairs, so index i in one list matches index i in the
    // other.
    titleList.add(getString(R.string.reward_title_1));
    fragmentList.add(new MemberRewardDetailFragment());
    titleList.add(getString(R.string.reward_title_2));
    fragmentList.add(new MemberCashDetailFragment());
    adapter = new MemberPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
    vpReward.setAdapter(adapter);
    // A limit of 3 is larger than the two pages, so both fragments stay alive while switching.
    vpReward.setOffscreenPageLimit(3);
    for (int i = 0; i < titleList.size(); i++) {
      TabLayout.Tab tab = labLayout.newTab();
      if (tab != null) {
        tab.setCustomView(getTabView(i));
      }
      // The first tab is added selected and its icon is shown by hand, because the tab listener
      // below is attached only after this loop and never sees that initial selection.
      if (i == 0) {
        ((ImageView) tab.getCustomView().findViewById(R.id.iv_tab)).setVisibility(View.VISIBLE);
        labLayout.addTab(tab, i, true);
      } else {
        labLayout.addTab(tab, i, false);
      }
    }
    vpReward.setCurrentItem(0);
    // The page listener moves the tab indicator on swipes, and the tab listener moves the pager on
    // taps, which keeps the two in step.
    vpReward.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(labLayout));
    labLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpReward));
    labLayout.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            // 选中Tab
            ((ImageView) tab.getCustomView().findViewById(R.id.iv_tab)).setVisibility(View.VISIBLE);
            // A fresh Bundle replaces the fragment's arguments each time its tab is selected.
            Bundle bundle = new Bundle();
            bundle.putInt("item", tab.getPosition());
            fragmentList.get(tab.getPosition()).setArguments(bundle);
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {
            // 未选中Tab
            ((ImageView) tab.getCustomView().findViewById(R.id.iv_tab))
                .setVisibility(View.INVISIBLE);
          }

          @Override
          public void onTabReselected(TabLayout.Tab tab) {
            // 已经选中的Tab重新被点击
          }
        });
  }

  @OnClick({R.id.ll_title_back})
  public void onClick() {
    finish();
  }
}
