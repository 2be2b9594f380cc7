/*
 * Hosts five tab fragments in R.id.fl_main and switches by hiding the shown one and showing the
 * chosen one, adding each fragment only the first time. fragments and tabs are index-aligned lists
 * (0 personnel, 1 record, 2 more, 3 member, 4 resume), and current holds the shown index. Startup
 * opens tab 0, stores a last known device location in the application and tries an automatic login
 * when none is active. It also shows the agreement dialog while the stored flag is false. Every
 * tab but 0 needs a login, and tab 4 also needs isLimits(0) to be true.
 */
package com.ralsator.wlc.activity;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDLocation;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.MemberFragment;
import com.ralsator.wlc.activity.ui.more.MoreFragment;
import com.ralsator.wlc.activity.ui.more.ResumeFragment;
import com.ralsator.wlc.activity.ui.personnel.PersonnelFragment;
import com.ralsator.wlc.activity.ui.record.RecordFragment;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragmentActivity;
import com.ralsator.wlc.been.WeChatLoginInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DialogUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 主页：找工作、记工时、更多、我的、人才 五个标签，切换时显示/隐藏
 */
public class MainActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_tab_personnel)
    public TextView tvTabPersonnel;
    @BindView(R.id.tv_tab_record)
    public TextView tvTabRecord;
    @BindView(R.id.tv_tab_more)
    public TextView tvTabMore;
    @BindView(R.id.tv_tab_member)
    public TextView tvTabMember;
    @BindView(R.id.tv_tab_resume)
    public TextView tvTabResume;

    public List<Fragment> fragments = new ArrayList<>();
    public List<TextView> tabs = new ArrayList<>();
    /**
     * -1 makes the first showTab skip the hide step, as nothing is shown yet.
     */
    public int current = -1;

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        fragments.add(new PersonnelFragment());
        fragments.add(new RecordFragment());
        fragments.add(new MoreFragment());
        fragments.add(new MemberFragment());
        tabs.add(tvTabPersonnel);
        tabs.add(tvTabRecord);
        tabs.add(tvTabMore);
        tabs.add(tvTabMember);
        // Resume is added last to both lists, so it has index 4 in each, matching the check in
        // showTab.
        fragments.add(new ResumeFragment());
        tabs.add(tvTabResume);
        // 每个标签在第一次打开时才加入（它一创建就加载自己的数据）
        showTab(0);
        location();
        reLogin();
        // 未同意隐私协议时弹出协议
        if (!(Boolean) SPUtils.get("isAgreement", false)) {
            View root = findViewById(R.id.fl_main);
            // Posted so the dialog opens after initView returns, with the root view passed as its
            // anchor.
            root.post(() -> DialogUtils.getInstance().showAgreementView(this, root));
        }
    }

    /**
     * 显示第 index 个标签，未登录时记工时、更多、我的先去登录
     */
    public void showTab(int index) {
        // Checked before anything changes, so without a login the screen stays on its current tab
        // and LoginActivity opens instead.
        if (index != 0 && !BaseApplication.intance.isLogin()) {
            IntentUtils.GoActivity(LoginActivity.class);
            return;
        }
        // 人才标签与“更多”里的人才库一样，需要查看简历的权限
        if (index == 4 && !BaseApplication.intance.isLimits(0)) {
            ToastUtils.show(R.string.personnel_no_resume_limits);
            return;
        }
        // Placed after the checks, so re-tapping the shown tab does nothing, not even restyling.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        // Added only once; later switches only hide and show, so each fragment keeps its views and
        // state.
        if (!fragments.get(index).isAdded()) {
            transaction.add(R.id.fl_main, fragments.get(index));
        }
        // commitNow applies the change at once, so the fragment state matches current when this
        // method returns.
        transaction.show(fragments.get(index)).commitNow();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
            // Example: showTab(2) selects tvTabMore in job_type colour and sets the other four
            // tabs to heise_9.
            tabs.get(i).setTextColor(getResources().getColor(i == index ? R.color.job_type : R.color.heise_9));
        }
        current = index;
    }

    @OnClick({R.id.tv_tab_personnel, R.id.tv_tab_record, R.id.tv_tab_more, R.id.tv_tab_member, R.id.tv_tab_resume})
    public void onClick(View view) {
        // Works because tabs holds the clicked views in the same order as fragments.
        showTab(tabs.indexOf(view));
    }

    /**
     * 从登录页返回（isLogin=unLogin）时回到首页
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The empty check covers an intent arriving before initView filled the lists; tab 0 needs
        // no login, so this switch passes the login check.
        if ("unLogin".equals(intent.getStringExtra("isLogin")) && !fragments.isEmpty()) {
            showTab(0);
        }
    }

    /**
     * 用保存的账号自动登录
     */
    private void reLogin() {
        Observable<WeChatLoginInfo> login = RetrofitHelper.reLogin();
        // reLogin is called before the check, but the request is subscribed only when no login is
        // active and an observable was returned.
        if (BaseApplication.intance.isLogin() || login == null) {
            return;
        }
        login.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WeChatLoginInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failure only goes to onErrorToast and leaves the login state untouched.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(WeChatLoginInfo info) {
                        BaseApplication.intance.updateLoginInfo(info);
                    }
                });
    }

    /**
     * 最近一次的定位
     */
    private void location() {
        try {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // getProviders(true) lists enabled providers only; the first with a last known fix
            // wins and the method returns.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    // Only latitude and longitude are copied into the BDLocation the application
                    // keeps.
                    BDLocation bdLocation = new BDLocation();
                    bdLocation.setLatitude(location.getLatitude());
                    bdLocation.setLongitude(location.getLongitude());
                    BaseApplication.intance.setMyLocation(bdLocation);
                    return;
                }
            }
        } catch (SecurityException e) {
            // Thrown without location permission; the application's stored location then stays as
            // it was.
            e.printStackTrace();
        }
    }
}
