/*
 * Runs a three-tab search screen: a TabLayout drives a pager with no swiping that holds job,
 * company and followed-company fragments, and a keyword box and a city picker feed a search into
 * whichever tab is selected. initView reads the starting tab, fills the title and fragment lists
 * in matching order, builds the tabs, then attaches the input listeners. The fields searchName,
 * cityCode and fragmetId carry state between the listeners, the city-picker round trip and
 * goFragment. goFragment casts the fragment at the selected position to its concrete class and
 * calls searchWork with the current city and keyword.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberPagerAdapter;
import com.ralsator.wlc.activity.ui.personnel.fragment.CompanyAllFragment;
import com.ralsator.wlc.activity.ui.personnel.fragment.FollowAllCompanyFragment;
import com.ralsator.wlc.activity.ui.personnel.fragment.WorkAllFragment;
import com.ralsator.wlc.app.BaseFragmentActivity;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.view.NoScrollViewPager;

import java.util.ArrayList;

public class FindWorkAllActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_city_list_job)
    public TextView tvCityList;//城市
    @BindView(R.id.et_city_list_search_job)
    public EditText etCityListSearchJob;
    @BindView(R.id.tl_find_work)
    public TabLayout tlFindWork;
    @BindView(R.id.vp_find_work)
    public NoScrollViewPager vpFindWork;

    /**
     * Both lists are index-aligned, so position i in each is tab i. The casts in goFragment depend
     * on the order job, company, follow.
     */
    public ArrayList<String> workTitleList = new ArrayList<>();
    public ArrayList<Fragment> workFragmentList = new ArrayList<>();
    public MemberPagerAdapter adapter;

    /**
     * Index of the selected tab. It starts from the "findworkType" extra and changes only when the
     * user selects a different tab.
     */
    public int fragmetId = 0;

    public String searchName = "";//搜索关键词
    /**
     * Cleared whenever the user switches tabs, so a city filter applies only to the tab it was
     * picked on.
     */
    public String cityCode = "";//城市代码
    public String cityName = "";//城市名

    private void addListener(){
        etCityListSearchJob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps searchName in step with every edit, untrimmed, and resets it to "" when
                // the box is emptied. The keyboard search path below stores a trimmed copy
                // instead.
                if(s == null || s.length() == 0){
                    searchName = "";
                }else{
                    searchName = s.toString();
                }
            }
        });

        etCityListSearchJob.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true. Any other
                // action returns false so the default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if(v == null || StringUtils.isEmpty(v.getText().toString())){
                            searchName = "";
                        }else{
                            searchName = etCityListSearchJob.getText().toString().trim();
                        }
                        goFragment();
                        SoftInputUtils.hideKeyboard();
                        return true;
                }
                return false;
            }

        });
    }

    private void goFragment() {
        // Reads the position from the TabLayout rather than trusting fragmetId, so the search goes
        // to the visible tab. Index 0 maps to WorkAllFragment and 1 to CompanyAllFragment; any
        // other value falls to the FollowAllCompanyFragment cast, so 2 searches the follow tab.
        fragmetId = tlFindWork.getSelectedTabPosition();
        if(fragmetId == 0){
            ((WorkAllFragment)workFragmentList.get(fragmetId)).searchWork(cityCode,searchName);
        }else if(fragmetId == 1){
            ((CompanyAllFragment)workFragmentList.get(fragmetId)).searchWork(cityCode,searchName);
        }else{
            ((FollowAllCompanyFragment)workFragmentList.get(fragmetId)).searchWork(cityCode,searchName);
        }
    }

    private void initData(){
        workTitleList.add(getString(R.string.personnel_hot_all_job));
        workTitleList.add(getString(R.string.personnel_hot_all_company));
        workTitleList.add(getString(R.string.personnel_hot_follow));

        // Added in the same order as the titles above, so tab i shows title i over fragment i.
        workFragmentList.add(WorkAllFragment.newIntance());
        workFragmentList.add(CompanyAllFragment.newIntance());
        workFragmentList.add(FollowAllCompanyFragment.newIntance());
    }

    private void setTabFragment(){
        adapter = new MemberPagerAdapter(getSupportFragmentManager(), workTitleList, workFragmentList);
        vpFindWork.setScanScroll(false);
        vpFindWork.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so each fragment keeps its state and arguments
        // across tab switches.
        vpFindWork.setOffscreenPageLimit(3);
        for (int i = 0; i < workTitleList.size(); i++) {
            TabLayout.Tab tab = tlFindWork.newTab();
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
            // Only the starting tab is added as selected and has its indicator icon shown. For
            // example, findworkType 1 opens on the company tab. The selection listeners are not
            // attached yet, so this initial selection neither clears the city nor moves the pager.
            if (i == fragmetId) {
                ImageView ivTab = tab.getCustomView().findViewById(R.id.iv_tab);
                ivTab.setVisibility(View.VISIBLE);
                tlFindWork.addTab(tab, i, true);
            } else {
                tlFindWork.addTab(tab, i, false);
            }
        }
        // The pager is moved by hand because the tab-pager sync listeners are only added on the
        // next lines.
        vpFindWork.setCurrentItem(fragmetId);
        // These two listeners link both ways: a page change moves the tab, and selecting a tab
        // moves the pager.
        vpFindWork.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlFindWork));
        tlFindWork.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpFindWork));
        tlFindWork.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The city is cleared and its label reset only on a real change of tab. Going from
                // tab 0 to tab 2 wipes the city, but the keyword is kept.
                if(fragmetId != tlFindWork.getSelectedTabPosition()){
                    fragmetId = tlFindWork.getSelectedTabPosition();
                    cityCode = "";
                    tvCityList.setText(R.string.personnel_country);
                }
                ImageView ivTab = tab.getCustomView().findViewById(R.id.iv_tab);
                ivTab.setVisibility(View.VISIBLE);

                // Passes the current city and keyword to the newly selected fragment as arguments.
                // No search is started here.
                Bundle bundle = new Bundle();
                bundle.putString("cityCode",cityCode);
                bundle.putString("searchName",searchName);
                workFragmentList.get(tab.getPosition()).setArguments(bundle);
                SoftInputUtils.hideKeyboard();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Hides the indicator of the tab losing selection, pairing with the VISIBLE set in
                // onTabSelected.
                ImageView ivTab = tab.getCustomView().findViewById(R.id.iv_tab);
                ivTab.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public View getTabView(int position) {
        // Inflated without a parent. The indicator starts invisible, and setTabFragment shows it
        // only on the selected tab.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_record_layout, null);
        ImageView ivTab = (ImageView) view.findViewById(R.id.iv_tab);
        TextView tvTab = (TextView) view.findViewById(R.id.tv_tab);
        ivTab.setVisibility(View.INVISIBLE);
        tvTab.setText(workTitleList.get(position));
        return view;
    }

    @Override
    public void initView() {
        // Must be read before setTabFragment, which uses fragmetId to choose the initial tab; it
        // defaults to 0 (jobs).
        fragmetId = getIntent().getIntExtra("findworkType",0);
        initData();
        setTabFragment();
        addListener();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_find_work_all;
    }

    /**
     * Back first closes the soft keyboard if it is showing and finishes only when the keyboard is
     * hidden. The city label opens PersonnelCityJobActivity under request 11011 with the current
     * city and tab. The search button searches the current tab with searchName as kept by the text
     * watcher.
     */
    @OnClick({R.id.ll_title_back, R.id.tv_city_list_job,R.id.tv_job_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back:
                if(SoftInputUtils.isSoftShowing(this)){
                    SoftInputUtils.hideKeyboard();
                }else{
                    finish();
                }
                break;
            case R.id.tv_city_list_job:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFindAll",true);
                bundle.putString("cityCode",cityCode);
                bundle.putInt("fragmetId",fragmetId);
                IntentUtils.GoActivityOnResult(PersonnelCityJobActivity.class,bundle,11011);
                break;
            case R.id.tv_job_search:
                goFragment();
                SoftInputUtils.hideKeyboard();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null){
            // Handles only request 11011 answered with result 11012. The label changes only for a
            // non-empty name, but cityCode is taken as returned, then the current tab is searched
            // again.
            if(requestCode == 11011 && resultCode == 11012){
                cityCode = data.getStringExtra("cityCode");
                cityName = data.getStringExtra("cityName");
                if(!StringUtils.isEmpty(cityName)){
                    tvCityList.setText(cityName);
                }
                goFragment();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is a one-shot check: the extra is removed once handled, so later resumes on the
        // same Intent do not repeat the city search.
        if(getIntent().getBooleanExtra("isFindWorkView",false)){
            getIntent().removeExtra("isFindWorkView");
            cityCode = getIntent().getStringExtra("cityCode");
            cityName = getIntent().getStringExtra("cityName");
            if(!StringUtils.isEmpty(cityName)){
                tvCityList.setText(cityName);
            }
            goFragment();
        }
    }
}
