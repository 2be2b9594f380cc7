/*
 * Edits and saves the resume's self-evaluation text. initView prefills the text box from the
 * ResumeInfo extra and keeps a character counter in sync through a TextWatcher. The save click
 * stops when a_2.b reports true for the text box; otherwise the trimmed text is posted with the
 * session values and, when known, the resume id. On success it shows a toast and closes the
 * screen.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.text.Editable;
import android.text.TextWatcher;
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
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ResumeSelfActivity extends BaseActivity {
    @BindView(R.id.et_resume_self)
    public EditText etResumeSelf;
    @BindView(R.id.tv_self_num)
    public TextView tvSelfNum;
    /**
     * The default instance is replaced in initView by the intent extra, which may be null, so
     * later code checks for null.
     */
    public ResumeInfo resumeInfo = new ResumeInfo();

    @Override
    public int initLayout() {
        return R.layout.activity_resume_self;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_resume_self_title);
        setRight(R.string.member_resume_skill_save);
        setRightColor(R.color.chat_text_2);

        resumeInfo = (ResumeInfo) getIntent().getSerializableExtra("resumeInfo");
        // The counter is set here only when there is saved text to show.
        if (resumeInfo != null && !StringUtils.isEmpty(resumeInfo.getSelfEvaluation())) {
            etResumeSelf.setText(resumeInfo.getSelfEvaluation());
            etResumeSelf.setSelection(etResumeSelf.getText().toString().length());
            // Shows the current length over 150; for example, 42 characters read "42/150".
            tvSelfNum.setText(etResumeSelf.getText().toString().length() + "/150");
        }

        // Only afterTextChanged does work: it recomputes the counter after each edit.
        etResumeSelf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                tvSelfNum.setText(etResumeSelf.getText().toString().length() + "/150");
            }
        });
    }

    @OnClick(R.id.tv_right)
    public void onClick() {
        // When a_2.b reports true for the text box, the hint toast is shown and nothing is sent.
        if (a_2.b(etResumeSelf)) {
            ToastUtils.show(R.string.member_resume_self_hint);
            return;
        }
        memberResumeSave();
    }

    /**
     * 保存自我评价
     */
    private void memberResumeSave() {
        HashMap<String, Object> paramHash = new HashMap<>();
        paramHash.put("__sid", BaseApplication.intance.getSessionid());
        paramHash.put("user.userCode", BaseApplication.intance.getUserCode());
        // The id is added only for a resume that already has one.
        if (resumeInfo != null && !StringUtils.isEmpty(resumeInfo.getId())) {
            paramHash.put("id", resumeInfo.getId());
        }
        // Leading and trailing whitespace is dropped before the text is sent, although the counter
        // includes it.
        paramHash.put("selfEvaluation", etResumeSelf.getText().toString().trim());

        // On an error the chain falls back to refreshTokenAndRetry, which is given a fresh save
        // call with the same map; callbacks run on the main thread.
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
