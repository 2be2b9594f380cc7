/*
 * Shows one job posting's detail screen and drives its embedded video player. initView reads the
 * job id and the external-entry flag from the intent, then jobDetail fetches the posting and fills
 * the banner, salary, reward, company and section lists. Only after that response sets citiJobList
 * does it request the first comments, and the click handlers that read the posting rely on the
 * same field. Video progress is watched by a self-reposting runnable and a main-thread Handler
 * that share old_current. The share flow first fetches an invite code, then loads the first banner
 * image as a bitmap before opening the share dialog.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.ui.customer.CustomerMessageBoardActivity;
import com.ralsator.wlc.activity.ui.personnel.adapter.CommentAdapter;
import com.ralsator.wlc.activity.ui.personnel.adapter.JobExplainAdapter;
import com.ralsator.wlc.activity.ui.personnel.adapter.JobRewardAdapter;
import com.ralsator.wlc.activity.webview.WebViewActivity;
import com.ralsator.wlc.adapter.PersonnelJobDetailPictureAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ChatPersonInfo;
import com.ralsator.wlc.been.CitiJobInfo;
import com.ralsator.wlc.been.CommentListInfo;
import com.ralsator.wlc.been.InviteCodeInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.DialogUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.MapUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.video.PlayVideoUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 工作详情
 */
public class PersonnelJobDetailActivity extends BaseActivity {

    @BindView(R.id.job_banner)
    public Banner jobBanner;

    @BindView(R.id.tv_job_name)
    public TextView tvJobName;

    @BindView(R.id.tv_job_company)
    public TextView tvJobCompany;

    @BindView(R.id.tv_job_belong)
    public TextView tvJobBelong;

    @BindView(R.id.tv_job_belong_type)
    public TextView tvJobBelongType;

    @BindView(R.id.tv_job_addr)
    public TextView tvJobAddr;

    @BindView(R.id.rv_job_welfare)
    public RecyclerView rvJobWelfare;

    @BindView(R.id.tv_job_money)
    public TextView tvJobMoney;

    @BindView(R.id.rv_job_wages)
    public RecyclerView rvJobWages;

    @BindView(R.id.rv_job_dormitory)
    public RecyclerView rvJobDormitory;

    @BindView(R.id.tv_job_company_self)
    public TextView tvJobCompanySelf;

    @BindView(R.id.rv_job_pic)
    public RecyclerView rvJobPic;

    @BindView(R.id.rv_job_work)
    public RecyclerView rvJobWork;

    @BindView(R.id.rv_job_requirement)
    public RecyclerView rvJobRequirement;

    @BindView(R.id.rv_job_other)
    public RecyclerView rvJobOther;

    @BindView(R.id.rv_job_comment)
    public RecyclerView rvJobComment;

    //企业招聘url
    @BindView(R.id.tv_job_company_url)
    public TextView tvJobCompanyUrl;

    @BindView(R.id.tv_job_comment_more)
    public TextView tvJobCommentMore;

    @BindView(R.id.ll_job_other)
    public LinearLayout llJobOther;

    @BindView(R.id.ll_job_wages)
    public LinearLayout llJobWages;

    @BindView(R.id.ll_job_dormitory)
    public LinearLayout llJobDormitory;

    @BindView(R.id.ll_job_work)
    public LinearLayout llJobWork;

    @BindView(R.id.ll_job_requirement)
    public LinearLayout llJobRequirement;

    @BindView(R.id.ll_company_url)
    public LinearLayout llCompanyUrl;

    @BindView(R.id.ll_job_pic)
    public LinearLayout llJobPic;

    @BindView(R.id.ll_job_video)
    public LinearLayout llJobVideo;

    @BindView(R.id.tv_job_reward)
    public TextView tvJobReward;

    @BindView(R.id.tv_job_reward_tip)
    public TextView tvJobRewardTip;

    @BindView(R.id.tv_job_money_unit)
    public TextView tvJobMoneyUnit;

    @BindView(R.id.tv_job_detail_share)
    public TextView tvJobDetailShare;

    @BindView(R.id.tv_job_detail_enter)
    public TextView tvJobDetailEnter;

    @BindView(R.id.cl_reward)
    public ConstraintLayout clReward;

    //视频控制显示布局
    @BindView(R.id.rl_videoView)
    public RelativeLayout rlVideoView;

    @BindView(R.id.videoView)
    public VideoView videoView;

    @BindView(R.id.progress_loading)
    public ProgressBar progressLoading;

    @BindView(R.id.iv_startPlay)
    public ImageView ivStartPlay;

    //获取工作数据
    public CitiJobInfo.CitiJobList citiJobList;
    /**
     * Replaced by the detail response's upload list; jobImgBanner later rewrites each entry's URL
     * in place, so later readers such as the share flow see the rewritten URL.
     */
    public List<CitiJobInfo.CitiJobList.FileUploadList> fileUploadList = new ArrayList<>();
    /**
     * Banner image URLs rebuilt from fileUploadList on each jobImgBanner call.
     */
    public List<String> fileBgList = new ArrayList<>();
    /**
     * Filled by getInviteCode and then passed into the share link, the share text and the share
     * dialog.
     */
    public String inviteCode = "";
    //岗位ID
    public String jobId = "";
    //判断是否是外部跳入
    public boolean isOutIn = false;

    @Override
    public int initLayout() {
        // Layout that the Butterknife-bound fields in this class are resolved against.
        return R.layout.activity_personnel_job_detail;
    }

    @Override
    public void initView() {
        // getStringExtra yields null when the extra is absent, and jobDetail then sends that null
        // as the "id" parameter.
        jobId = getIntent().getStringExtra("jobId");
        isOutIn = getIntent().getBooleanExtra("isOutIn", false);

        // A touch on the video area always shows the play/pause icon. The touch is consumed
        // (returns true), so the icon itself is handled by its own click.
        rlVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ivStartPlay.setVisibility(View.VISIBLE);
                // The loading spinner counts as playing, so a touch while buffering also shows the
                // pause icon and re-arms the auto-hide timer. When stopped, the icon stays visible
                // with no hide timer.
                if (videoView.isPlaying() || progressLoading.getVisibility() == View.VISIBLE) {
                    ivStartPlay.setBackgroundResource(R.mipmap.stop_play);
                    // This clears only the pending 5 s hide timer (what == 2), leaving the
                    // once-a-second progress loop running, before the timer is queued again.
                    handler.removeMessages(2);
                    handler.sendEmptyMessageDelayed(2, 5000);
                } else {
                    ivStartPlay.setBackgroundResource(R.mipmap.start_play);
                }
                return true;
            }
        });

        //会员等级大于0时显示奖励信息
        if (BaseApplication.intance.getMemberlevel() > 0) {
            clReward.setVisibility(View.VISIBLE);
        }
        // Runs last, after the touch listener and reward visibility are set, so the response only
        // fills content.
        jobDetail();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //按下时隐藏奖励提示
        if(ev.getAction() == MotionEvent.ACTION_DOWN && tvJobRewardTip.getVisibility() == View.VISIBLE) {
            tvJobRewardTip.setVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    //判断是否是外部跳入，是则跳转到MainActivity
    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes the activity. MainActivity is started only for
        // external entries, and the trailing finish() matches the title-back path.
        super.onBackPressed();
        if (isOutIn) {
            IntentUtils.GoActivity(MainActivity.class);
        }
        finish();
    }

    /**
     * Butterknife binds this one method to each listed view id. The switch dispatches on the
     * clicked view's id, and an id with no case does nothing.
     */
    @OnClick({2131296821, 2131296794, 2131297329, 2131296801, 2131297321, 2131297340, 2131297320, 2131296730,
            2131297319, 2131297316})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_title_back:
                // Same exit as back press: MainActivity is opened first only when the screen was
                // entered from outside.
                if (isOutIn) {
                    IntentUtils.GoActivity(MainActivity.class);
                }
                finish();
                break;
            case R.id.tv_job_nav:
                // Navigation needs both coordinates. If the detail has not loaded or either
                // coordinate is empty, a toast is shown instead.
                if (citiJobList == null || StringUtils.isEmpty(citiJobList.getAddressLat()) || StringUtils.isEmpty(citiJobList.getAddressLng())) {
                    ToastUtils.show(R.string.personnel_job_detail_noaddr);
                } else {
                    MapUtils.startGuide(PersonnelJobDetailActivity.this, citiJobList.getAddressLat(), citiJobList.getAddressLng(), citiJobList.getJobAddress());
                }
                break;
            case R.id.tv_job_company_url:
                bundle = new Bundle();
                // Relies on citiJobList having been set by jobDetail. The link row is only made
                // visible when the company URL is non-empty.
                bundle.putString("webviewUrl", citiJobList.getCompanyUrl());
                bundle.putBoolean("has_share", false);
                IntentUtils.GoActivityBundle(WebViewActivity.class, bundle);
                break;
            case R.id.tv_job_comment_more:
                bundle = new Bundle();
                // The comment screen receives the posting's id, not the jobId extra, so it needs
                // the loaded detail.
                bundle.putString("jobinfoId", citiJobList.getId());
                IntentUtils.GoActivityBundle(PersonnelCommentActivity.class, bundle);
                break;
            case R.id.tv_kf:
                // When the permission check with argument 3 passes, the chat is refused with a
                // toast. Otherwise a chat is opened with the posting's id and target user code
                // "0", titled by the company name.
                if (BaseApplication.intance.isLimits(3)) {
                    ToastUtils.show(R.string.customer_message_board_chat_is_kf);
                } else {
                    bundle = new Bundle();
                    ChatPersonInfo chatPersonInfo = new ChatPersonInfo();
                    chatPersonInfo.setJobInfoId(citiJobList.getId());
                    chatPersonInfo.setToUserCode("0");
                    bundle.putString("chatTitle", citiJobList.getCompanyName());
                    // The avatar is the first upload's URL, already rewritten by jobImgBanner.
                    // With no uploads the avatar stays unset.
                    if (citiJobList.getFileUploadList() != null && citiJobList.getFileUploadList().size() > 0) {
                        chatPersonInfo.setAvatarUrl(citiJobList.getFileUploadList().get(0).getFileUrl());
                    }
                    bundle.putSerializable("chatPerson", chatPersonInfo);
                    IntentUtils.GoActivityBundle(CustomerMessageBoardActivity.class, bundle);
                }
                break;
            case R.id.tv_job_detail_share:
                // Disabled to block repeated taps while the invite code request is in flight. Both
                // the success and error callbacks re-enable it.
                tvJobDetailShare.setEnabled(false);
                getInviteCode();
                break;
            case R.id.tv_job_detail_enter:
                // Only "0" opens the enroll dialog and then disables rvJobOther. Any other value,
                // including null, shows the full-position toast.
                if ("0".equals(citiJobList.getIsFilled())) {
                    DialogUtils.getInstance().showEnrollView(PersonnelJobDetailActivity.this, rvJobOther, citiJobList);
                    rvJobOther.setEnabled(false);
                } else {
                    ToastUtils.show(R.string.personnel_job_detail_reward_6);
                }
                break;
            case R.id.iv_startPlay:
                // Both calls clear any running progress loop and pending hide message before a
                // fresh state is set. removeCallbacksAndMessages(null) also drops the
                // method-reference reposts that removeCallbacks(progressRunnable) cannot match.
                handler.removeCallbacks(progressRunnable);
                handler.removeCallbacksAndMessages(null);
                // Playing toggles to paused with the play icon shown. Otherwise playback starts
                // with the spinner shown and the icon hidden until the next touch.
                if (videoView.isPlaying()) {
                    ivStartPlay.setVisibility(View.VISIBLE);
                    ivStartPlay.setBackgroundResource(R.mipmap.start_play);
                    PlayVideoUtils.getInstance().pausePlayVideo(videoView);
                    progressLoading.setVisibility(View.GONE);
                } else {
                    progressLoading.setVisibility(View.VISIBLE);
                    ivStartPlay.setVisibility(View.GONE);
                    ivStartPlay.setBackgroundResource(R.mipmap.stop_play);
                    // The video URL comes from the posting's file entity passed through
                    // getUserIcon. The row holding this button is only visible when that entity
                    // and its URL exist.
                    PlayVideoUtils.getInstance().initPlayVideo(videoView, progressLoading,
                            BitmapUtils.getIntance().getUserIcon(citiJobList.getFileUploadEntity().getFileUrl()));
                    // Seeds the stall check so the first sample compares against the position at
                    // start; an unchanged position keeps the spinner up.
                    old_current = videoView.getCurrentPosition();
                    // The loop starts 10 ms later and then samples once per second.
                    handler.postDelayed(progressRunnable, 10);
                }
                break;
            case R.id.ll_job_reward_tip:
                // Only reveals the tip; hiding is left to the next press caught in
                // dispatchTouchEvent.
                if(tvJobRewardTip.getVisibility() == View.GONE) {
                    tvJobRewardTip.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the video, then clears every queued runnable and message so nothing touches views
        // after destruction, then releases the banner's auto-play.
        PlayVideoUtils.getInstance().stopPlayVideo(videoView);
        handler.removeCallbacks(progressRunnable);
        handler.removeCallbacksAndMessages(null);
        jobBanner.stopAutoPlay();
        jobBanner.releaseBanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when playing or buffering is the UI reset to the play icon with the progress loop
        // stopped. The video is paused unconditionally either way.
        if (videoView.isPlaying() || progressLoading.getVisibility() == View.VISIBLE) {
            handler.removeCallbacksAndMessages(null);
            ivStartPlay.setVisibility(View.VISIBLE);
            ivStartPlay.setBackgroundResource(R.mipmap.start_play);
            progressLoading.setVisibility(View.GONE);
        }
        PlayVideoUtils.getInstance().pausePlayVideo(videoView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Position in ms seen at the previous stall check. It is written by the play click and by
     * message 1.
     */
    public int old_current = 0;
    /**
     * Message codes: 1 runs the stall check, 2 hides the play/pause icon. The no-argument Handler
     * binds to the looper of the thread that builds the activity, so these run on the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Stall check: an unchanged position since the last tick shows the spinner.
                    // For example, old 4000 and current 4000 shows it, while current 5000 hides it
                    // and stores 5000 as the new baseline.
                    int current = videoView.getCurrentPosition();
                    if (old_current == current) {
                        progressLoading.setVisibility(View.VISIBLE);
                    } else {
                        progressLoading.setVisibility(View.GONE);
                    }
                    old_current = current;
                    break;
                case 2:
                    // The hide timer fired, so the icon disappears until the next touch on the
                    // video area.
                    ivStartPlay.setVisibility(View.GONE);
                    break;
            }
        }
    };
    /**
     * Drives the stall check: each run queues message 1 and schedules the next run one second
     * later.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
            // Reposts a method reference rather than progressRunnable itself, so the repeats are a
            // different Runnable object. Only removeCallbacksAndMessages(null) ends the loop once
            // it has repeated.
            handler.postDelayed(this::run, 1000);
        }
    };

    /**
     * 岗位详情
     */
    private void jobDetail() {
        // Request parameters are the session id and the job id taken from the intent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("id", jobId);
        // A failed call falls back to the observable built by refreshTokenAndRetry from a fresh
        // jobDetail call with the same map. Work runs on a new thread, and results arrive on the
        // main thread with a progress bar shown meanwhile.
        RetrofitHelper.getApiServer().jobDetail(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().jobDetail(map), map))
                .compose(ProgressUtils.applyProgressBar(PersonnelJobDetailActivity.this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CitiJobInfo.CitiJobList>() {
                    @Override
                    public void onSuccess(CitiJobInfo.CitiJobList citiJobInfo) {
                        // Stored before getCommentList, which reads its id, and before any click
                        // handler that dereferences it.
                        citiJobList = citiJobInfo;
                        getCommentList();
                        setTitle(citiJobInfo.getJobName());
                        tvJobName.setText(citiJobInfo.getJobName());
                        tvJobCompany.setText(citiJobInfo.getCompanyName());
                        tvJobBelong.setText(getString(R.string.personnel_job_detail_reward_7) + citiJobInfo.getOwner());
                        // getRecruitmentType() is used directly as an index, so it must be within
                        // the recruitment_type array's bounds.
                        tvJobBelongType.setText(getResources().getStringArray(R.array.recruitment_type)[citiJobInfo.getRecruitmentType()]);
                        tvJobAddr.setText(citiJobInfo.getJobAddress());
                        tvJobRewardTip.setText(getString(R.string.personnel_job_detail_reward_2) + String.format(getString(R.string.personnel_job_detail_reward_5), citiJobInfo.getOwner()));
                        // The company URL row is shown only for a non-empty URL, which keeps the
                        // tv_job_company_url click from opening an empty page.
                        if (!StringUtils.isEmpty(citiJobInfo.getCompanyUrl())) {
                            llCompanyUrl.setVisibility(View.VISIBLE);
                            tvJobCompanyUrl.setText(getString(R.string.kg) + citiJobInfo.getCompanyUrl());
                        } else {
                            llCompanyUrl.setVisibility(View.GONE);
                        }
                        // Defaults to reward_1, so salary type 0 and any type outside 0–3 keep
                        // this unit. In the latter case the amount and unit views keep their
                        // layout text.
                        String mUnit = getString(R.string.personnel_job_detail_reward_1);
                        // Type 1 shows a range. For example, begin "4000" and end "6000" gives
                        // "4000-6000" with unit reward_3. Types 0, 2 and 3 show the hourly field
                        // with units reward_1, reward_4 and reward_3.
                        if (citiJobInfo.getSalaryType() == 0) {
                            tvJobMoney.setText(citiJobInfo.getHourSalary());
                            tvJobMoneyUnit.setText(R.string.personnel_job_detail_reward_1);
                        } else if (citiJobInfo.getSalaryType() == 1) {
                            tvJobMoney.setText(citiJobInfo.getBeginSalary() + "-" + citiJobInfo.getEndSalary());
                            tvJobMoneyUnit.setText(R.string.personnel_job_detail_reward_3);
                            mUnit = getString(R.string.personnel_job_detail_reward_3);
                        } else if (citiJobInfo.getSalaryType() == 2) {
                            tvJobMoney.setText(citiJobInfo.getHourSalary());
                            tvJobMoneyUnit.setText(R.string.personnel_job_detail_reward_4);
                            mUnit = getString(R.string.personnel_job_detail_reward_4);
                        } else if (citiJobInfo.getSalaryType() == 3) {
                            tvJobMoney.setText(citiJobInfo.getHourSalary());
                            tvJobMoneyUnit.setText(R.string.personnel_job_detail_reward_3);
                            mUnit = getString(R.string.personnel_job_detail_reward_3);
                        }
                        //岗位奖励金额
                        double mMoney = Double.valueOf(citiJobInfo.getIncomeBounty());
                        // Level 1 sees 60% of the bounty, so "50" becomes 50*6/10 = 30.0, shown as
                        // "30.0" plus the unit. Level 2 sees the full 50.0. Other levels leave the
                        // reward text untouched, and the reward block itself is only visible above
                        // level 0.
                        if (BaseApplication.intance.getMemberlevel() == 1) {
                            //打折
                            mMoney = Double.valueOf(citiJobInfo.getIncomeBounty()) * 6 / 10;
                            tvJobReward.setText(mMoney + mUnit);
                        } else if (BaseApplication.intance.getMemberlevel() == 2) {
                            //原钱
                            tvJobReward.setText(mMoney + mUnit);
                        }
                        tvJobCompanySelf.setText(getString(R.string.kg) + citiJobInfo.getCompanyComment());
                        // Must be assigned before jobImgBanner, which reads this field rather than
                        // taking a parameter.
                        fileUploadList = citiJobInfo.getFileUploadList();
                        jobImgBanner();
                        // Labels are comma-separated, so "a,b,c" fills three cells of the
                        // four-column grid. An empty label leaves the grid unset.
                        if (!StringUtils.isEmpty(citiJobInfo.getJobLabel())) {
                            String[] mJob = citiJobInfo.getJobLabel().split(",");
                            welfare(mJob);
                        }
                        //工资明细
                        explain(citiJobInfo.getJobinfoExtendListONE());
                        //住宿
                        foot(citiJobInfo.getJobinfoExtendListTWO());
                        //工作内容
                        job(citiJobInfo.getJobinfoExtendListTHREE());
                        //招聘要求
                        requirement(citiJobInfo.getJobinfoExtendListFOUR());
                        //其他
                        other(citiJobInfo.getJobinfoExtendListFIVE());
                        //工作环境图片
                        if (citiJobInfo.getFileUploadListByentity() != null && citiJobInfo.getFileUploadListByentity().size() > 0) {
                            llJobPic.setVisibility(View.VISIBLE);
                            pic(citiJobInfo.getFileUploadListByentity());
                        } else {
                            llJobPic.setVisibility(View.GONE);
                        }
                        // The video row appears only when the file entity exists and has a
                        // non-empty URL, which is what the play click reads.
                        if(citiJobInfo.getFileUploadEntity() != null && !StringUtils.isEmpty(citiJobInfo.getFileUploadEntity().getFileUrl())) {
                            llJobVideo.setVisibility(View.VISIBLE);
                        } else {
                            llJobVideo.setVisibility(View.GONE);
                        }

                        //是否是已报满岗位
                        if ("1".equals(citiJobList.getIsFilled())) {
                            // Restyles the enter button only for "1"; the click handler still
                            // decides by comparing with "0".
                            tvJobDetailEnter.setText(R.string.personnel_job_detail_enter_full);
                            tvJobDetailEnter.setTextColor(getResources().getColor(R.color.heise_9));
                            tvJobDetailEnter.setBackgroundResource(R.drawable.job_entry_full_bg);
                        }
                    }

                    @Override
                    public void onErrorReload() {
                        // Reload re-runs the whole request, and a later success repopulates every
                        // view.
                        jobDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Defers to DefaultObserver's error handling with nothing added here.
                        super.onError(e);
                    }
                });
    }

    //福利
    private void welfare(String[] mJob) {
        JobRewardAdapter adapter = new JobRewardAdapter(mJob);
        // Four labels per row.
        GridLayoutManager layoutManager = new GridLayoutManager(PersonnelJobDetailActivity.this, 4);
        rvJobWelfare.setLayoutManager(layoutManager);
        rvJobWelfare.setAdapter(adapter);
    }

    //工资明细
    private void explain(List<CitiJobInfo.CitiJobList.JobExplain> jobExplain) {
        // A section is hidden when its list is null, empty, or holds one entry whose extend1 is
        // empty. Otherwise it is shown as a vertical list; the other four section methods apply
        // the same rule.
        if (jobExplain == null || jobExplain.size() == 0 || (jobExplain.size() == 1 && StringUtils.isEmpty(jobExplain.get(0).getExtend1()))) {
            llJobWages.setVisibility(View.GONE);
        } else {
            JobExplainAdapter adapter = new JobExplainAdapter(jobExplain);
            LinearLayoutManager layoutManager = new LinearLayoutManager(PersonnelJobDetailActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvJobWages.setLayoutManager(layoutManager);
            rvJobWages.setAdapter(adapter);
        }
    }

    //住宿信息
    private void foot(List<CitiJobInfo.CitiJobList.JobExplain> jobExplain) {
        // Same hide-or-list rule as explain, applied to the dormitory section.
        if (jobExplain == null || jobExplain.size() == 0 || (jobExplain.size() == 1 && StringUtils.isEmpty(jobExplain.get(0).getExtend1()))) {
            llJobDormitory.setVisibility(View.GONE);
        } else {
            JobExplainAdapter adapter = new JobExplainAdapter(jobExplain);
            LinearLayoutManager layoutManager = new LinearLayoutManager(PersonnelJobDetailActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvJobDormitory.setLayoutManager(layoutManager);
            rvJobDormitory.setAdapter(adapter);
        }
    }

    //岗位信息
    private void job(List<CitiJobInfo.CitiJobList.JobExplain> jobExplain) {
        // Same hide-or-list rule, applied to the work content section.
        if (jobExplain == null || jobExplain.size() == 0 || (jobExplain.size() == 1 && StringUtils.isEmpty(jobExplain.get(0).getExtend1()))) {
            llJobWork.setVisibility(View.GONE);
        } else {
            JobExplainAdapter adapter = new JobExplainAdapter(jobExplain);
            LinearLayoutManager layoutManager = new LinearLayoutManager(PersonnelJobDetailActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvJobWork.setLayoutManager(layoutManager);
            rvJobWork.setAdapter(adapter);
        }
    }

    //招聘要求
    private void requirement(List<CitiJobInfo.CitiJobList.JobExplain> jobExplain) {
        // Same hide-or-list rule, applied to the requirements section.
        if (jobExplain == null || jobExplain.size() == 0 || (jobExplain.size() == 1 && StringUtils.isEmpty(jobExplain.get(0).getExtend1()))) {
            llJobRequirement.setVisibility(View.GONE);
        } else {
            JobExplainAdapter adapter = new JobExplainAdapter(jobExplain);
            LinearLayoutManager layoutManager = new LinearLayoutManager(PersonnelJobDetailActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvJobRequirement.setLayoutManager(layoutManager);
            rvJobRequirement.setAdapter(adapter);
        }
    }

    //其他信息
    private void other(List<CitiJobInfo.CitiJobList.JobExplain> jobExplain) {
        // Same hide-or-list rule, applied to the "other" section. rvJobOther is also the anchor
        // view for the enroll dialog.
        if (jobExplain == null || jobExplain.size() == 0 || (jobExplain.size() == 1 && StringUtils.isEmpty(jobExplain.get(0).getExtend1()))) {
            llJobOther.setVisibility(View.GONE);
        } else {
            JobExplainAdapter adapter = new JobExplainAdapter(jobExplain);
            LinearLayoutManager layoutManager = new LinearLayoutManager(PersonnelJobDetailActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvJobOther.setLayoutManager(layoutManager);
            rvJobOther.setAdapter(adapter);
        }
    }

    //环境图片
    private void pic(List<CitiJobInfo.CitiJobList.FileUpload> jobExplain) {
        // Called only with a non-empty list, since jobDetail hides llJobPic otherwise. The images
        // scroll horizontally.
        PersonnelJobDetailPictureAdapter adapter = new PersonnelJobDetailPictureAdapter(jobExplain);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PersonnelJobDetailActivity.this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvJobPic.setLayoutManager(layoutManager);
        rvJobPic.setAdapter(adapter);
    }

    //获取用户分享邀请码
    private void getInviteCode() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("__sid", BaseApplication.intance.getSessionid());
        maps.put("userCode", BaseApplication.intance.getUserCode());
        // Same token-refresh fallback as jobDetail, but with no progress bar, so the disabled
        // share button is the only busy signal.
        RetrofitHelper.getApiServer().getInviteCode(maps)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getInviteCode(maps), maps))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<InviteCodeInfo>() {
                    @Override
                    public void onSuccess(InviteCodeInfo inviteCodeInfo) {
                        inviteCode = inviteCodeInfo.getInviteCode();
                        // The link carries the invite code, jobId and a fixed share type, and is
                        // passed through getUserIcon.
                        final String inviteJob = BitmapUtils.getIntance().getUserIcon("/user/register/main?inviteCode=" + inviteCode + "&jobId=" + jobId + "&shareType=jobinfo");
                        // Company text longer than 20 chars is cut to its first 20 plus "...". For
                        // example, a 25-char comment becomes 20 chars plus "...", while a 20-char
                        // comment is kept whole.
                        final String shareTxt = getString(R.string.personnel_job_detail_share_invite_code) + inviteCode + "\n" +
                                (citiJobList.getCompanyComment().length() > 20 ? (citiJobList.getCompanyComment().substring(0, 20) + "...") : citiJobList.getCompanyComment()) + "\n" +
                                getString(R.string.personnel_job_detail_share_addr) + citiJobList.getJobAddress() + "\n" +
                                getString(R.string.personnel_job_detail_share_invite_tip);
                        // With uploads, the first image (its URL already rewritten by
                        // jobImgBanner) is loaded as a bitmap, skipping memory and disk caches.
                        // Without uploads, the bundled job_bg is used straight away.
                        if (fileUploadList != null && fileUploadList.size() > 0) {
                            Glide.with(BaseApplication.context).asBitmap().load(fileUploadList.get(0).getFileUrl())
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // The fallback decodes job_bg with inSampleSize 2,
                                            // halving each dimension to a quarter of the pixels.
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                            options.inSampleSize = 2;
                                            final Bitmap errorBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.job_bg, options);
                                            DialogUtils.getInstance().showShareJobToWeChatView(tvJobDetailShare, errorBitmap, inviteJob,
                                                    shareTxt, fileUploadList.get(0).getFileUrl(), citiJobList, inviteCode);
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // Both the failure and the ready callbacks open the
                                            // same dialog; only the bitmap differs.
                                            DialogUtils.getInstance().showShareJobToWeChatView(tvJobDetailShare, resource, inviteJob,
                                                    shareTxt, fileUploadList.get(0).getFileUrl(), citiJobList, inviteCode);
                                        }
                                    });
                        } else {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            options.inSampleSize = 2;
                            final Bitmap errorBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.job_bg, options);
                            // With no uploads, the dialog receives a fixed file name in place of
                            // an image URL.
                            DialogUtils.getInstance().showShareJobToWeChatView(tvJobDetailShare, errorBitmap, inviteJob,
                                    shareTxt, "11.png", citiJobList, inviteCode);
                        }
                        // Re-enabled once the dialog is requested, which for the Glide path can be
                        // before the image has finished loading.
                        tvJobDetailShare.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        // Error is toasted, and the button becomes tappable again so the user can
                        // retry.
                        tvJobDetailShare.setEnabled(true);
                    }
                });
    }

    //工作轮播海报背景
    private void jobImgBanner() {
        // Cleared first so a repeated call does not append the same URLs twice.
        fileBgList.clear();
        if (fileUploadList != null && fileUploadList.size() > 0) {
            for (int i = 0; i < fileUploadList.size(); i++) {
                // Rewrites each URL in place through getUserIcon, so fileUploadList and fileBgList
                // end up holding the same strings.
                fileUploadList.get(i).setFileUrl(BitmapUtils.getIntance().getUserIcon(fileUploadList.get(i).getFileUrl()));
                fileBgList.add(fileUploadList.get(i).getFileUrl());
            }
            //设置图片加载器
            ImageLoader imageLoader = new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Banner images skip both caches and fall back to job_bg on load failure.
                    Glide.with(BaseApplication.activity).load(path.toString())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.job_bg)
                            .into(imageView);
                }
            };
            // The loader, images and delay must all be set before start(), which the banner
            // requires as its last call.
            jobBanner.setImageLoader(imageLoader);
            //设置图片集合
            jobBanner.setImages(fileBgList);
            //设置轮播时间
            jobBanner.setDelayTime(5000);
            //banner设置方法全部调用完毕时最后调用
            jobBanner.start();
        } else {
            // With no uploads there is no banner, only the static background image.
            jobBanner.setBackgroundResource(R.mipmap.job_bg);
        }
    }

    //获取评论列表
    private void getCommentList() {
        // The adapter wraps mList before the request, so the response only needs to add items and
        // notify.
        final List<CommentListInfo.CommentInfo> mList = new ArrayList<>();
        final CommentAdapter adapter = new CommentAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PersonnelJobDetailActivity.this);
        rvJobComment.setLayoutManager(layoutManager);
        rvJobComment.setAdapter(adapter);
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        // Reads citiJobList, so this must run after jobDetail stores it. It asks for page 1 with
        // at most 2 comments.
        map.put("jobinfoId", citiJobList.getId());
        map.put("pageNo", 1);
        map.put("pageSize", 2);
        RetrofitHelper.getApiServer().getCommentList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getCommentList(map), map))
                .compose(ProgressUtils.applyProgressBar(PersonnelJobDetailActivity.this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CommentListInfo>() {
                    @Override
                    public void onSuccess(CommentListInfo commentListInfo) {
                        // When no comments come back, the "more" link text is swapped for the
                        // send-comment string; its click still opens the comment screen.
                        mList.addAll(commentListInfo.getList());
                        if (mList.size() == 0) {
                            tvJobCommentMore.setText(R.string.personnel_job_detail_comment_more_send);
                        }
                        adapter.notifyDataSetChanged(mList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }
                });
    }

}
