/*
 * Shows the current user's team page. initView fills the header from the application singleton and
 * the launching intent, then starts an asynchronous team request. On success that request writes
 * the referrer, invite code and integral count, and calls groupTeam, which builds one or two tabs
 * of member lists on a ViewPager. System status bar flags are switched in onResume, in onDestroy
 * and in showOrHideTop. showOrHideTop needs initView to have run first.
 */
package com.ralsator.wlc.activity.ui.member;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberPagerAdapter;
import com.ralsator.wlc.activity.ui.member.fragment.MemberLowerOneFragment;
import com.ralsator.wlc.activity.ui.member.fragment.MemberLowerTwoFragment;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragmentActivity;
import com.ralsator.wlc.been.GroupInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.view.ViewVisibilityOrGone;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberGroupActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_group_head_icon)
    public ImageView ivGroupHeadIcon;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.tv_group_reference)
    public TextView tvGroupReference;
    @BindView(R.id.tv_group_menber)
    public TextView tvGroupMenber;
    @BindView(R.id.tv_group_code)
    public TextView tvGroupCode;
    @BindView(R.id.tv_member_group_integral_num)
    public TextView tvMemberGroupIntegralNum;
    @BindView(R.id.tab_group)
    public TabLayout tabGroup;
    @BindView(R.id.tab_viewpager)
    public ViewPager tabViewpager;
    @BindView(R.id.rl_group_top)
    public RelativeLayout rlGroupTop;

    /**
     * Created at the end of initView around the top header. showOrHideTop dereferences it, so
     * calling that method earlier would fail.
     */
    public ViewVisibilityOrGone viewVisibilityOrGone;
    public MemberPagerAdapter adapter;
    /**
     * Parallel lists, where entry i of titleList labels the page at fragmentList entry i.
     * groupTeam only appends to them, so it relies on running once per activity.
     */
    public ArrayList<String> titleList = new ArrayList<>();
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null until the team request succeeds. groupTeam reads it, which is why it is called only
     * from onSuccess after this is set.
     */
    public GroupInfo groupInfo;

    @Override
    public int initLayout() {
        return R.layout.activity_member_group;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.member_1);
        // Disk caching is off and the cache key is signed with the stored uploadImg preference, so
        // changing that value makes Glide load the avatar anew. A failed load shows head_icon.
        Glide.with(this).load(BitmapUtils.getIntance().getUserIcon(BaseApplication.intance.getUserUrl()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new ObjectKey(SPUtils.get("uploadImg", "1234"))).error(R.mipmap.head_icon).into(ivGroupHeadIcon);
        tvGroupName.setText(BaseApplication.intance.getUserName());

        // Taken from the launching intent. If the extra is absent, setText receives null and the
        // TextView shows no text.
        String levelName = getIntent().getStringExtra("levelName");
        tvGroupMenber.setText(levelName);
        // Returns at once. The tabs appear only when the request succeeds, and on error the page
        // keeps the header with no tabs.
        getMyTeam();
        viewVisibilityOrGone = new ViewVisibilityOrGone(rlGroupTop);
    }

    @OnClick({R.id.ll_title_back, R.id.rl_group_integral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back:
                finish();
                break;
            case R.id.rl_group_integral:
                // Passes jfCount unchanged from this activity's own intent to the integral screen.
                String jf = getIntent().getStringExtra("jfCount");
                IntentUtils.GoActivityParams(MemberGroupIntegralActivity.class, "jfCount", jf);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On API 23 and above, this sets the light status bar flag that onResume clears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void getMyTeam() {
        // Request parameters are the session id under __sid and the user code, both read from the
        // application singleton.
        HashMap<String, Object> splist = new HashMap<>();
        splist.put("__sid", BaseApplication.intance.getSessionid());
        splist.put("userCode", BaseApplication.intance.getUserCode());
        RetrofitHelper
                .getApiServer()
                .getMyTeam(splist)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getMyTeam(splist), splist))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<GroupInfo>() {
                    @Override
                    public void onSuccess(GroupInfo groupInfo) {
                        MemberGroupActivity.this.groupInfo = groupInfo;
                        // An empty parent invite code shows the platform label instead.
                        if (!StringUtils.isEmpty(groupInfo.getParentInviteCode())) {
                            tvGroupReference.setText(groupInfo.getParentInviteCode());
                        } else {
                            tvGroupReference.setText(getString(R.string.member_group_platform));
                        }
                        tvGroupCode.setText(groupInfo.getInviteCode());
                        // A count of 12 shows as "12" directly followed by the
                        // member_group_integral_tiao text.
                        tvMemberGroupIntegralNum.setText(groupInfo.getIntegralCount() + getString(R.string.member_group_integral_tiao));
                        groupTeam();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }
                });
    }

    /**
     * 开启团队
     */
    private void groupTeam() {
        // When isLimits(2) is true there is one tab titled with getMyTeamCount. Otherwise there
        // are two: with counts 3 and 5, for example, the titles end in "(3)" and "(5)".
        if (BaseApplication.intance.isLimits(2)) {
            titleList.add(getString(R.string.group_member_lower_1) + "(" + groupInfo.getMyTeamCount() + ")");
            fragmentList.add(new MemberLowerOneFragment(groupInfo.getInviteCode()));
        }else {
            titleList.add(getString(R.string.group_member_lower_1) + "(" + groupInfo.getOneCount() + ")");
            fragmentList.add(new MemberLowerOneFragment(groupInfo.getInviteCode()));
            titleList.add(getString(R.string.group_member_lower_2) + "(" + groupInfo.getTwoCount() + ")");
            fragmentList.add(new MemberLowerTwoFragment(groupInfo.getInviteCode()));
        }
        ViewCompat.setElevation(tabGroup, 10);
        // The tabs are linked before the adapter exists, and TabLayout builds its tabs from the
        // adapter once setAdapter runs.
        tabGroup.setupWithViewPager(tabViewpager);
        // A limit of 2 keeps every page alive when there are at most two pages, so switching tabs
        // does not destroy either fragment.
        tabViewpager.setOffscreenPageLimit(2);
        //设置数据
        adapter = new MemberPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        tabViewpager.setAdapter(adapter);
    }

    /**
     * Passes isShow to setCurrentMove and picks matching status bar flags: true uses the flags
     * from onDestroy, and false the flags from onResume.
     */
    public void showOrHideTop(boolean isShow) {
        if (isShow) {
            viewVisibilityOrGone.setCurrentMove(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            viewVisibilityOrGone.setCurrentMove(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

}
