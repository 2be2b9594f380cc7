/*
 * Collects a four-character login verification code for the phone shown at the top and opens
 * SettingLoginPwdActivity once the code is complete. Input goes into a single EditText. After each
 * change its text is copied one character per box into four TextViews, and reaching exactly four
 * characters forwards the code along with the isUpdatePwd flag this screen received.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingCheckLoginCodeActivity extends BaseActivity {

    @BindView(R.id.tv_check_phone)
    public TextView tvCheckPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_code_1)
    public TextView tvCode1;
    @BindView(R.id.tv_code_2)
    public TextView tvCode2;
    @BindView(R.id.tv_code_3)
    public TextView tvCode3;
    @BindView(R.id.tv_code_4)
    public TextView tvCode4;


    @Override
    public int initLayout() {
        return R.layout.activity_setting_check_login_code;
    }
    @Override
    public void initView() {

        setTitle(R.string.setting_check_login_code_title);
        tvCheckPhone.setText(BaseApplication.intance.getMobile());
        // Box order matches character position: index 0 shows the first character, index 3 the
        // fourth.
        final List<TextView> textList = new ArrayList<>();
        textList.add(tvCode1);
        textList.add(tvCode2);
        textList.add(tvCode3);
        textList.add(tvCode4);

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = etCode.getText().toString();
                // All boxes are cleared first so that deleting a character also empties its box;
                // going from 1234 to 123 blanks the fourth box.
                tvCode1.setText("");
                tvCode2.setText("");
                tvCode3.setText("");
                tvCode4.setText("");
                for (int i = 0; i < str.length(); i++) {
                    textList.get(i).setText(str.substring(i, i + 1));
                }

                //输满四位验证码后进入登录密码页
                if (str.length() == 4) {
                    Bundle bundle = new Bundle();
                    // Defaults to false when the calling screen did not supply the extra.
                    bundle.putBoolean("isUpdatePwd",getIntent().getBooleanExtra("isUpdatePwd",false));
                    bundle.putString("loginCode", str.trim());

                    IntentUtils.GoActivityBundle(SettingLoginPwdActivity.class, bundle);

                }
            }
        });
    }
}
