/*
 * Lets the user fill in or edit a resume, save it to the server, and switch whether a saved resume
 * is shown. initView fills the form from a ResumeInfo passed in the intent, or starts a blank one.
 * onClick handles the pickers, the toggles and the save button, and onActivityResult takes back
 * the job function chosen on WorkFunctionActivity. Choices live in int fields (sexItem,
 * schoolItem, marryItem) and in funcCode; memberResumeSave reads them to build the request.
 * memberResumeGone sends a status change and restores the local status if the request fails.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a.a.a.FormUtils;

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
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.MyOptionPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;

/**
 * Form screen bound with ButterKnife. Fields hold the current choices, and the two network methods
 * read them directly instead of reading them back from the views.
 */
public class ResumeInfoActivity extends BaseActivity {
    @BindView(R.id.et_resume_info_addr)
    public EditText etResumInfoAddr;
    public DateTimeDialogOnlyYMDUtils dateTimeDialogOnlyYM;
    /**
     * The nation case and the education case both assign schoolPicker, so it holds whichever of
     * those pickers was opened last.
     */
    public MyOptionPicker schoolPicker, wordPicker, marryPicker;

    @Override
    public int initLayout() {
        return R.layout.activity_resume_info;
    }

    @BindView(R.id.tv_sex_boy)
    public TextView tvSexBoy;
    @BindView(R.id.tv_sex_gril)
    public TextView tvSexGril;
    @BindView(R.id.et_resume_info_name)
    public EditText etResumeInfoName;
    @BindView(R.id.et_resume_info_phone)
    public EditText etResumeInfoPhone;
    @BindView(R.id.tv_resume_info_nation)
    public TextView tvResumeInfoNation;
    @BindView(R.id.et_resume_info_height)
    public EditText etResumeInfoHeight;
    @BindView(R.id.tv_resume_info_age)
    public TextView tvResumeInfoAge;
    @BindView(R.id.tv_resume_info_birth_date)
    public TextView tvResumeInfoBirthDate;
    @BindView(R.id.tv_resume_info_school)
    public TextView tvResumeInfoSchool;
    @BindView(R.id.et_resume_info_time)
    public EditText etResumeInfoTime;
    @BindView(R.id.tv_resume_info_word)
    public TextView tvResumeInfoWord;
    @BindView(R.id.tv_resume_info_marry_no)
    public TextView tvResumeInfoMarryNo;
    @BindView(R.id.tv_resume_info_marry_yes)
    public TextView tvResumeInfoMarryYes;
    @BindView(R.id.iv_resume_info_visible)
    public ImageView ivResumeInfoVisible;
    @BindView(R.id.rl_visible)
    public RelativeLayout rlVisible;

    /**
     * Defaults for a new resume: education index 0, the "no" marriage toggle, and sexItem 1, which
     * highlights tvSexBoy. Validation treats -1 as "not chosen" for schoolItem and marryItem.
     */
    public int schoolItem = 0, wordItem = 0, marryItem = 0, sexItem = 1;
    /**
     * initView replaces this with the intent extra or a new instance, so it is never null when
     * onClick or the network methods use it.
     */
    public ResumeInfo resumeInfo = new ResumeInfo();
    /**
     * funcCode is required before saving and is sent as functionsCode. funcName is only set from
     * the picker result.
     */
    public String funcCode = "", funcName = "";

    @Override
    public void initView() {
        setTitle(R.string.member_resume_info_title);
        setRight(R.string.member_resume_info_save);
        setRightColor(R.color.chat_text_2);

        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMDUtils(this, true, true, true);
        etResumeInfoPhone.setText(BaseApplication.intance.getMobile());

        // Null when the intent has no "resumeInfo" extra, which sends the code to the else branch
        // below.
        resumeInfo = (ResumeInfo) getIntent().getSerializableExtra("resumeInfo");
        if (resumeInfo != null) {
            // A resume without an id has not been saved yet. Its visibility row is hidden because
            // memberResumeGone refuses to run without an id.
            if (StringUtils.isEmpty(resumeInfo.getId())) {
                rlVisible.setVisibility(View.GONE);
            }
            // The issue_up icon marks status "0"; any other status keeps the layout's default
            // icon.
            if ("0".equals(resumeInfo.getStatus())) {
                ivResumeInfoVisible.setBackgroundResource(R.mipmap.issue_up);
            }
            etResumeInfoName.setText(resumeInfo.getResumeName());
            // Puts the cursor at the end of the prefilled name.
            etResumeInfoName.setSelection(etResumeInfoName.getText().toString().length());
            etResumeInfoPhone.setText(resumeInfo.getResumePhone());
            // Sex is applied only when the stored value is numeric. sexBg highlights tvSexBoy for
            // 1 and tvSexGril for any other number.
            if (StringUtils.isNumeric(resumeInfo.getResumeSex())) {
                sexItem = Integer.valueOf(resumeInfo.getResumeSex());
                sexBg();
            }
            tvResumeInfoAge.setText(resumeInfo.getResumeAge() + getString(R.string.personnel_find_job_age));
            schoolItem = resumeInfo.getResumeSchooling();
            etResumeInfoTime.setText(resumeInfo.getWorkTime());
            wordItem = resumeInfo.getJobIntention();
            marryItem = resumeInfo.getIsmarriage();
            tvResumeInfoBirthDate.setText(resumeInfo.getDateBirth());
            tvResumeInfoNation.setText(resumeInfo.getNational());
            etResumeInfoHeight.setText(resumeInfo.getHeight());
            etResumInfoAddr.setText(resumeInfo.getAddress());
            // If the resume has no function, funcCode stays "" and saving asks the user to pick
            // one.
            if (resumeInfo.getGetfunctions() != null) {
                tvResumeInfoWord.setText(resumeInfo.getGetfunctions().getFunctionsName());
                funcCode = resumeInfo.getGetfunctions().getFunctionsCode();
            }
        } else {
            resumeInfo = new ResumeInfo();
            rlVisible.setVisibility(View.GONE);
        }
        // The education label always comes from the array by index, so a new resume shows the
        // first entry.
        tvResumeInfoSchool.setText(getResources().getStringArray(R.array.education_type)[schoolItem]);
        // marryBg always runs so the marriage toggle matches marryItem. sexBg runs only when a
        // numeric sex was loaded.
        marryBg();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back with no Intent is ignored, and the previous function choice
        // stays.
        if (data != null) {

            switch (requestCode) {
                // result of the job function picker
                case 12212:
                    // Same keys that the tv_resume_info_word case puts into the bundle it sends.
                    funcCode = data.getStringExtra("funcCode");
                    funcName = data.getStringExtra("funcName");
                    tvResumeInfoWord.setText(funcName);
                    break;
            }
        }
    }


    @OnClick({R.id.tv_resume_info_nation, R.id.tv_resume_info_school, R.id.tv_resume_info_word, R.id.tv_sex_boy, R.id.tv_sex_gril,
            R.id.tv_resume_info_marry_no, R.id.tv_resume_info_marry_yes, R.id.tv_resume_info_birth_date, R.id.tv_right, R.id.iv_resume_info_visible})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_resume_info_visible:
                // Flips the status before the request: "2" becomes "0", and anything else,
                // including null, becomes "2". If the request fails, memberResumeGone's onError
                // flips it back.
                if ("2".equals(resumeInfo.getStatus())) {
                    resumeInfo.setStatus("0");
                    memberResumeGone("0");
                } else {
                    resumeInfo.setStatus("2");
                    memberResumeGone("2");
                }
                break;
            case R.id.tv_right:
                // Checks run in order and only the first failure shows a toast. Height, nation and
                // address are optional and are not checked.
                if (FormUtils.isBlank(etResumeInfoName)) {
                    ToastUtils.show(R.string.member_resume_info_name_1);
                } else if (!StringUtils.isPhone(etResumeInfoPhone.getText().toString())) {
                    ToastUtils.show(R.string.member_borrow_phone_2);
                } else if (StringUtils.isEmpty(tvResumeInfoBirthDate.getText().toString())) {
                    ToastUtils.show(R.string.member_resume_info_birth_date_1);
                } else if (schoolItem == -1) {
                    ToastUtils.show(R.string.member_resume_info_school);
                } else if (FormUtils.isBlank(etResumeInfoTime)) {
                    ToastUtils.show(R.string.member_resume_info_time_1);
                } else if (StringUtils.isEmpty(funcCode)) {
                    ToastUtils.show(R.string.member_resume_info_word_1);
                } else if (marryItem == -1) {
                    ToastUtils.show(R.string.member_resume_info_marry_1);
                } else {
                    memberResumeSave();
                }
                break;
            case R.id.tv_sex_boy:
                sexItem = 1;
                sexBg();
                break;
            case R.id.tv_sex_gril:
                sexItem = 2;
                sexBg();
                break;
            case R.id.tv_resume_info_birth_date:
                // Opens the date dialog at the birth date currently shown and handles the chosen
                // date in the listener.
                dateTimeDialogOnlyYM.hideOrShow(tvResumeInfoBirthDate.getText().
                        toString(), new DateTimeDialogOnlyYMDUtils.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {
                        // Both dates are turned into YY_MM_DD strings and back into longs, which
                        // drops the time of day. Today passes the <= check, and a future date is
                        // rejected with a toast.
                        Long selectDateLong = DateUtils.getDateToLong(DateUtils.stampDateToStr(date, DateUtils.YY_MM_DD), DateUtils.YY_MM_DD);
                        Long nowDateLong = DateUtils.getDateToLong(DateUtils.getDateTime(DateUtils.YY_MM_DD), DateUtils.YY_MM_DD);
                        if (selectDateLong <= nowDateLong) {
                            // The age is worked out twice, once here for the label with its suffix
                            // and once below as the bare number.
                            String timeStr = DateUtils.getTimeDifferenceByDate(new Date(System.currentTimeMillis()), date) + getString(R.string.personnel_find_job_age);
                            tvResumeInfoBirthDate.setText(DateUtils.stampDateToStr(date, DateUtils.YY_MM_DD));
                            // The age is stored on resumeInfo because memberResumeSave reads
                            // resumeAge from there, not from the TextView.
                            resumeInfo.setResumeAge("" + DateUtils.getTimeDifferenceByDate(new Date(System.currentTimeMillis()), date));
                            tvResumeInfoAge.setText(timeStr);
                        } else {
                            ToastUtils.show(R.string.record_normal_no_more_time);
                        }

                    }
                });
                break;
            case R.id.tv_resume_info_marry_no:
                marryItem = 0;
                marryBg();
                break;
            case R.id.tv_resume_info_marry_yes:
                marryItem = 1;
                marryBg();
                break;
            case R.id.tv_resume_info_nation:
                // Only the nation text is kept, and no index is stored. The saved value is the
                // TextView's text, and setSelectedItem preselects by that text.
                schoolPicker = new MyOptionPicker(BaseApplication.activity, BaseApplication.context.getResources().getStringArray(R.array.nation_list));
                schoolPicker.setOffset(2);
                schoolPicker.setSelectedItem(tvResumeInfoNation.getText().toString());
                schoolPicker.setTextSize(11);
                schoolPicker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String item, int position) {
                        tvResumeInfoNation.setText(item);
                    }
                });
                schoolPicker.show();
                break;
            case R.id.tv_resume_info_school:
                // The picked position becomes schoolItem, which is sent as resumeSchooling.
                schoolPicker = new MyOptionPicker(BaseApplication.activity, BaseApplication.context.getResources().getStringArray(R.array.education_type));
                schoolPicker.setOffset(2);
                schoolPicker.setSelectedIndex(schoolItem);
                schoolPicker.setTextSize(11);
                schoolPicker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String item, int position) {
                        tvResumeInfoSchool.setText(item);
                        schoolItem = position;
                    }
                });
                schoolPicker.show();
                break;
            case R.id.tv_resume_info_word:
                // The current funcCode goes out under the key the result uses. Request code 12212
                // sends the answer back to the matching case in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("funcCode", funcCode);
                IntentUtils.GoActivityOnResult(WorkFunctionActivity.class, bundle, 12212);
                break;
        }
    }

    /**
     * The two sex views form a pair. The selected one gets the filled background and white text,
     * and the other gets the outline background and heise_9 text.
     */
    private void sexBg() {
        if (sexItem == 1) {
            tvSexBoy.setBackgroundResource(R.drawable.age_left_bg);
            tvSexGril.setBackgroundResource(R.drawable.age_right_1_bg);
            tvSexBoy.setTextColor(getResources().getColor(R.color.white));
            tvSexGril.setTextColor(getResources().getColor(R.color.heise_9));
        } else {
            tvSexGril.setBackgroundResource(R.drawable.age_right_bg);
            tvSexBoy.setBackgroundResource(R.drawable.age_left_1_bg);
            tvSexGril.setTextColor(getResources().getColor(R.color.white));
            tvSexBoy.setTextColor(getResources().getColor(R.color.heise_9));
        }
    }

    /**
     * marryItem 1 highlights "yes". Any other value, 0 or -1, highlights "no".
     */
    private void marryBg() {
        if (marryItem == 1) {
            tvResumeInfoMarryYes.setBackgroundResource(R.drawable.age_right_bg);
            tvResumeInfoMarryNo.setBackgroundResource(R.drawable.age_left_1_bg);
            tvResumeInfoMarryYes.setTextColor(getResources().getColor(R.color.white));
            tvResumeInfoMarryNo.setTextColor(getResources().getColor(R.color.heise_9));
        } else {
            tvResumeInfoMarryNo.setBackgroundResource(R.drawable.age_left_bg);
            tvResumeInfoMarryYes.setBackgroundResource(R.drawable.age_right_1_bg);
            tvResumeInfoMarryYes.setTextColor(getResources().getColor(R.color.heise_9));
            tvResumeInfoMarryNo.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Builds the form map from the fields and views, then posts it. An existing resume sends its
     * id; a new one leaves the key out.
     */
    private void memberResumeSave() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        if (resumeInfo != null) {
            if (!StringUtils.isEmpty(resumeInfo.getId())) {
                map.put("id", resumeInfo.getId());
            }
        }
        FormUtils.putText(etResumeInfoName, map, "resumeName");
        map.put("resumePhone", etResumeInfoPhone.getText().toString());
        FormUtils.putIntField(new StringBuilder(), sexItem, "", map, "resumeSex");
        // Age comes from resumeInfo, which is either the loaded value or the one set by the birth
        // date picker, not from the age label.
        map.put("resumeAge", resumeInfo.getResumeAge());
        FormUtils.putIntField(new StringBuilder(), schoolItem, "", map, "resumeSchooling");
        map.put("workTime", etResumeInfoTime.getText().toString());
        FormUtils.putIntField(new StringBuilder(), marryItem, "", map, "ismarriage");
        map.put("dateBirth", tvResumeInfoBirthDate.getText().toString());
        map.put("national", tvResumeInfoNation.getText().toString());
        map.put("height", etResumeInfoHeight.getText().toString());
        map.put("address", etResumInfoAddr.getText().toString());
        map.put("functionsCode", funcCode);
        // On failure, onErrorResumeNext switches to refreshTokenAndRetry with a second save
        // request built from the same map. A progress bar covers the call, the request runs on a
        // new thread, and the callbacks run on the main thread.
        RetrofitHelper.getApiServer().memberResumeSave(map).onErrorResumeNext(
                RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().memberResumeSave(map), map))
                .compose(ProgressUtils.applyProgressBar(this)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        // A successful save closes the screen.
                        finish();
                    }
                });
    }


    /**
     * Sends a visibility status for a saved resume. The caller has already set resumeInfo's status
     * to the new value before this runs.
     */
    private void memberResumeGone(String status) {
        // An unsaved resume has no id to send, so the user gets a toast and no request is made.
        if (StringUtils.isEmpty(resumeInfo.getId())) {
            ToastUtils.show(R.string.record_normal_base_setting_tip_1);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        map.put("status", status);
        map.put("id", resumeInfo.getId());
        // Same token-refresh retry as saving, but with no progress bar.
        RetrofitHelper.getApiServer().memberResumeGone(map).onErrorResumeNext(
                RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().memberResumeGone(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onError(Throwable e) {
                // Restores the earlier status. Example: status "2" was flipped to "0" and this
                // request sent "0"; "2".equals("0") is false, so it goes back to "2".
                resumeInfo.setStatus("2".equals(status) ? "0" : "2");
                super.onErrorToast(e);
            }

            @Override
            public void onSuccess(String data) {

                // The icon and toast follow the status that was already set locally, which the
                // server has now accepted.
                if ("0".equals(resumeInfo.getStatus())) {
                    ivResumeInfoVisible.setBackgroundResource(R.mipmap.issue_up);
                    ToastUtils.show(R.string.member_resume_open);
                } else {
                    ivResumeInfoVisible.setBackgroundResource(R.mipmap.issue_down);
                    ToastUtils.show(R.string.member_resume_close);
                }
            }
        });
    }

}
