package com.ralsator.wlc.activity.ui.member.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Fragment pages with their tab titles; titleList and fragmentList are index-aligned.
 * It keeps the setUserVisibleHint calls (BEHAVIOR_SET_USER_VISIBLE_HINT), which the page
 * fragments use to load lazily.
 */
public class MemberPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<String> titleList;
    public ArrayList<Fragment> fragmentList;

    public MemberPagerAdapter(@NonNull FragmentManager fm, ArrayList<String> titleList, ArrayList<Fragment> fragmentList) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList != null && position < titleList.size() ? titleList.get(position) : null;
    }
}
