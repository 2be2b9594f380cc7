/*
 * Lets the user enter a code and submit it from the tv_right view, together with the "inviteCode"
 * extra the screen was started with. The iv_invite_clear view empties the field. On submit, a
 * failed check on the field shows a toast and stops; otherwise saveInviteCode posts the session
 * id, user code, the extra and the upper-cased entry. It then shows a toast and closes on success.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.view.View;
import android.widget.EditText;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SettingInviteCodeActivity extends BaseActivity {
    @BindView(R.id.et_inviteCode)
    public EditText etInviteCode;


    @Override
    public int initLayout() {
        return R.layout.activity_setting_invite_code;
    }

    @Override
    public void initView() {
        setTitle(R.string.setting_invite_code);
        setRight(R.string.setting_real_submit);
        setRightColor(R.color.chat_text_2);
    }

    @OnClick({R.id.iv_invite_clear, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_invite_clear:
                etInviteCode.setText("");
                break;
            case R.id.tv_right:
                if (a_2.b(etInviteCode)) {
                    ToastUtils.show(R.string.setting_invite_code_1);
                    return;
                }
                saveInviteCode();
                break;
        }
    }

    private void saveInviteCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        // If the screen was started without this extra, the value put here is null.
        map.put("inviteCode", getIntent().getStringExtra("inviteCode"));
        // Upper-cased with the default locale, so "ab12" is sent as "AB12".
        map.put("parentCode", etInviteCode.getText().toString().toUpperCase());
        // The fallback from refreshTokenAndRetry reuses this same map.
        RetrofitHelper.getApiServer()
                .saveInviteCode(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().saveInviteCode(map),map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }
                    @Override
                    public void onSuccess(String entity) {
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        // Closing returns to the previous screen, which gets no result back.
                        finish();
                    }
                });
    }
}
