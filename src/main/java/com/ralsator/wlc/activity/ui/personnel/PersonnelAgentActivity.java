/*
 * Lets the user view and submit their agent application. initView loads the current record through
 * getAgent, whose result fills the form and is kept in agentInfo. The click handler either opens
 * pickers for the area and the detailed location, or validates the form and sends it with
 * saveAgent. The detailed location comes back through onActivityResult under request code 20212,
 * the same code onClick uses to launch the location screen. Once the loaded record has state 1,
 * the submit view is disabled and a click on it only shows a toast; a successful save closes the
 * screen.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.company.PersonnelLocationActivity;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.AgentInfo;
import com.ralsator.wlc.been.LoginInfo;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.CityPickerUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PersonnelAgentActivity extends BaseActivity {

    @BindView(R.id.et_agent_name)
    public EditText etAgentName;
    @BindView(R.id.et_agent_phone)
    public EditText etAgentPhone;
    @BindView(R.id.tv_agent_address)
    public TextView tvAgentAddress;
    @BindView(R.id.et_agent_id)
    public EditText etAgentId;
    @BindView(R.id.tv_agent_address_detail)
    public TextView tvAgentAddressDetail;
    @BindView(R.id.tv_agent)
    public TextView tvAgent;

    /**
     * Null until getAgent succeeds. onClick and saveAgent check for null before reading its state
     * and id, so a submit made before the load finishes is validated and sent without an id.
     */
    public AgentInfo agentInfo;

    private void getRegisterCode(final String user) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("userName", user);
        objectHashMap.put("loginCode", user);
        objectHashMap.put("mobile", user);
        RetrofitHelper.getApiServer()
                .getRegisterCode(objectHashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        loadRegisterData(loginInfo.getSessionid(), user, "8888", "888888");
                    }
                });
    }

    private void loadRegisterData(String sid, String user, String code, String password) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("__sid", sid);
        objectHashMap.put("mobile", user);
        objectHashMap.put("loginCode", user);
        objectHashMap.put("regValidCode", code);
        objectHashMap.put("userName", user);
        objectHashMap.put("pwd", AESOperatorUtils.encrypt(password));
        objectHashMap.put("avatar", "");
        objectHashMap.put("openId", "");
        objectHashMap.put("parentCode", "0C0T".toUpperCase());
        RetrofitHelper.getApiServer()
                .register(objectHashMap)
                .compose(ProgressUtils.applyProgressBar(PersonnelAgentActivity.this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    /**
     * Builds the request from the session id and user code held by BaseApplication. If the first
     * call fails, onErrorResumeNext switches to the observable that refreshTokenAndRetry builds
     * around a second getAgent call with the same map. The network call runs on a new thread and
     * the result is delivered on the main thread, where the views are updated.
     */
    public void getAgent() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("__sid", BaseApplication.intance.getSessionid());
        param.put("user.userCode", BaseApplication.intance.getUserCode());
        Observable<AgentInfo> observable = RetrofitHelper.getApiServer().getAgent(param)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getAgent(param), param));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AgentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // A reload starts getAgent again from the beginning, so each reload builds
                        // a new request and a new subscription.
                        getAgent();
                    }

                    @Override
                    public void onSuccess(AgentInfo info) {
                        // Kept so the submit click and saveAgent can read the record's state and
                        // id.
                        agentInfo = info;
                        etAgentPhone.setText(info.getPhone());
                        if (a_2.b(etAgentPhone)) {
                            etAgentPhone.setText(BaseApplication.intance.getMobile());
                        }
                        etAgentName.setText(info.getName());
                        // Puts the cursor after the loaded name; for example, a four-character
                        // name places it at index 4.
                        etAgentName.setSelection(etAgentName.getText().toString().length());
                        etAgentId.setText(info.getCardNo());
                        tvAgentAddress.setText(info.getAreaName());
                        tvAgentAddressDetail.setText(info.getAreaInfo());
                        // State 1 locks the submit view: it is disabled, relabelled and restyled,
                        // and onClick refuses to submit for the same state.
                        if (info.getState() == 1) {
                            tvAgent.setEnabled(false);
                            tvAgent.setText(R.string.personnel_job_agent_is_agent_1);
                            tvAgent.setBackgroundResource(R.drawable.bt_bg_a10);
                        }
                    }
                });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_personnel_agent;
    }

    @Override
    public void initView() {
        setTitle(R.string.personnel_job_agent_3);
        getAgent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data && requestCode == 20212) {
            String lat = data.getStringExtra("lat");
            String lng = data.getStringExtra("lng");
            tvAgentAddressDetail.setText(data.getStringExtra("addr"));
        }

    }

    @OnClick({R.id.tv_agent_address, R.id.tv_agent_address_detail, R.id.tv_agent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agent_address:
                // The keyboard is hidden first so it does not cover the city picker, which
                // receives tvAgentAddress and its current text.
                SoftInputUtils.hideKeyboard();
                CityPickerUtils.getInstance().selectAddress(tvAgentAddress, tvAgentAddress.getText().toString());
                break;
            case R.id.tv_agent_address_detail:
                // The area text is expected as three "-"-separated parts; for example, "A-B-C"
                // sends city "B" and local "C". Any other count, including an empty area (which
                // splits into one part), uses the app's current city for both values.
                String[] str = tvAgentAddress.getText().toString().split("-");
                Bundle bundle = new Bundle();
                if (str.length == 3) {
                    bundle.putString("city", str[1]);
                    bundle.putString("local", str[2]);
                } else {
                    bundle.putString("city", BaseApplication.intance.getCity());
                    bundle.putString("local", BaseApplication.intance.getCity());
                }

                IntentUtils.GoActivityOnResult(PersonnelLocationActivity.class, bundle, 20212);
                break;
            case R.id.tv_agent:
                // An existing agent only gets a toast, and validation is skipped.
                if (agentInfo != null && agentInfo.getState() == 1) {
                    ToastUtils.show(R.string.personnel_job_agent_is_agent);
                    return;
                }
                // Checks run in the order name, ID number, phone, area, and only the first failing
                // one shows its toast; saveAgent runs only when all of them pass. Name, phone and
                // area are trimmed before checking, while the ID number is checked as typed.
                if (StringUtils.isEmpty(etAgentName.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_job_agent_name_1);
                } else if (!StringUtils.personIdValidation(etAgentId.getText().toString())) {
                    ToastUtils.show(R.string.setting_identifucation_number_2);
                } else if (!StringUtils.isPhone(etAgentPhone.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_job_agent_phone_2);
                } else if (StringUtils.isEmpty(tvAgentAddress.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_job_agent_address_1);
                } else {
                    saveAgent();
                }
                break;
        }
    }

    /**
     * Sends the trimmed form values with the session id and user code, always with state "0". The
     * id is added only when the loaded record has a non-empty one. It uses the same
     * onErrorResumeNext retry as getAgent. On error it shows a toast through onErrorToast; on
     * success it confirms and finishes the activity.
     */
    public void saveAgent() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("__sid", BaseApplication.intance.getSessionid());
        param.put("user.userCode", BaseApplication.intance.getUserCode());
        if (agentInfo != null && !StringUtils.isEmpty(agentInfo.getId())) {
            param.put("id", agentInfo.getId());
        }
        param.put("phone", etAgentPhone.getText().toString().trim());
        param.put("name", etAgentName.getText().toString().trim());
        param.put("cardNo", etAgentId.getText().toString().trim());
        param.put("areaName", tvAgentAddress.getText().toString().trim());
        param.put("areaInfo", tvAgentAddressDetail.getText().toString().trim());
        param.put("state", "0");
        Observable<Object> observable = RetrofitHelper.getApiServer().saveAgent(param)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().saveAgent(param), param));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        ToastUtils.show(R.string.personnel_job_agent_succ);
                        finish();
                    }
                });
    }

}
