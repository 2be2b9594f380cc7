/*
 * Edits a single education entry of a resume and saves it to or deletes it from the server.
 * initView reads the serialized ResumeInfo and a list position from the launching intent; a valid
 * position fills the form from that shoolingList entry, otherwise the form starts empty. Field
 * clicks open date dialogs or an education picker that write back into the views and into
 * sckoolId. Save and delete each send a parameter map built from the session values and form
 * fields, show a toast on success and close the screen.
 */
package com.ralsator.wlc.activity.ui.member.resume;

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
import com.ralsator.wlc.view.MyOptionPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;

public class ResumeSchoolActivity extends BaseActivity {

    @BindView(R.id.et_resume_school_name)
    public EditText etResumeSchoolName;
    @BindView(R.id.tv_resume_school_start_time)
    public TextView tvResumeSchoolStartTime;
    @BindView(R.id.tv_resume_school_end_time)
    public TextView tvResumeSchoolEndTime;
    @BindView(R.id.tv_resume_school_education)
    public TextView tvResumeSchoolEducation;
    @BindView(R.id.et_resume_school_major)
    public EditText etResumeSchoolMajor;
    /**
     * Date dialog shared by both date fields; it is created in initView, so no click may arrive
     * before that.
     */
    public DateTimeDialogOnlyYMDUtils dateTimeDialogOnlyYM;
    /**
     * Resume passed in under the "resumeInfo" extra; null when the extra is absent.
     */
    public ResumeInfo resumeInfo;

    /**
     * Index into the education_type string array, shown in tvResumeSchoolEducation and sent as
     * schoolRecord; 0 selects the first entry for a new record.
     */
    public int sckoolId = 0;
    /**
     * Index into resumeInfo's shoolingList of the entry being edited; -1 means a new entry.
     */
    public int position = -1;
    /**
     * Server id of the edited entry; stays null for a new entry, which drives both the save and
     * the delete branches.
     */
    public String resumeSchoolId;

    @Override
    public int initLayout() {
        return R.layout.activity_resume_school;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_resume_school_tilte);
        setRight(R.string.member_resume_school_save);
        setRightColor(R.color.chat_text_2);
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMDUtils(ResumeSchoolActivity.this, true, true, true);
        resumeInfo = (ResumeInfo) getIntent().getSerializableExtra("resumeInfo");
        position = getIntent().getIntExtra("position", -1);
        // Both a resume and a position are needed; for example position 2 fills every field from
        // shoolingList.get(2), and that entry's schoolRecord becomes sckoolId.
        if (resumeInfo != null && position != -1) {
            resumeSchoolId = resumeInfo.getShoolingList().get(position).getId();
            etResumeSchoolName.setText(resumeInfo.getShoolingList().get(position).getShoolName());
            tvResumeSchoolStartTime.setText(resumeInfo.getShoolingList().get(position).getStartTime());
            tvResumeSchoolEndTime.setText(resumeInfo.getShoolingList().get(position).getEndTime());
            etResumeSchoolMajor.setText(resumeInfo.getShoolingList().get(position).getMajor());
            // Moves the cursor to the end of the prefilled major text.
            etResumeSchoolMajor.setSelection(etResumeSchoolMajor.getText().toString().length());
            sckoolId = resumeInfo.getShoolingList().get(position).getSchoolRecord();
        }
        // Runs for new and edited entries alike, so sckoolId must be a valid index into
        // education_type here or the array lookup throws.
        tvResumeSchoolEducation.setText(getResources().getStringArray(R.array.education_type)[sckoolId]);
    }

    @OnClick({R.id.tv_resume_school_start_time, R.id.tv_resume_school_end_time, R.id.tv_resume_school_education, R.id.tv_right, R.id.tv_school_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_resume_school_start_time://开始时间
                // Passes the current text and a listener; the picked date is formatted with
                // DateUtils.YY_MM_DD and written back into the same view.
                dateTimeDialogOnlyYM.hideOrShow(tvResumeSchoolStartTime.getText().toString(), new DateTimeDialogOnlyYMDUtils.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date myDate) {
                        tvResumeSchoolStartTime.setText(DateUtils.stampDateToStr(myDate, DateUtils.YY_MM_DD));
                    }
                });
                break;
            case R.id.tv_resume_school_end_time://结束时间

                dateTimeDialogOnlyYM.hideOrShow(tvResumeSchoolEndTime.getText().toString(), new DateTimeDialogOnlyYMDUtils.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date myDate) {
                        tvResumeSchoolEndTime.setText(DateUtils.stampDateToStr(myDate, DateUtils.YY_MM_DD));
                    }
                });
                break;
            case R.id.tv_resume_school_education://学历

                MyOptionPicker myOptionPicker = new MyOptionPicker(
                        BaseApplication.activity,
                        BaseApplication.context.getResources().getStringArray(R.array.education_type));

                // The picker opens on the current sckoolId, and its callback updates both the
                // label and sckoolId so that a later save sends the newly chosen index.
                myOptionPicker.setOffset(2);
                myOptionPicker.setSelectedIndex(sckoolId);
                myOptionPicker.setTextSize(11);
                myOptionPicker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option, int index) {
                        tvResumeSchoolEducation.setText(option);
                        sckoolId = index;
                    }
                });

                myOptionPicker.show();
                break;

            case R.id.tv_right://保存
                // Checks run in order (name, start time, end time, education), and the first one
                // that fails shows its own toast and stops the save.
                if (a_2.b(etResumeSchoolName)) {
                    ToastUtils.show(R.string.member_resume_school_name_1);
                    return;
                }
                if (StringUtils.isEmpty(tvResumeSchoolStartTime.getText().toString())) {
                    ToastUtils.show(R.string.member_resume_school_start_time_1);
                    return;
                }
                if (StringUtils.isEmpty(tvResumeSchoolEndTime.getText().toString())) {
                    ToastUtils.show(R.string.member_resume_school_end_time_1);
                    return;
                }
                if (sckoolId == -1) {
                    ToastUtils.show(R.string.member_resume_school_education_1);
                    return;
                }
                memberResumeSchoolSave();
                break;
            case R.id.tv_school_del:
                deleteResumeSchool();
                break;
        }
    }

    /**
     * 删除教育经历
     */
    private void deleteResumeSchool() {
        HashMap<String, Object> paramHash = new HashMap<>();
        paramHash.put("__sid", BaseApplication.intance.getSessionid());
        paramHash.put("user.userCode", BaseApplication.intance.getUserCode());
        // The session values are already in the map, but they are discarded when this branch
        // returns early.
        if (resumeInfo == null || StringUtils.isEmpty(resumeInfo.getId()) || StringUtils.isEmpty(resumeSchoolId)) {
            finish();
            return;
        }
        paramHash.put("resumeId", resumeInfo.getId());
        paramHash.put("id", resumeSchoolId);

        // On an error the chain switches to the fallback from refreshTokenAndRetry, which is given
        // a fresh delete call with the same map. The request runs on a new thread and the
        // callbacks run on the main thread, so they can show toasts and call finish().
        RetrofitHelper.getApiServer().deleteResumeSchool(paramHash)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().deleteResumeSchool(paramHash), paramHash))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures only show an error toast; the screen stays open so the user can
                        // try again.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.show(R.string.record_normal_base_setting_del_succ);
                        finish();

                    }
                });
    }

    /**
     * 保存教育经历
     */
    private void memberResumeSchoolSave() {
        HashMap<String, Object> paramHash = new HashMap<>();
        paramHash.put("__sid", BaseApplication.intance.getSessionid());
        paramHash.put("user.userCode", BaseApplication.intance.getUserCode());
        if (resumeInfo != null && !StringUtils.isEmpty(resumeInfo.getId())) {
            paramHash.put("id", resumeInfo.getId());
        }
        //编辑
        if (!StringUtils.isEmpty(resumeSchoolId)) {
            paramHash.put("shoolingList[0].id", resumeSchoolId);
        }
        // The name field is passed to a_2.a with the map and the "shoolingList[0].shoolName" key.
        a_2.a(etResumeSchoolName, paramHash, "shoolingList[0].shoolName");
        paramHash.put("shoolingList[0].startTime", tvResumeSchoolStartTime.getText().toString());
        paramHash.put("shoolingList[0].endTime", tvResumeSchoolEndTime.getText().toString());
        // sckoolId is passed to a_2.b with the map and the "shoolingList[0].schoolRecord" key.
        a_2.b(new StringBuilder(), sckoolId, "", paramHash, "shoolingList[0].schoolRecord");
        // The major is sent as typed, even when it is empty, because no check above covers it.
        paramHash.put("shoolingList[0].major", etResumeSchoolMajor.getText().toString());

        // Uses the same fallback, progress and thread handling as the delete request.
        RetrofitHelper.getApiServer().memberResumeSave(paramHash)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().memberResumeSave(paramHash), paramHash))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        finish();

                    }
                });
    }

}
