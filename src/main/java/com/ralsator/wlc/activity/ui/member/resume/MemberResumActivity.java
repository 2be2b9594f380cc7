/*
 * Shows the signed-in member's resume and lets the member edit it or replace its head photo. Each
 * time the screen resumes, it queries the resume from the server and fills the header, the skills,
 * the self-evaluation and the two lists. The fetched ResumeInfo is kept in resumeInfo and passed
 * whole in a Bundle to whichever editing screen a tap opens, along with a list position when a
 * list row was tapped. Tapping the head icon opens the image picker with a crop. Its result comes
 * back in onActivityResult, which uploads the first chosen file and, on success, shows that local
 * file in place. Both requests fall back to a token-refresh retry, run on a new thread and deliver
 * results on the main thread.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.MemberResumeExperienceAdapter;
import com.ralsator.wlc.activity.ui.member.adapter.MemberResumeSchoolAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ResumeInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements both adapter listeners so that row taps in the experience and school lists reach
 * onMemberResumeExperienceClick and onMemberResumeSchoolClick.
 */
public class MemberResumActivity extends BaseActivity implements MemberResumeExperienceAdapter.MemberResumeExperienceListener, MemberResumeSchoolAdapter.MemberResumeSchoolListener {

    /**
     * The view fields below are assigned by MemberResumActivity_ViewBinding and set back to null
     * by its unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.iv_resume_head_icon)
    public ImageView ivResumeHeadIcon;
    @BindView(R.id.tv_resume_name)
    public TextView tvResumeName;
    @BindView(R.id.tv_resume_work_time)
    public TextView tvResumeWorkTime;
    @BindView(R.id.rv_experience)
    public RecyclerView rvExperience;
    @BindView(R.id.rv_schoole)
    public RecyclerView rvSchoole;
    @BindView(R.id.tv_skill_english)
    public TextView tvSkillEnglish;
    @BindView(R.id.tv_skill_computer)
    public TextView tvSkillComputer;
    @BindView(R.id.tv_resume_self)
    public TextView tvResumeSelf;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_resume_age)
    public TextView tvResumeAge;
    @BindView(R.id.tv_resume_marry)
    public TextView tvResumeMarry;
    @BindView(R.id.iv_resume_open)
    public ImageView ivResumeOpen;
    @BindView(R.id.tv_resume_open)
    public TextView tvResumeOpen;
    /**
     * Created in initView with this activity as the listener.
     */
    public MemberResumeExperienceAdapter experienceAdapter;
    public MemberResumeSchoolAdapter schoolAdapter;

    /**
     * These lists start empty so the adapters have a list before the first query; a successful
     * query replaces both references with the lists from the response.
     */
    public List<ResumeInfo.WorkList> experienceList = new ArrayList<>();
    public List<ResumeInfo.ShoolingList> schoolList = new ArrayList<>();
    /**
     * Starts as an empty ResumeInfo so that an edit tap before the first query finishes still has
     * an object to put in the Bundle; each successful query replaces it.
     */
    public ResumeInfo resumeInfo = new ResumeInfo();

    /**
     * Set on each head-icon tap to the shared ImagePicker instance and reconfigured there.
     */
    public ImagePicker imagePicker;

    @Override
    public int initLayout() {
        return R.layout.activity_member_resum;
    }

    @Override
    public void initView() {
        // Both lists get their own LinearLayoutManager, and each adapter wraps the list field it
        // was given here.
        setTitle(R.string.member_resume_title);
        experienceAdapter = new MemberResumeExperienceAdapter(experienceList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExperience.setLayoutManager(layoutManager);
        rvExperience.setAdapter(experienceAdapter);

        schoolAdapter = new MemberResumeSchoolAdapter(schoolList, this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSchoole.setLayoutManager(layoutManager2);
        rvSchoole.setAdapter(schoolAdapter);

    }

    /**
     * 上传简历头像
     */
    private void memberResumeUpload(File file) {
        // The image is sent as the multipart part "imgFile" with the session id and user code; the
        // resume id is added only when the current resume has a non-empty one.
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        if (resumeInfo != null && !StringUtils.isEmpty(resumeInfo.getId())) {
            map.put("id", resumeInfo.getId());
        }
        // The media type is always declared as image/jpg, whatever the picked file's real format.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpg"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgFile", file.getName(), requestBody);
        // The fallback passed to onErrorResumeNext repeats the same call with the same part and
        // map. The loading text is given to applyProgressBar, subscribeOn moves the request to a
        // new thread, and observeOn brings the callbacks back to the main thread.
        RetrofitHelper.getApiServer().memberResumeSave(part, map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .memberResumeSave(part, map), map))
                .compose(ProgressUtils.applyProgressBar(this, getString(R.string.loading)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // Upload errors go to onErrorToast, and no reload hook is defined here,
                        // unlike in the query.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String gson) {
                        // Stores a fresh random UUID under "uploadResumeImg", which
                        // memberResumeQuery also uses as the Glide signature. After an upload, the
                        // head image therefore loads under a new cache key instead of a bitmap
                        // cached under the old one; "1234" is only the default for when nothing
                        // was stored.
                        SPUtils.set("uploadResumeImg", UUID.randomUUID());
                        // Loads the local file that was just uploaded rather than the server URL,
                        // so the new photo shows without another query; disk caching is off and
                        // head_icon is the error image.
                        Glide.with(BaseApplication.activity)
                                .load(file)
                                .signature(new ObjectKey(SPUtils.get("uploadResumeImg", "1234")))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.mipmap.head_icon)
                                .into(ivResumeHeadIcon);
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                    }
                });
    }

    /**
     * 查询简历信息
     */
    private void memberResumeQuery() {
        // The query sends only the session id and user code; the resume comes back as one
        // ResumeInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        // Uses the same fallback and threading as the upload, but shows the progress bar without a
        // custom message.
        RetrofitHelper.getApiServer().memberResumeQuery(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .memberResumeQuery(map), map))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResumeInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // Reloading reissues the whole query, which reads the session id and user
                        // code again.
                        memberResumeQuery();
                    }

                    @Override
                    public void onSuccess(ResumeInfo resumeInfoList) {
                        // The response replaces resumeInfo, so the edit screens opened afterwards
                        // receive the server's copy.
                        resumeInfo = resumeInfoList;
                        // Falls back to the user's own avatar URL when the resume has no head
                        // portrait; either value goes through BitmapUtils.getUserIcon, signed with
                        // the UUID stored by the last upload.
                        Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(StringUtils.isEmpty(resumeInfo.getHeadPortrait()) ?
                                BaseApplication.intance.getUserUrl() : resumeInfo.getHeadPortrait())).
                                signature(new ObjectKey(SPUtils.get("uploadResumeImg", "1234"))).diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.mipmap.head_icon).into(ivResumeHeadIcon);
                        // A non-empty resume name is the test for a filled-in resume. Without one,
                        // placeholder texts are shown and the sex and open/close views keep
                        // whatever visibility they already had.
                        if (!StringUtils.isEmpty(resumeInfo.getResumeName())) {
                            tvResumeName.setText(resumeInfo.getResumeName());
                            ivSex.setVisibility(View.VISIBLE);
                            // Sex "1" shows the boy icon; any other value, including null, shows
                            // the girl icon.
                            if ("1".equals(resumeInfo.getResumeSex())) {
                                ivSex.setBackgroundResource(R.mipmap.boy_icon);
                            } else {
                                ivSex.setBackgroundResource(R.mipmap.girl_icon);
                            }
                            // Builds the text from the number, the kg_1 string, the year string
                            // and the info-time string; for example, work time 3 gives "3"
                            // followed by those three strings.
                            tvResumeWorkTime.setText(resumeInfo.getWorkTime() + getString(R.string.kg_1) + getString(R.string.personnel_find_job_year) +
                                    getString(R.string.member_resume_info_time));
                            tvResumeAge.setText(resumeInfo.getResumeAge() + getString(R.string.kg_1) + getString(R.string.personnel_find_job_age));
                            // getIsmarriage is used directly as an index into the marry_type
                            // array, so it must lie between 0 and the array length minus one.
                            tvResumeMarry.setText(getResources().getStringArray(R.array.marry_type)[resumeInfo.getIsmarriage()]);
                            ivResumeOpen.setVisibility(View.VISIBLE);
                            tvResumeOpen.setVisibility(View.VISIBLE);
                        } else {
                            tvResumeName.setText(R.string.member_resume_no_edit_1);
                            tvResumeWorkTime.setText(R.string.member_resume_no_edit_2);
                            tvResumeWorkTime.setTextColor(getResources().getColor(R.color.heise_9));
                        }
                        // Status "0" shows the open icon and text; any other status shows the
                        // closed ones. This check runs whether or not a resume name exists.
                        if ("0".equals(resumeInfo.getStatus())) {
                            ivResumeOpen.setBackgroundResource(R.mipmap.resume_open_icon);
                            tvResumeOpen.setText(R.string.member_resume_open_1);
                        } else {
                            ivResumeOpen.setBackgroundResource(R.mipmap.resume_close_icon);
                            tvResumeOpen.setText(R.string.member_resume_close_1);
                        }

                        // Language and computer ability are likewise used directly as indexes into
                        // their string arrays, so each must be within its array's bounds.
                        tvSkillEnglish.setText(getString(R.string.personnel_person_resume_skill_english) +
                                getResources().getStringArray(R.array.skill_language_type)[resumeInfo.getLanguageAbility()]);
                        tvSkillComputer.setText(getString(R.string.personnel_person_resume_skill_computer) +
                                getResources().getStringArray(R.array.skill_computer_type)[resumeInfo.getComputerAbility()]);
                        // An empty self-evaluation leaves the text view with whatever text it
                        // already holds.
                        if (!StringUtils.isEmpty(resumeInfo.getSelfEvaluation()))
                            tvResumeSelf.setText(getString(R.string.kg) + StringUtils.trim(resumeInfo.getSelfEvaluation()));
                        // The fields now point at the response's lists, and each adapter receives
                        // its new list through a notifyDataSetChanged overload that takes the
                        // list.
                        experienceList = resumeInfo.getWorkList();
                        schoolList = resumeInfo.getShoolingList();
                        experienceAdapter.notifyDataSetChanged(experienceList);
                        schoolAdapter.notifyDataSetChanged(schoolList);
                    }
                });
    }

    @OnClick({R.id.iv_resume_head_icon, R.id.tv_resume_update, R.id.iv_experience_update,
            R.id.iv_schoole_update, R.id.iv_skill_update, R.id.iv_self_update})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_resume_head_icon:
                // Configures the shared picker for single selection with a rectangular crop, a
                // 300dp focus box and 1024 by 1024 output.
                imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(true);
                imagePicker.setStyle(CropImageView.Style.RECTANGLE);
                // Converts 300dp to pixels; for example, at a display density of 3.0 this gives
                // 900 px for both width and height.
                Integer pxW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Integer.valueOf("300"), getResources().getDisplayMetrics());
                Integer pxH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Integer.valueOf("300"), getResources().getDisplayMetrics());
                imagePicker.setFocusWidth(pxW);
                imagePicker.setFocusHeight(pxH);
                imagePicker.setOutPutX(1024);
                imagePicker.setOutPutY(1024);
                // The picker's answer arrives in onActivityResult.
                Intent intent = new Intent(BaseApplication.context, ImageGridActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_resume_update:
                // Each edit button sends the current resumeInfo under the key "resumeInfo" and no
                // position; the case decides which editing screen opens.
                bundle = new Bundle();
                bundle.putSerializable("resumeInfo", resumeInfo);
                IntentUtils.GoActivityBundle(ResumeInfoActivity.class, bundle);
                break;
            case R.id.iv_experience_update:
                bundle = new Bundle();
                bundle.putSerializable("resumeInfo", resumeInfo);
                IntentUtils.GoActivityBundle(ResumeExperienceActivity.class, bundle);
                break;
            case R.id.iv_schoole_update:
                bundle = new Bundle();
                bundle.putSerializable("resumeInfo", resumeInfo);
                IntentUtils.GoActivityBundle(ResumeSchoolActivity.class, bundle);
                break;
            case R.id.iv_skill_update:
                bundle = new Bundle();
                bundle.putSerializable("resumeInfo", resumeInfo);
                IntentUtils.GoActivityBundle(ResumeSkillActivity.class, bundle);
                break;
            case R.id.iv_self_update:
                bundle = new Bundle();
                bundle.putSerializable("resumeInfo", resumeInfo);
                IntentUtils.GoActivityBundle(ResumeSelfActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onMemberResumeExperienceClick(int position) {
        // A row tap opens the experience editor with the tapped position alongside the whole
        // resume.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("resumeInfo", resumeInfo);
        IntentUtils.GoActivityBundle(ResumeExperienceActivity.class, bundle);
    }

    @Override
    public void onMemberResumeSchoolClick(int position) {
        // A row tap opens the school editor with the tapped position alongside the whole resume.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("resumeInfo", resumeInfo);
        IntentUtils.GoActivityBundle(ResumeSchoolActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with non-null data is handled; the request code is not checked.
        if (data != null && 1004 == resultCode) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Only the first picked image is uploaded; an empty list or an empty path is ignored.
            if (images != null && images.size() > 0) {
                String filePath = images.get(0).path;
                if (!TextUtils.isEmpty(filePath)) {
                    memberResumeUpload(new File(filePath));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume, rather than only in initView, refreshes the screen after
        // returning from any editing screen.
        memberResumeQuery(); // 获取简历信息
    }
}
