/*
 * Edits the user's nickname. The field opens with the name held by BaseApplication, and the save
 * button on the right runs a check through a_2.b before sending the trimmed text. A successful
 * reply writes the new name back to BaseApplication and closes the screen.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.widget.EditText;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 修改昵称
 */
public class SettingUpdateNickActivity extends BaseActivity {
    @BindView(R.id.et_update_nick)
    public EditText etUpdateNick;

    @Override
    public int initLayout() {
        return R.layout.activity_setting_update_nick;
    }

    @Override
    public void initView() {
        setTitle(R.string.setting_update_nick_title);
        setRight(R.string.member_resume_skill_save);
        setRightColor(R.color.chat_text_2);
        etUpdateNick.setText(BaseApplication.intance.getUserName());
        // Puts the cursor after the last character, so typing continues the existing name.
        etUpdateNick.setSelection(etUpdateNick.getText().toString().length());
    }

    @OnClick(R.id.tv_right)
    public void onClick() {
        // When a_2.b returns true, the setting_update_nick_1 toast is shown and no request is
        // sent.
        if (a_2.b(etUpdateNick)) {
            ToastUtils.show(R.string.setting_update_nick_1);
            return;
        }
        // The trimmed text is sent, so " abc " is saved as "abc".
        updateUserNick(etUpdateNick.getText().toString().trim());
    }

    private void updateUserNick(final String userName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("userName", userName);
        // On failure the chain falls back to the observable from refreshTokenAndRetry, built here
        // with a second updateUserNick call on the same map. The request runs on a new thread and
        // callbacks on the main thread.
        RetrofitHelper.getApiServer().updateUserNick(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().updateUserNick(map), map))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    // userName is the final parameter captured by this callback, so the stored
                    // name is exactly the one that was sent.
                    @Override
                    public void onSuccess(String s) {
                        // 设置页 onResume 时从这里读昵称
                        BaseApplication.intance.setUserName(userName);
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        finish();
                    }
                });
    }
}
