/*
 * Collects a borrowing request and posts it: the user's name, phone, identity number, company,
 * work number, amount and a reviewer. initView fills the phone from the session, and getBorrowInfo
 * prefills the rest from the user's borrowing history. The reviewer comes either from
 * MemberBorrowConfirmLimitsListActivity, returned through onActivityResult with request code 1001,
 * or from a mobile typed into etBorrowLeadClass. Both paths end up in borrowLimitsInfo. A tap on
 * save checks the form in a fixed order and only then calls borrowSave, which closes the screen
 * once the server accepts.
 */
package com.ralsator.wlc.activity.ui.member;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.BorrowHistoryInfo;
import com.ralsator.wlc.been.BorrowLimitsListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 借款
 */
public class MemberBorrowActivity extends BaseActivity {
    @BindView(R.id.et_borrow_company)
    public EditText etBorrowCompany;
    @BindView(R.id.et_borrow_job_number)
    public EditText etBorrowJobNumber;
    @BindView(R.id.et_borrow_name)
    public EditText etBorrowName;
    @BindView(R.id.et_borrow_phone)
    public EditText etBorrowPhone;
    @BindView(R.id.et_borrow_money)
    public EditText etBorrowMoney;
    @BindView(R.id.et_borrow_lead_class)
    public EditText etBorrowLeadClass;
    @BindView(R.id.et_borrow_identity)
    public EditText etBorrowIdentity;

    /**
     * Holds the reviewer; only its mobile is sent, and for a typed reviewer the mobile is the only
     * field this class sets.
     */
    public BorrowLimitsListInfo.BorrowLimitsInfo borrowLimitsInfo;
    /**
     * Set just before onActivityResult clears the reviewer field, so the text change caused by
     * that clearing is skipped once.
     */
    public boolean isChooce = false; //是否刚从列表选择了审核人


    @Override
    public int initLayout() {
        return R.layout.activity_member_borrow;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_borrow_title);
        etBorrowPhone.setText(BaseApplication.intance.getMobile());
        // Runs asynchronously; its reply overwrites the session phone only when the history holds
        // a non-empty phone.
        getBorrowInfo();

        etBorrowLeadClass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing writes the text into borrowLimitsInfo's mobile, creating the object first
                // if no reviewer has been chosen yet.
                if (editable != null) {
                    if (!isChooce) {
                        if (borrowLimitsInfo == null) {
                            borrowLimitsInfo = new BorrowLimitsListInfo.BorrowLimitsInfo();
                        }
                        borrowLimitsInfo.setMobile(editable.toString());
                    } else {
                        isChooce = false;
                    }
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1001) {
                // The chosen reviewer's name is shown only as the hint and the text is cleared, so
                // the name never reaches the watcher as if it were a typed mobile.
                borrowLimitsInfo = (BorrowLimitsListInfo.BorrowLimitsInfo) data.getSerializableExtra("borrowLimits");
                if (borrowLimitsInfo != null) {
                    isChooce = true;
                    etBorrowLeadClass.setText("");
                    etBorrowLeadClass.setHint(borrowLimitsInfo.getUserName());
                }
            }
        }
    }

    @OnClick({R.id.tv_borrow_save, R.id.ll_choose_leader})
    public void onClick(View view) {
        // Checks run top to bottom and stop at the first failure with its own toast, so one tap
        // shows at most one message.
        switch (view.getId()) {
            case R.id.tv_borrow_save:
                if (b.a.a.a.a_2.b(etBorrowName)) {
                    ToastUtils.show(R.string.member_borrow_name_1);
                    return;
                } else if (!StringUtils.isPhone(etBorrowPhone.getText().toString())) {
                    ToastUtils.show(R.string.member_borrow_phone_2);
                    return;
                } else if (!StringUtils.personIdValidation(etBorrowIdentity.getText().toString())) {
                    ToastUtils.show(R.string.member_borrow_identity_2);
                    return;
                } else if (b.a.a.a.a_2.b(etBorrowCompany)) {
                    ToastUtils.show(R.string.member_borrow_company_1);
                    return;
                } else if (b.a.a.a.a_2.b(etBorrowMoney)) {
                    ToastUtils.show(R.string.member_borrow_money_1);
                    return;
                } else if (borrowLimitsInfo == null || StringUtils.isEmpty(borrowLimitsInfo.getMobile())) {
                    ToastUtils.show(R.string.member_borrow_lead_class_1);
                    return;
                } else if (BaseApplication.intance.getUserCode().equals(borrowLimitsInfo.getUserCode()) || BaseApplication.intance.getMobile().equals(borrowLimitsInfo.getMobile())) {
                    ToastUtils.show(R.string.member_borrow_lead_class_2);
                    return;
                }
                borrowSave();
                break;
            case R.id.ll_choose_leader:
                // The reply comes back in onActivityResult under the same code, 1001.
                IntentUtils.GoActivityOnResult(MemberBorrowConfirmLimitsListActivity.class, 1001);
                break;
            default:
                break;
        }
    }

    private void borrowSave() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        // Each a_2.a call is given a field, the params map and the server key for that field.
        b.a.a.a.a_2.a(etBorrowName, params, "name");
        b.a.a.a.a_2.a(etBorrowPhone, params, "phone");
        b.a.a.a.a_2.a(etBorrowIdentity, params, "cardNo");
        b.a.a.a.a_2.a(etBorrowCompany, params, "companyName");
        b.a.a.a.a_2.a(etBorrowJobNumber, params, "workNumber");
        b.a.a.a.a_2.a(etBorrowMoney, params, "creditPrice");
        // The reviewer is sent by mobile only.
        params.put("reviewerInfo", borrowLimitsInfo.getMobile());
        RetrofitHelper.getApiServer().borrowSave(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().borrowSave(params), params))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        // The screen closes only on success; on error onErrorToast handles it and
                        // the form stays as filled.
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        finish();
                    }
                });
    }

    private void getBorrowInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("user.userCode", BaseApplication.intance.getUserCode());
        RetrofitHelper.getApiServer().getBorrowHistoryInfo(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getBorrowHistoryInfo(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BorrowHistoryInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(BorrowHistoryInfo borrowHistoryInfo) {
                        etBorrowName.setText(borrowHistoryInfo.getName());
                        // Puts the cursor after the prefilled name.
                        etBorrowName.setSelection(etBorrowName.getText().toString().length());
                        // An empty phone in the history keeps the session mobile set in initView.
                        if (!StringUtils.isEmpty(borrowHistoryInfo.getPhone())) {
                            etBorrowPhone.setText(borrowHistoryInfo.getPhone());
                        }
                        etBorrowIdentity.setText(borrowHistoryInfo.getCardNo());
                        etBorrowCompany.setText(borrowHistoryInfo.getCompanyName());
                        etBorrowJobNumber.setText(borrowHistoryInfo.getWorkNumber());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
