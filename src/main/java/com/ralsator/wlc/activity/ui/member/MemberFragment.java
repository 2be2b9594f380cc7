/*
 * Shows the member tab: the user's name, avatar, points, level and balance, plus rows that open
 * the member screens. initView and a return to visibility both run lazyLoad, which sets the status
 * bar, decides which rows to show, starts a member-info request and refreshes the profile views
 * from app state. The member-info request is shared by lazyLoad and onResume and guarded by
 * isLoad, so only one runs at a time; its result is stored in memberUserInfoInfo and later read
 * when building bundles. Cash, payroll and borrow taps first run an identity check through
 * getIdentify and open their screen only if that check passes. onDestroy switches the status bar
 * to its light mode.
 */
package com.ralsator.wlc.activity.ui.member;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;
import com.ralsator.wlc.activity.ui.customer.CustomerNewsActivity;
import com.ralsator.wlc.activity.ui.member.resume.ResumeTypeActivity;
import com.ralsator.wlc.activity.ui.member.setting.SettingActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelEntryPlatformActivity;
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.IdentifyInfo;
import com.ralsator.wlc.been.MemberUserInfoInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.DialogUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MemberFragment extends BaseFragment {
    @BindView(R.id.tv_member_title)
    public TextView tvMemberTitle;
    @BindView(R.id.iv_head_icon)
    public ImageView ivHeadIcon;
    @BindView(R.id.tv_member_name)
    public TextView tvMemberName;
    @BindView(R.id.rl_member_resume)
    public RelativeLayout rlMemberResume;
    @BindView(R.id.tv_member_cash)
    public TextView tvMemberCash;
    @BindView(R.id.tv_my_company)
    public TextView tvMyCompany;
    @BindView(R.id.tv_member_jf)
    public TextView tvMemberJf;
    @BindView(R.id.tv_member_money)
    public TextView tvMemberMoney;
    @BindView(R.id.tv_member_level)
    public TextView tvMemberLevel;
    @BindView(R.id.rl_member_company_resume)
    public RelativeLayout rlMemberCompanyResume;
    @BindView(R.id.rl_member_borrow)
    public RelativeLayout rlMemberBorrow;
    @BindView(R.id.rl_member_borrow_confirm)
    public RelativeLayout rlMemberBorrowConfirm;
    @BindView(R.id.rl_member_payroll)
    public RelativeLayout rlMemberPayroll;

    /**
     * Last successful member-info response; it stays null until the first one arrives, so the
     * bundles built from it may lack their keys.
     */
    public MemberUserInfoInfo memberUserInfoInfo;
    /**
     * True while a member-info request is in flight; it is reset on both success and error, so a
     * failed load can be retried.
     */
    public boolean isLoad = false;

    @Override
    public int initLayout() {
        return R.layout.fragment_member;
    }

    @Override
    public void initView() {
        tvMemberTitle.setText(R.string.member_title);
        lazyLoad();
    }

    public void lazyLoad() {
        // Lays content out under the status bar, but only on API 23 and newer, and only while the
        // fragment is attached to an activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null) {
                //沉浸式状态栏
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }
        // This row is only ever made visible here and never hidden again, so once shown it stays
        // shown for the life of the view.
        if (BaseApplication.intance.isLimits(1)) {
            rlMemberBorrowConfirm.setVisibility(View.VISIBLE);
        }
        // updateView runs at once with data cached in the app, and it runs again when the
        // member-info response arrives.
        getMemberUserInfo();
        updateView();
    }

    @OnClick({R.id.tv_member_reward, R.id.tv_member_sign, R.id.rl_member_school, R.id.rl_member_friend,
            R.id.rl_member_payroll, R.id.rl_member_borrow_confirm, R.id.rl_member_borrow, R.id.rl_member_group,
            R.id.rl_member_new, R.id.rl_member_kf, R.id.rl_member_resume, R.id.rl_member_company_resume,
            2131296666, 2131296808, R.id.rl_member_bm_list, R.id.tv_my_company, R.id.tv_member_cash})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_member_cash:
                // The button stays disabled until getIdentify's observer turns it back on in
                // onError or onSuccess, so a second tap cannot start another check.
                tvMemberCash.setEnabled(false);
                getIdentify(1);
                break;
            case R.id.tv_member_reward:
                IntentUtils.GoActivity(MemberRewardActivity.class);
                break;
            case R.id.tv_member_sign:
                IntentUtils.GoActivity(MemberSignActivity.class);
                break;
            case R.id.rl_member_school:
                IntentUtils.GoActivity(MemberSchoolActivity.class);
                break;
            case R.id.rl_member_friend:
                IntentUtils.GoActivity(MemberInviteFriendsActivity.class);
                break;
            case R.id.rl_member_kf:
                IntentUtils.GoActivity(CustomerHistoryActivity.class);
                break;
            case R.id.rl_member_new:
                IntentUtils.GoActivity(CustomerNewsActivity.class);
                break;
            case R.id.rl_member_group:
                // If member info has not loaded yet, the bundle is passed along empty.
                bundle = new Bundle();
                if (memberUserInfoInfo != null) {
                    bundle.putString("levelName", memberUserInfoInfo.getLevelName());
                    bundle.putString("jfCount", "" + memberUserInfoInfo.getIntegralCount());
                }
                IntentUtils.GoActivityBundle(MemberGroupActivity.class, bundle);
                break;
            case R.id.rl_member_bm_list:
                IntentUtils.GoActivity(MemberBMListActivity.class);
                break;
            case R.id.rl_member_resume:
                IntentUtils.GoActivity(ResumeTypeActivity.class);
                break;
            case R.id.ll_member_right:
                IntentUtils.GoActivity(SettingActivity.class);
                break;
            case R.id.rl_member_company_resume:
                break;
            case R.id.rl_member_borrow:
                getIdentify(3);
                break;
            case R.id.rl_member_payroll:
                getIdentify(2);
                break;
            case R.id.rl_member_borrow_confirm:
                IntentUtils.GoActivity(MemberBorrowComfirmListActivity.class);
                break;
            case R.id.tv_my_company:
                // Permission 4 opens the company screen as a user with an empty company id;
                // without it the user goes to the entry-platform screen.
                if (BaseApplication.intance.isLimits(4)) {
                    bundle = new Bundle();
                    bundle.putString("roleType", "user");
                    bundle.putString("companyId", "");
                    IntentUtils.GoActivityBundle(CompanyActivity.class, bundle);
                } else {
                    IntentUtils.GoActivity(PersonnelEntryPlatformActivity.class);
                }
                break;

        }
    }

    /**
     * type selects the screen opened after a passing check: 1 is cash, 2 is payroll and 3 is the
     * borrow list. The request sends the session id and user code; on error it resumes with a
     * token-refresh-and-retry of the same request built from the same map. A progress bar covers
     * the whole call, and callbacks run on the main thread so they can touch views.
     */
    private void getIdentify(final int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        RetrofitHelper.getApiServer().getIdentify(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getIdentify(map), map))
                .compose(ProgressUtils.applyProgressBar(getActivity()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<IdentifyInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        // The button is re-enabled on failure as well as on success, whichever
                        // type started the check.
                        tvMemberCash.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(IdentifyInfo info) {
                        // Only state "2" passes. For example, type 3 with state "2" opens
                        // MemberBorrowListActivity; any other state shows the identify dialog,
                        // anchored on tvMemberMoney, with the returned info.
                        if ("2".equals(info.getState())) {
                            if (1 == type) {
                                Bundle bundle = new Bundle();
                                if (memberUserInfoInfo != null) {
                                    // The cashable amount is the same bounty count shown in
                                    // tvMemberMoney, and the fee is passed along with it.
                                    bundle.putDouble("canCashMoney", memberUserInfoInfo.getBountyCount());
                                    bundle.putDouble("poundage", memberUserInfoInfo.getPoundage());
                                }
                                IntentUtils.GoActivityBundle(MemberCashActivity.class, bundle);
                            } else if (2 == type) {
                                IntentUtils.GoActivity(MemberPayRollActivity.class);
                            } else if (3 == type) {
                                IntentUtils.GoActivity(MemberBorrowListActivity.class);
                            }
                        } else {
                            DialogUtils.getInstance().showIdentifyView(tvMemberMoney, info);
                        }
                        tvMemberCash.setEnabled(true);
                    }

                });

    }

    private void getMemberUserInfo() {
        // Skips the call while a request is pending, so lazyLoad and onResume running close
        // together send only one request.
        if (isLoad) {
            return;
        }
        isLoad = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        // Unlike getIdentify, this call shows no progress bar; it refreshes in the background.
        RetrofitHelper.getApiServer().getMemberUserInfo(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getMemberUserInfo(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<MemberUserInfoInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        isLoad = false;
                    }

                    @Override
                    public void onSuccess(MemberUserInfoInfo info) {
                        // The response is stored before the views are updated so that later taps
                        // can read it for their bundles.
                        memberUserInfoInfo = info;
                        tvMemberJf.setText("" + memberUserInfoInfo.getIntegralCount());
                        tvMemberLevel.setText("" + memberUserInfoInfo.getLevelName());
                        tvMemberMoney.setText("" + memberUserInfoInfo.getBountyCount());
                        updateView();
                        isLoad = false;
                    }

                });

    }

    /**
     * Reads the name, avatar URL and permissions from the application object, not from
     * memberUserInfoInfo.
     */
    private void updateView() {
        // The signature key comes from the stored "uploadImg" value, so a new stored value makes
        // Glide treat the avatar as a new image; disk caching is off, so each load uses the
        // current file.
        Glide.with(this).load(BitmapUtils.getIntance().getUserIcon(BaseApplication.intance.getUserUrl()))
                .signature(new ObjectKey(SPUtils.get("uploadImg", "1234")))
                .error(R.mipmap.head_icon)
                .placeholder(R.mipmap.head_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)   //禁用磁盘缓存
                .into(ivHeadIcon);
        tvMemberName.setText(BaseApplication.intance.getUserName());
        // The company-resume row is hidden in both branches; permission 4 also hides the resume,
        // borrow and payroll rows.
        if (BaseApplication.intance.isLimits(4)) {
            tvMyCompany.setText(R.string.member_company);
            rlMemberResume.setVisibility(View.GONE);
            rlMemberCompanyResume.setVisibility(View.GONE);
            rlMemberBorrow.setVisibility(View.GONE);
            rlMemberPayroll.setVisibility(View.GONE);
        } else {
            tvMyCompany.setText(R.string.member_person);
            rlMemberResume.setVisibility(View.VISIBLE);
            rlMemberCompanyResume.setVisibility(View.GONE);
            rlMemberBorrow.setVisibility(View.VISIBLE);
            rlMemberPayroll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returning to view re-runs lazyLoad, so the rows and data are refreshed each time the tab
        // is shown.
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume; if a request is still pending from lazyLoad, the isLoad guard
        // skips this one.
        getMemberUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops LAYOUT_STABLE and sets the light status bar flag, so the status bar icons turn
        // dark again after this fragment is gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null) {
                //设置状态栏改色模式
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );
            }
        }
    }

}
