/*
 * Edits, creates or deletes one work-experience entry of a resume. initView reads the resume and a
 * list position from the launching intent and fills the form when that position names an existing
 * entry. onClick handles the screen's actions. Save first checks that the required fields are
 * filled, then sends the form flattened under workList[0] keys. Delete sends the entry and resume
 * ids. Both requests retry through a token refresh, and both close the screen once they succeed.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ResumeInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DateTimeDialogOnlyYMDUtils;
import com.ralsator.wlc.utils.DateUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;

public class ResumeExperienceActivity extends BaseActivity {

    @BindView(R.id.et_resume_experience_company)
    public EditText etResumeExperienceCompany;
    @BindView(R.id.tv_resume_experience_start_time)
    public TextView tvResumeExperienceStartTime;
    @BindView(R.id.tv_resume_experience_end_time)
    public TextView tvResumeExperienceEndTime;
    @BindView(R.id.tv_resume_experience_word_type)
    public TextView tvResumeExperienceWordType;
    @BindView(R.id.et_resume_experience_word)
    public EditText etResumeExperienceWord;
    @BindView(R.id.tv_word_num)
    public TextView tvWordNum;

    //日期选择器
    public DateTimeDialogOnlyYMDUtils dateTimeDialogOnlyYM;
    /**
     * Resume passed in under the "resumeInfo" extra; it supplies the resume id for both requests
     * and the entry being edited.
     */
    public ResumeInfo resumeInfo;
    /**
     * Id of the entry being edited, copied from the work list in initView; it stays null when no
     * valid position was passed, and then save sends no entry id and delete sends nothing.
     */
    public String resumeWordId;
    public int wordId1 = 0;
    /**
     * Index into the resume's work list from the "position" extra; -1 means no existing entry is
     * being edited.
     */
    public int position = -1;

    @Override
    public int initLayout() {
        return R.layout.activity_resume_experience;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_resume_experience_title);
        setRight(R.string.member_resume_experience_save);
        setRightColor(R.color.chat_text_2);
        // Created once and reused by both date fields, each passing its own listener when opened.
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMDUtils(ResumeExperienceActivity.this, true, true, true);
        resumeInfo = (ResumeInfo) getIntent().getSerializableExtra("resumeInfo");
        position = getIntent().getIntExtra("position", -1);
        // Prefill only when the index is inside the list: with 3 entries, size - 1 is 2, so
        // position 2 passes and position 3 is skipped.
        if (resumeInfo != null && resumeInfo.getWorkList() != null && position != -1 && resumeInfo.getWorkList().size() - 1 >= position) {
            resumeWordId = resumeInfo.getWorkList().get(position).getId();
            etResumeExperienceCompany.setText(resumeInfo.getWorkList().get(position).getCompanyName());
            // Moves the cursor to the end of the prefilled company name.
            etResumeExperienceCompany.setSelection(etResumeExperienceCompany.getText().toString().length());
            etResumeExperienceWord.setText(resumeInfo.getWorkList().get(position).getJobContext());
            // Counter shows the current length against 1200, e.g. a 35-character description shows
            // "35/1200"; it only displays the count and does not cut the text.
            tvWordNum.setText(etResumeExperienceWord.getText().toString().length() + "/1200");
            tvResumeExperienceStartTime.setText(resumeInfo.getWorkList().get(position).getStartTime());
            tvResumeExperienceEndTime.setText(resumeInfo.getWorkList().get(position).getEndTime());
            tvResumeExperienceWordType.setText(resumeInfo.getWorkList().get(position).getJobType());
        }
        // Only afterTextChanged does work, so the counter follows every edit, including text set
        // later.
        etResumeExperienceWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvWordNum.setText(etResumeExperienceWord.getText().toString().length() + "/1200");
            }
        });
    }

    @OnClick({R.id.tv_resume_experience_start_time, R.id.tv_resume_experience_end_time, R.id.tv_resume_experience_word_type
            , R.id.tv_right, R.id.tv_experience_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Checks run in order and only the first missing field gets a toast; the request
                // is sent only when all four pass.
                if (a_2.b(etResumeExperienceCompany)) {
                    ToastUtils.show(R.string.member_resume_experience_company_1);
                } else if (StringUtils.isEmpty(tvResumeExperienceStartTime.getText().toString())) {
                    ToastUtils.show(R.string.member_resume_experience_start_time_1);
                } else if (StringUtils.isEmpty(tvResumeExperienceEndTime.getText().toString())) {
                    ToastUtils.show(R.string.member_resume_experience_end_time_1);
                } else if (StringUtils.isEmpty(tvResumeExperienceWordType.getText().toString())) {
                    ToastUtils.show(R.string.member_resume_experience_word_type_1);
                } else {
                    memberResumeExperienceSave();
                }
                break;
            case R.id.tv_experience_del:
                deleteResumeExperience();
                break;
            case R.id.tv_resume_experience_start_time:
                // The field's current text is given to the dialog, and the chosen date is written
                // back in the DateUtils.YY_MM_DD format.
                dateTimeDialogOnlyYM.hideOrShow(tvResumeExperienceStartTime.getText().toString(), new DateTimeDialogOnlyYMDUtils.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {
                        tvResumeExperienceStartTime.setText(DateUtils.stampDateToStr(date, DateUtils.YY_MM_DD));
                    }
                });
                break;
            case R.id.tv_resume_experience_end_time:
                dateTimeDialogOnlyYM.hideOrShow(tvResumeExperienceEndTime.getText().toString(), new DateTimeDialogOnlyYMDUtils.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {
                        tvResumeExperienceEndTime.setText(DateUtils.stampDateToStr(date, DateUtils.YY_MM_DD));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 保存工作经验
     */
    private void memberResumeExperienceSave() {
        // Session id and user code go with every request; the resume id is added only when the
        // resume already has one.
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("user.userCode", BaseApplication.intance.getUserCode());
        if (resumeInfo != null && !StringUtils.isEmpty(resumeInfo.getId())) {
            params.put("id", resumeInfo.getId());
        }
        // The entry id is sent only when editing, so a screen opened without a valid position
        // saves the form without it.
        if (!StringUtils.isEmpty(resumeWordId)) {
            params.put("workList[0].id", resumeWordId);
        }
        a_2.a(etResumeExperienceCompany, params, "workList[0].companyName");
        params.put("workList[0].startTime", tvResumeExperienceStartTime.getText().toString());
        params.put("workList[0].endTime", tvResumeExperienceEndTime.getText().toString());
        // Job type and description are trimmed; the two date strings are sent as shown.
        params.put("workList[0].jobType", tvResumeExperienceWordType.getText().toString().trim());
        params.put("workList[0].jobContext", etResumeExperienceWord.getText().toString().trim());
        // If the first call fails, onErrorResumeNext switches to refreshTokenAndRetry, which wraps
        // a second call built with the same params. A progress bar is shown during the request.
        // Results are observed on the main thread, so the toast and finish run on the UI.
        RetrofitHelper.getApiServer().memberResumeSave(params)
                .onErrorResumeNext(RetrofitHelper.<String>refreshTokenAndRetry(RetrofitHelper.getApiServer().memberResumeSave(params), params))
                .compose(ProgressUtils.<String>applyProgressBar(this))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String model) {
                ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onErrorToast(throwable);
            }
        });
    }

    /**
     * 删除工作经验
     */
    private void deleteResumeExperience() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("user.userCode", BaseApplication.intance.getUserCode());
        // With no resume id or no entry id there is nothing stored to delete, so the screen just
        // closes without a request.
        if (resumeInfo == null || StringUtils.isEmpty(resumeInfo.getId()) || StringUtils.isEmpty(resumeWordId)) {
            finish();
            return;
        }
        // "id" names the entry and "resumeId" the resume it belongs to.
        params.put("id", resumeWordId);
        params.put("resumeId", resumeInfo.getId());
        // Unlike save, this request shows no progress bar; on failure it is retried once through
        // the same token-refresh path.
        RetrofitHelper.getApiServer().deleteResumeExperience(params)
                .onErrorResumeNext(RetrofitHelper.<String>refreshTokenAndRetry(RetrofitHelper.getApiServer().deleteResumeExperience(params), params))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String model) {
                ToastUtils.show(R.string.record_normal_base_setting_del_succ);
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onErrorToast(throwable);
            }
        });
    }
}
