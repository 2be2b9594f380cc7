/*
 * Loads the current user's platform-entry record, fills a form with it, validates the edited form
 * and hands the completed record to PersonnelEntryPlatformUpIDActivity. initView attaches the
 * settlement-type radio listener and then calls getEntryPlatform, whose success callback stores
 * the server record in entryPlatformInfo and populates the inputs. Clicks arrive in onClick: the
 * project and region fields open pickers, the detail-address field starts
 * PersonnelLocationActivity for a result, and the submit view checks the fields in a fixed order
 * before copying them into entryPlatformInfo. onActivityResult writes the chosen coordinates back
 * into that same shared record, so they are only kept once the record has loaded.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.company.PersonnelLocationActivity;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.EntryPlatformInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.CityPickerUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.MyOptionPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 入驻平台
 */
public class PersonnelEntryPlatformActivity extends BaseActivity {


    @BindView(R.id.et_entry_platform_name)
    public EditText etEntryPlatformName;
    @BindView(R.id.et_entry_platform_phone)
    public EditText etEntryPlatformPhone;
    @BindView(R.id.et_entry_platform_company)
    public EditText etEntryPlatformCompany;
    @BindView(R.id.et_entry_platform_id)
    public EditText etEntryPlatformId;
    @BindView(R.id.tv_entry_platform_project)
    public TextView tvEntryPlatformProject;
    @BindView(R.id.tv_entry_platform_address)
    public TextView tvEntryPlatformAddress;
    @BindView(R.id.tv_entry_platform_address_detail)
    public TextView tvEntryPlatformAddressDetail;
    @BindView(R.id.ll_entry_platform_athor_project)
    public LinearLayout llEntryPlatformAthorProject;
    @BindView(R.id.et_entry_platform_athor_project)
    public EditText etEntryPlatformAthorProject;
    @BindView(R.id.rg_check)
    public RadioGroup rgCheck;
    @BindView(R.id.rb_company)
    public RadioButton rbCompany;
    @BindView(R.id.rb_person)
    public RadioButton rbPerson;
    @BindView(R.id.tv_entry_platform)
    public TextView tvEntryPlatform;

    /**
     * Server record shared by the load, picker, location-result and submit paths; it is null until
     * getEntryPlatform succeeds, and the picker and location result skip writing into it while it
     * is null.
     */
    public EntryPlatformInfo entryPlatformInfo;
    /**
     * Holds either "company" or "personal"; it starts as "company", is updated by the radio
     * listener, and is copied into the record on submit.
     */
    public String settlementType = "company";


    @Override
    public int initLayout() {
        return R.layout.activity_personnel_entry_platform;
    }

    /**
     * Maps the checked radio to settlementType: the company button gives "company" and any other
     * checked id gives "personal".
     */
    private void addListener(){
        rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rbCompany.getId() == checkedId){
                    settlementType = "company";
                }else{
                    settlementType = "personal";
                }
            }
        });
    }
    /**
     * The listener is attached before the load starts, so the radio changes made in onSuccess also
     * update settlementType.
     */
    @Override
    public void initView() {
        setTitle(R.string.work_entry_platform_title);
        addListener();
        getEntryPlatform();
    }

    /**
     * Single click handler for the four bound views, dispatching on view id; the outer bundle is
     * only filled by the detail-address case.
     */
    @OnClick({R.id.tv_entry_platform, R.id.tv_entry_platform_address_detail, R.id.tv_entry_platform_address, R.id.tv_entry_platform_project})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_entry_platform:
                // A record with state 1 cannot be resubmitted, and onSuccess also disables this
                // view in that state. The checks below run in form order and stop at the first
                // failure with its own toast.
                if(entryPlatformInfo != null && entryPlatformInfo.getState() == 1){
                    ToastUtils.show(R.string.work_entry_platform_is_platform);
                    return;
                }
                if (StringUtils.isEmpty(etEntryPlatformName.getText().toString().trim())) {
                    ToastUtils.show(R.string.work_entry_platform_name_1);
                    return;
                }
                // The ID number is checked on the raw text, while name and phone are trimmed
                // before checking.
                if (!StringUtils.personIdValidation(etEntryPlatformId.getText().toString())) {
                    ToastUtils.show(R.string.setting_identifucation_number_2);
                    return;
                }
                if (!StringUtils.isPhone(etEntryPlatformPhone.getText().toString().trim())) {
                    ToastUtils.show(R.string.work_entry_platform_phone_2);
                    return;
                }
                if (StringUtils.isEmpty(tvEntryPlatformProject.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_job_agent_project_1);
                    return;
                }
                // The free-text project name is only required when the picked project index is 3,
                // the same index that shows its input row.
                if (entryPlatformInfo.getCooperationProjects() == 3 && StringUtils.isEmpty(etEntryPlatformAthorProject.getText().toString().trim())) {
                    ToastUtils.show(R.string.work_entry_platform_athor_project_1);
                    return;
                }
                if (StringUtils.isEmpty(etEntryPlatformCompany.getText().toString().trim())) {
                    ToastUtils.show(R.string.work_entry_platform_company_1);
                    return;
                }
                if (StringUtils.isEmpty(tvEntryPlatformAddress.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_job_agent_address_1);
                    return;
                }
                if (StringUtils.isEmpty(tvEntryPlatformAddressDetail.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_job_agent_address_detail_1);
                    return;
                }
                // Only after all checks pass are the form values copied into the shared record,
                // overwriting what the server returned.
                entryPlatformInfo.setName(etEntryPlatformName.getText().toString());
                entryPlatformInfo.setCardNo(etEntryPlatformId.getText().toString());
                entryPlatformInfo.setPhone(etEntryPlatformPhone.getText().toString());
                entryPlatformInfo.setCooperationProjectsName(etEntryPlatformAthorProject.getText().toString());
                entryPlatformInfo.setCompanyName(etEntryPlatformCompany.getText().toString());
                entryPlatformInfo.setAreaName(tvEntryPlatformAddress.getText().toString());
                entryPlatformInfo.setAreaInfo(tvEntryPlatformAddressDetail.getText().toString());
                entryPlatformInfo.setSettlementType(settlementType);
                // The area code travels in the region view's hint rather than its text; onSuccess
                // puts the stored code there so the visible text can stay readable.
                entryPlatformInfo.setAreaCode(tvEntryPlatformAddress.getHint().toString());

                Bundle bundle1 = new Bundle();
                // The whole record is passed as a Serializable under the key "entryPlatformInfo"
                // for the next screen to continue with.
                bundle1.putSerializable("entryPlatformInfo", entryPlatformInfo);
                IntentUtils.GoActivityBundle(PersonnelEntryPlatformUpIDActivity.class, bundle1);
                break;
            case R.id.tv_entry_platform_project:
                // Options come from the entry_platform_type array, and the picked position is
                // stored as the record's cooperationProjects index; onSuccess reads that index
                // back into the same array, so both sides depend on its order.
                MyOptionPicker optionPicker = new MyOptionPicker(BaseApplication.activity, getResources().getStringArray(R.array.entry_platform_type));
                optionPicker.setOffset(3);
                // Preselects the stored index, or the first option when no record is loaded yet.
                optionPicker.setSelectedIndex(entryPlatformInfo == null?0:entryPlatformInfo.getCooperationProjects());
                optionPicker.setTextSize(11);
                optionPicker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option, int position) {
                        tvEntryPlatformProject.setText(option);
                        if(entryPlatformInfo != null){
                            entryPlatformInfo.setCooperationProjects(position);
                        }
                        // Index 3 shows the extra project-name row; any other choice hides it
                        // again.
                        if(position == 3){
                            llEntryPlatformAthorProject.setVisibility(View.VISIBLE);
                        }else{
                            llEntryPlatformAthorProject.setVisibility(View.GONE);
                        }
                    }
                });
                optionPicker.show();
                break;
            case R.id.tv_entry_platform_address:
                // The keyboard is hidden first; the picker receives the view that shows the pick
                // along with its current text.
                SoftInputUtils.hideKeyboard();
                CityPickerUtils.getInstance().selectAddress(tvEntryPlatformAddress, tvEntryPlatformAddress.getText().toString());
                break;
            case R.id.tv_entry_platform_address_detail:

                // 地址格式为 "省-市-区"
                String s = tvEntryPlatformAddress.getText().toString();
                // Example: "A-B-C" gives city "B" and local "C". Any text without exactly three
                // parts, including an empty field that splits into one empty part, falls back to
                // the app's current city for both values.
                String[] strs =  s.split("-");
                if(strs.length == 3){
                    bundle.putString("city", strs[1]);
                    bundle.putString("local", strs[2]);
                }else{
                    bundle.putString("city", BaseApplication.intance.getCity());
                    bundle.putString("local", BaseApplication.intance.getCity());
                }

                // Request code 20211 is the one onActivityResult matches.
                IntentUtils.GoActivityOnResult(PersonnelLocationActivity.class, bundle, 20211);
                break;

        }
    }

    /**
     * Handles the location pick: any result with data and code 20211 is accepted, whatever its
     * resultCode. Coordinates go into the record only if it is loaded, but the address text is set
     * in either case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null && requestCode == 20211){
           String lat =  data.getStringExtra("lat");
           String lng =  data.getStringExtra("lng");
            if(entryPlatformInfo != null){
                entryPlatformInfo.setCompanyAddressLng(lng);
                entryPlatformInfo.setCompanyAddressLat(lat);
            }
           tvEntryPlatformAddressDetail.setText(data.getStringExtra("addr"));
        }
    }


    /**
     * Fetches the user's record with the session id and user code. On error the call resumes with
     * RetrofitHelper.refreshTokenAndRetry wrapping a fresh copy of the same request and
     * parameters. Work runs on a new thread and results are observed on the main thread, so the
     * callbacks may touch views.
     */
    public void getEntryPlatform(){
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("__sid", BaseApplication.intance.getSessionid());
        parameters.put("user.userCode", BaseApplication.intance.getUserCode());

        RetrofitHelper.getApiServer().getEntryPlatform(parameters).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getEntryPlatform(parameters), parameters))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EntryPlatformInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // A reload request from DefaultObserver repeats the whole fetch.
                        getEntryPlatform();
                    }

                    @Override
                    public void onSuccess(final EntryPlatformInfo info) {

                        // Replaces the shared record; a settlement type other than the two known
                        // strings leaves the radio group as it is.
                        entryPlatformInfo = info;
                        if ("company".equals(entryPlatformInfo.getSettlementType())) {
                            rbCompany.setChecked(true);
                        }else if("personal".equals(entryPlatformInfo.getSettlementType())){
                            rbPerson.setChecked(true);
                        }
                        etEntryPlatformName.setText(info.getName());
                        // Moves the cursor to the end of the loaded name.
                        etEntryPlatformName.setSelection(etEntryPlatformName.getText().toString().length());
                        etEntryPlatformPhone.setText(info.getPhone());
                        // When a_2.b returns true for the phone field, the phone is replaced with
                        // the mobile number held by BaseApplication.
                        if(a_2.b(etEntryPlatformPhone)){
                            etEntryPlatformPhone.setText(BaseApplication.intance.getMobile());
                        }
                        etEntryPlatformId.setText(info.getCardNo());
                        tvEntryPlatformAddress.setText(info.getAreaName());
                        if(!StringUtils.isEmpty(entryPlatformInfo.getAreaCode())){
                            // The area code is kept in the hint and read back on submit.
                            tvEntryPlatformAddress.setHint(entryPlatformInfo.getAreaCode());
                        }
                        tvEntryPlatformAddressDetail.setText(info.getAreaInfo());
                        // The stored cooperationProjects value is used directly as an index into
                        // entry_platform_type.
                        tvEntryPlatformProject.setText(getResources().getStringArray(R.array.entry_platform_type)[info.getCooperationProjects()]);
                        // The extra project row is only made visible here, never hidden.
                        if(info.getCooperationProjects() == 3){
                            llEntryPlatformAthorProject.setVisibility(View.VISIBLE);
                        }
                        etEntryPlatformAthorProject.setText(info.getCooperationProjectsName());
                        etEntryPlatformCompany.setText(info.getCompanyName());

                        // State 1 disables the submit view and swaps its text and background; the
                        // state check in onClick is a second guard for the same case.
                        if(info.getState() == 1){
                            tvEntryPlatform.setEnabled(false);
                            tvEntryPlatform.setText(R.string.work_entry_platform_is_platform_1);
                            tvEntryPlatform.setBackgroundResource(R.drawable.bt_bg_a10);
                        }
                    }
                });
    }




}
