/*
 * Lets the user pick a language level and a computer level for a resume, then posts both to the
 * server. initView reads the ResumeInfo extra and shows the stored levels. Each level row opens an
 * option picker whose callback updates both the label and the matching index field, and the save
 * button sends the current indices. languageItem and computerItem are the shared state: they hold
 * positions in the skill_language_type and skill_computer_type arrays, not the displayed text.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ResumeInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.MyOptionPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 编辑简历的语言能力和计算机能力，保存的是 skill_language_type / skill_computer_type 的下标
 */
public class ResumeSkillActivity extends BaseActivity {
    @BindView(R.id.tv_skill_language)
    public TextView tvSkillLanguage;
    @BindView(R.id.tv_skill_computer)
    public TextView tvSkillComputer;

    public ResumeInfo resumeInfo;
    /**
     * Both start at 0, so without a resumeInfo extra the first entry of each array is shown and
     * saved.
     */
    public int languageItem = 0, computerItem = 0;

    @Override
    public int initLayout() {
        return R.layout.activity_resume_skill;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_resume_skill_title);
        setRight(R.string.member_resume_skill_save);
        setRightColor(R.color.chat_text_2);
        resumeInfo = (ResumeInfo) getIntent().getSerializableExtra("resumeInfo");
        if (resumeInfo != null) {
            // The stored values are used directly as array indices below, so they must lie in
            // range; for example, a languageAbility of 5 with a four-entry array throws
            // ArrayIndexOutOfBoundsException.
            languageItem = resumeInfo.getLanguageAbility();
            computerItem = resumeInfo.getComputerAbility();
        }
        tvSkillLanguage.setText(getResources().getStringArray(R.array.skill_language_type)[languageItem]);
        tvSkillComputer.setText(getResources().getStringArray(R.array.skill_computer_type)[computerItem]);
    }

    @OnClick({R.id.tv_skill_language, R.id.tv_skill_computer, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skill_language:
                MyOptionPicker languagePicker = new MyOptionPicker(this, getResources().getStringArray(R.array.skill_language_type));
                languagePicker.setOffset(2);
                // Opening on the current index makes the picker show the last choice, whether it
                // came from the resume or from an earlier pick on this screen.
                languagePicker.setSelectedIndex(languageItem);
                languagePicker.setTextSize(11);
                languagePicker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String item, int position) {
                        tvSkillLanguage.setText(item);
                        // Label and index change together, so what is shown is what the save
                        // request sends.
                        languageItem = position;
                    }
                });
                languagePicker.show();
                break;
            case R.id.tv_skill_computer:
                MyOptionPicker computerPicker = new MyOptionPicker(this, getResources().getStringArray(R.array.skill_computer_type));
                computerPicker.setOffset(2);
                computerPicker.setSelectedIndex(computerItem);
                computerPicker.setTextSize(11);
                computerPicker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String item, int position) {
                        tvSkillComputer.setText(item);
                        computerItem = position;
                    }
                });
                computerPicker.show();
                break;
            case R.id.tv_right:
                memberResumeSave();
                break;
        }
    }

    /**
     * 保存技能
     */
    private void memberResumeSave() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        // An id is sent only when the resume already has a non-empty one; otherwise the request
        // carries no id field.
        if (resumeInfo != null && !StringUtils.isEmpty(resumeInfo.getId())) {
            map.put("id", resumeInfo.getId());
        }
        // Indices go out as decimal strings; for example, position 2 becomes "2".
        map.put("languageAbility", languageItem + "");
        map.put("computerAbility", computerItem + "");
        // If the request fails, onErrorResumeNext switches to the observable from
        // RetrofitHelper.refreshTokenAndRetry, which is given a second memberResumeSave call on
        // the same map. The request runs on a new thread and the observer on the main thread,
        // where it can toast and finish.
        RetrofitHelper.getApiServer().memberResumeSave(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().memberResumeSave(map), map))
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
                        // The screen closes only on success; after an error it stays open with the
                        // chosen values, so save can be pressed again.
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        finish();
                    }
                });
    }
}
