/*
 * Loads one resume from the server and fills a read-only detail screen with it. initView reads the
 * resume id from the launching intent and calls memberResumeQuery, which sends the session id and
 * resume id and falls back to RetrofitHelper.refreshTokenAndRetry on error. The request runs on a
 * new thread, and the views are filled on the main thread. The school and work lists each become
 * inflated row views appended to two containers. onResume and onDestroy set the window's system UI
 * flags on API 23 and later.
 */
package com.ralsator.wlc.activity.ui.more;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ResumeInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MorePersonResumeActivity extends BaseActivity {


    @BindView(R.id.iv_head_icon)
    public ImageView ivHeadIcon;
    @BindView(R.id.tv_people_name)
    public TextView tvPeopleName;
    @BindView(R.id.tv_people_sex)
    public TextView tvPeopleSex;
    @BindView(R.id.tv_people_age)
    public TextView tvPeopleAge;
    @BindView(R.id.tv_people_intention)
    public TextView tvPeopleIntention;
    @BindView(R.id.tv_people_experience)
    public TextView tvPeopleExperience;
    @BindView(R.id.tv_person_phone)
    public TextView tvPersonPhone;
    @BindView(R.id.tv_people_marry)
    public TextView tvPeopleMarry;
    @BindView(R.id.ll_person_resume_school)
    public LinearLayout llPersonResumeSchool;
    @BindView(R.id.ll_person_resume_experience)
    public LinearLayout llPersonResumeExperience;
    @BindView(R.id.tv_person_resume_skill_english)
    public TextView tvPersonResumeSkillEnglish;
    @BindView(R.id.tv_person_resume_skill_computer)
    public TextView tvPersonResumeSkillComputer;
    @BindView(R.id.tv_person_resume_shell)
    public TextView tvPersonResumeShell;
    @BindView(R.id.tv_relation)
    public TextView tvRelation;
    @BindView(R.id.tv_interview)
    public TextView tvInterview;

    /**
     * Set from the "resumeId" intent extra. It is null when the extra is absent, and is then sent
     * as the "id" value unchanged.
     */
    public String resumeId;

    @Override
    public int initLayout() {
        return R.layout.activity_more_person_resume;
    }

    @Override
    public void initView() {
        setTitle(R.string.personnel_person_resume_title);

        // Has to be read before memberResumeQuery, because the query copies this field into its
        // request map.
        resumeId = getIntent().getStringExtra("resumeId");

        memberResumeQuery();
    }

    private void memberResumeQuery() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("id", resumeId);
        // If the first request fails, onErrorResumeNext switches to the observable from
        // refreshTokenAndRetry, which is given a second memberResumeQuery built from the same map.
        // observeOn(mainThread) is what allows onSuccess to touch views.
        RetrofitHelper.getApiServer().memberResumeQuery(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().
                        memberResumeQuery(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResumeInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        memberResumeQuery();
                    }

                    @Override
                    public void onSuccess(ResumeInfo resumeInfo) {
                        // A null result leaves every view at its layout default.
                        if (resumeInfo != null) {

                            // Loads through BaseApplication.activity rather than this activity.
                            // Because the disk cache is off, the portrait is fetched again on each
                            // visit, and a failed load shows the head_icon mipmap.
                            Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(resumeInfo.getHeadPortrait())).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.head_icon).into(ivHeadIcon);

                            tvPeopleName.setText(resumeInfo.getResumeName());

                            // Only the codes "1" and "2" set a sex label; any other value,
                            // including null, leaves the text unchanged. Calling equals on the
                            // constant avoids a null dereference.
                            if ("1".equals(resumeInfo.getResumeSex())) {
                                tvPeopleSex.setText(getString(R.string.setting_identifucation_sex_boy));
                            } else if ("2".equals(resumeInfo.getResumeSex())) {
                                tvPeopleSex.setText(getString(R.string.setting_identifucation_sex_girl));
                            }

                            // The number is concatenated with the age suffix resource, so an age
                            // of 28 shows as "28" followed by that suffix.
                            tvPeopleAge.setText(resumeInfo.getResumeAge() + getString(R.string.personnel_find_job_age));

                            if (resumeInfo.getGetfunctions() != null) {
                                tvPeopleIntention.setText(resumeInfo.getGetfunctions().getFunctionsName());
                            }

                            // Work years get the year suffix the same way. On the next line,
                            // "13812345678" becomes "138****5678". A string without an 11-digit
                            // run is shown unchanged, and a null or empty phone shows "".
                            tvPeopleExperience.setText(resumeInfo.getWorkTime() + getString(R.string.personnel_find_job_year));
                            // Mask the middle four digits of the phone number
                            tvPersonPhone.setText(StringUtils.isEmpty(resumeInfo.getResumePhone()) ? "" : resumeInfo.getResumePhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

                            // The marriage value is used directly as an array index, so it must
                            // lie within marry_type's length. The two skill lines below follow the
                            // same rule for their arrays.
                            tvPeopleMarry.setText(BaseApplication.activity.getResources().getStringArray(R.array.marry_type)[resumeInfo.getIsmarriage()]);
                            tvPersonResumeSkillEnglish.setText(BaseApplication.activity.getResources().getStringArray(R.array.skill_language_type)[resumeInfo.getLanguageAbility()]);
                            tvPersonResumeSkillComputer.setText(BaseApplication.activity.getResources().getStringArray(R.array.skill_computer_type)[resumeInfo.getComputerAbility()]);
                            // The self-evaluation is trimmed and shown after the kg string
                            // resource.
                            tvPersonResumeShell.setText(getString(R.string.kg) + StringUtils.trim(resumeInfo.getSelfEvaluation()));

                            // Rows are appended and never cleared, so each successful load adds to
                            // whatever the containers already hold.
                            school(resumeInfo.getShoolingList());
                            experience(resumeInfo.getWorkList());

                        }
                    }
                });
    }

    /**
     * Inflates one school row per entry with no parent, fills it, and appends it to
     * llPersonResumeSchool. The time shows as "start~end". The major view is made visible only for
     * a non-empty major; otherwise it keeps the layout's visibility.
     */
    private void school(List<ResumeInfo.ShoolingList> list) {
        for (int i = 0; i < list.size(); i++) {
            View schoolLayout = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_resume_detail_school, null);
            TextView tvTime = schoolLayout.findViewById(R.id.tv_person_school_detail_time);
            TextView tvName = schoolLayout.findViewById(R.id.tv_person_school_detail_name);
            TextView tvEducation = schoolLayout.findViewById(R.id.tv_person_school_detail_education);
            TextView tvMajor = schoolLayout.findViewById(R.id.tv_person_school_detail_major);
            tvTime.setText(list.get(i).getStartTime() + "~" + list.get(i).getEndTime());
            tvName.setText(list.get(i).getShoolName());
            if (!StringUtils.isEmpty(list.get(i).getMajor())) {
                tvMajor.setVisibility(View.VISIBLE);
                tvMajor.setText(list.get(i).getMajor());
            }
            // schoolRecord is a string parsed with Integer.valueOf, which throws
            // NumberFormatException on non-numeric text. The parsed value then indexes
            // education_type, so it must be in range.
            tvEducation.setText(getResources().getStringArray(R.array.education_type)[Integer.valueOf(list.get(i).getSchoolRecord())]);
            llPersonResumeSchool.addView(schoolLayout);
        }
    }

    /**
     * Builds one work row per entry the same way as school, appending to llPersonResumeExperience.
     * The job content is trimmed and shown after the kg string.
     */
    private void experience(List<ResumeInfo.WorkList> list) {
        for (int i = 0; i < list.size(); i++) {
            View experienceLayout = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_resume_detail_experience, null);
            TextView tvTime = experienceLayout.findViewById(R.id.tv_resume_experience_detail_time);
            TextView tvName = experienceLayout.findViewById(R.id.tv_resume_experience_detail_name);
            TextView tvJob = experienceLayout.findViewById(R.id.tv_resume_experience_detail_job);
            TextView tvWord = experienceLayout.findViewById(R.id.tv_resume_experience_detail_word);

            tvTime.setText(list.get(i).getStartTime() + "~" + list.get(i).getEndTime());
            tvName.setText(list.get(i).getCompanyName());
            tvJob.setText(list.get(i).getJobType());
            tvWord.setText(getString(R.string.kg) + StringUtils.trim(list.get(i).getJobContext()));
            llPersonResumeExperience.addView(experienceLayout);
        }
    }



    /**
     * On API 23 and later, after super.onDestroy, lays out behind the status bar and requests dark
     * status-bar icons.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * setSystemUiVisibility replaces all flags, so this drops the light-status-bar flag set in
     * onDestroy. The icons stay light while this screen is shown, and the layout is kept stable
     * behind the bars.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
