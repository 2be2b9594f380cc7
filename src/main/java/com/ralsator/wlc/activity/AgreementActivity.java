/*
 * Supplies only a layout id and a title; the screen has no behavior of its own.
 */
package com.ralsator.wlc.activity;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;

/**
 * 用户服务隐私协议
 */
public class AgreementActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        setTitle(R.string.agreement_title);
    }
}
