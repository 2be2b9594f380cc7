/*
 * Loads the current user's subsidy record into fourteen text fields and saves edits back to the
 * server. initView starts recordSubsidyQuery, whose success handler fills the fields and stores
 * the record id in subsidyId. The submit click requires at least one non-empty field and then
 * calls recordSubsidySave, which sends the id (when present) with all fourteen values and closes
 * the screen on success. Both requests carry the session id and user code from
 * BaseApplication.intance, run on a new thread, and are observed on the Android main thread.
 */
package com.ralsator.wlc.activity.ui.record;

import android.widget.EditText;

import b.a.a.a.EditTextHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.SubsidyInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RecordProjectSubsidyActivity extends BaseActivity {


    /**
     * The fourteen fields map in order to hsSubsidies, ybSubsidies, gwSubsidies, zwSubsidies,
     * jxSubsidies, jsSubsidies, csjSubsidies, wsSubsidies, dhSubsidies, jtSubsidies, qqjSubsidies,
     * gwhotSubsidies, ccSubsidies and otherSubsidies. The query handler and the save method use
     * the same order, so a field added to one must be added to the other under the same key.
     */
    @BindView(R.id.et_record_project_bt_1)
    public EditText etRecordProjectBt1;
    @BindView(R.id.et_record_project_bt_2)
    public EditText etRecordProjectBt2;
    @BindView(R.id.et_record_project_bt_3)
    public EditText etRecordProjectBt3;
    @BindView(R.id.et_record_project_bt_4)
    public EditText etRecordProjectBt4;
    @BindView(R.id.et_record_project_bt_5)
    public EditText etRecordProjectBt5;
    @BindView(R.id.et_record_project_bt_6)
    public EditText etRecordProjectBt6;
    @BindView(R.id.et_record_project_bt_7)
    public EditText etRecordProjectBt7;
    @BindView(R.id.et_record_project_bt_8)
    public EditText etRecordProjectBt8;
    @BindView(R.id.et_record_project_bt_9)
    public EditText etRecordProjectBt9;
    @BindView(R.id.et_record_project_bt_10)
    public EditText etRecordProjectBt10;
    @BindView(R.id.et_record_project_bt_11)
    public EditText etRecordProjectBt11;
    @BindView(R.id.et_record_project_bt_12)
    public EditText etRecordProjectBt12;
    @BindView(R.id.et_record_project_bt_13)
    public EditText etRecordProjectBt13;
    @BindView(R.id.et_record_project_bt_14)
    public EditText etRecordProjectBt14;
    /**
     * Record id from the last successful query, empty before that; recordSubsidySave sends "id"
     * only when it is non-empty, so a submit made before the query returns is sent without an id.
     */
    public String subsidyId="";

    @Override
    public int initLayout() {
        return R.layout.activity_record_proect_subsidy;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_project_bt);
        // The query runs once here; until its response arrives, all fourteen fields stay empty and
        // a submit would need the user's own input.
        recordSubsidyQuery();
    }


    /**
     * 查询专项
     */
    private void recordSubsidyQuery() {
        // A fresh map is built on every call, so each request carries the current session id and
        // user code.
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        Observable observable = RetrofitHelper.getApiServer().recordSubsidyQuery(params);
        // If the first request errors, the stream resumes with the observable from
        // RetrofitHelper.refreshTokenAndRetry, which is given a second, separately built query
        // call and the same params map.
        observable = observable.onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordSubsidyQuery(params), params));
        // Subscribing on a new thread keeps the network call off the UI, and observing on the main
        // thread lets onSuccess set text on the EditText fields.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SubsidyInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the parent's onErrorToast rather than onError, and this
                        // observer has no onErrorReload override, so a failed query is not re-run
                        // from here.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(SubsidyInfo subsidyInfo) {
                        subsidyId = subsidyInfo.getId();
                        etRecordProjectBt1.setText(subsidyInfo.getHsSubsidies());
                        // Only the first field has its cursor moved to the end of the loaded text;
                        // for example, "300" leaves the cursor at index 3.
                        etRecordProjectBt1.setSelection(etRecordProjectBt1.getText().toString().length());
                        etRecordProjectBt2.setText(subsidyInfo.getYbSubsidies());
                        etRecordProjectBt3.setText(subsidyInfo.getGwSubsidies());
                        etRecordProjectBt4.setText(subsidyInfo.getZwSubsidies());
                        etRecordProjectBt5.setText(subsidyInfo.getJxSubsidies());
                        etRecordProjectBt6.setText(subsidyInfo.getJsSubsidies());
                        etRecordProjectBt7.setText(subsidyInfo.getCsjSubsidies());
                        etRecordProjectBt8.setText(subsidyInfo.getWsSubsidies());
                        etRecordProjectBt9.setText(subsidyInfo.getDhSubsidies());
                        etRecordProjectBt10.setText(subsidyInfo.getJtSubsidies());
                        etRecordProjectBt11.setText(subsidyInfo.getQqjSubsidies());
                        etRecordProjectBt12.setText(subsidyInfo.getGwhotSubsidies());
                        etRecordProjectBt13.setText(subsidyInfo.getCcSubsidies());
                        etRecordProjectBt14.setText(subsidyInfo.getOtherSubsidies());
                    }
                });
    }

    /**
     * 保存专项补贴
     */
    private void recordSubsidySave() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        if (!StringUtils.isEmpty(subsidyId)) {
            params.put("id", subsidyId);
        }
        EditTextHelper.putText(etRecordProjectBt1, params, "hsSubsidies");
        EditTextHelper.putText(etRecordProjectBt2, params, "ybSubsidies");
        EditTextHelper.putText(etRecordProjectBt3, params, "gwSubsidies");
        EditTextHelper.putText(etRecordProjectBt4, params, "zwSubsidies");
        EditTextHelper.putText(etRecordProjectBt5, params, "jxSubsidies");
        EditTextHelper.putText(etRecordProjectBt6, params, "jsSubsidies");
        EditTextHelper.putText(etRecordProjectBt7, params, "csjSubsidies");
        EditTextHelper.putText(etRecordProjectBt8, params, "wsSubsidies");
        EditTextHelper.putText(etRecordProjectBt9, params, "dhSubsidies");
        EditTextHelper.putText(etRecordProjectBt10, params, "jtSubsidies");
        EditTextHelper.putText(etRecordProjectBt11, params, "qqjSubsidies");
        EditTextHelper.putText(etRecordProjectBt12, params, "gwhotSubsidies");
        EditTextHelper.putText(etRecordProjectBt13, params, "ccSubsidies");
        // Fields one to thirteen go through EditTextHelper.putText, but the fourteenth is always
        // put as raw text, so otherSubsidies is sent even when it is an empty string.
        params.put("otherSubsidies", etRecordProjectBt14.getText().toString());

        Observable observable = RetrofitHelper.getApiServer().recordSubsidySave(params);
        // This uses the same resume-on-error chain as the query, with a second save call built
        // from the same params map.
        observable = observable.onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordSubsidySave(params), params));
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // As in the query, errors go to onErrorToast, and no reload override is
                        // given, so the user must tap submit again to retry.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The String body is ignored; any successful response shows the saved
                        // toast and closes this activity.
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        finish();
                    }
                });
    }

    @OnClick(R.id.tv_record_project_bt_submit)
    public void onClick() {
        // Saving is blocked only when every one of the fourteen fields is empty according to
        // EditTextHelper.isEmpty; if only the ninth field holds "80", the condition is false and
        // recordSubsidySave runs.
        if (EditTextHelper.isEmpty(etRecordProjectBt1) &&
                EditTextHelper.isEmpty(etRecordProjectBt2) &&
                EditTextHelper.isEmpty(etRecordProjectBt3) &&
                EditTextHelper.isEmpty(etRecordProjectBt4) &&
                EditTextHelper.isEmpty(etRecordProjectBt5) &&
                EditTextHelper.isEmpty(etRecordProjectBt6) &&
                EditTextHelper.isEmpty(etRecordProjectBt7) &&
                EditTextHelper.isEmpty(etRecordProjectBt8) &&
                EditTextHelper.isEmpty(etRecordProjectBt9) &&
                EditTextHelper.isEmpty(etRecordProjectBt10) &&
                EditTextHelper.isEmpty(etRecordProjectBt11) &&
                EditTextHelper.isEmpty(etRecordProjectBt12) &&
                EditTextHelper.isEmpty(etRecordProjectBt13) &&
                EditTextHelper.isEmpty(etRecordProjectBt14) ) {
            ToastUtils.show(R.string.record_normal_base_setting_tip_1);
            return;
        }
        recordSubsidySave();
    }
}
