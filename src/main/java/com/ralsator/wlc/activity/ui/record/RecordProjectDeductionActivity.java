/*
 * Loads the current user's deduction record into eight text fields and saves edits back to the
 * server. initView starts recordDeductionQuery, whose success handler fills the fields and keeps
 * the record id in deductionId. The submit click checks that at least one field has text, then
 * calls recordDeductionSave, which sends the id (when present) with all eight values and closes
 * the screen on success. Both requests carry the session id and user code from
 * BaseApplication.intance, run on a new thread, and deliver results on the Android main thread so
 * the handlers can write to views.
 */
package com.ralsator.wlc.activity.ui.record;

import android.widget.EditText;

import b.a.a.a.EditTextHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.DeductionInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RecordProjectDeductionActivity extends BaseActivity {


    /**
     * The eight fields map in order to sdfDeductions, ssDeductions, bxDeductions, yzDeductions,
     * cdDeductions, grDeductions, zfDeductions and otherDeductions, both when filling from
     * DeductionInfo and when building the save map; a new field must be added in both methods
     * under the same key.
     */
    @BindView(R.id.et_record_project_kk_1)
    public EditText etRecordProjectKk1;
    @BindView(R.id.et_record_project_kk_2)
    public EditText etRecordProjectKk2;
    @BindView(R.id.et_record_project_kk_3)
    public EditText etRecordProjectKk3;
    @BindView(R.id.et_record_project_kk_4)
    public EditText etRecordProjectKk4;
    @BindView(R.id.et_record_project_kk_5)
    public EditText etRecordProjectKk5;
    @BindView(R.id.et_record_project_kk_6)
    public EditText etRecordProjectKk6;
    @BindView(R.id.et_record_project_kk_7)
    public EditText etRecordProjectKk7;
    @BindView(R.id.et_record_project_kk_8)
    public EditText etRecordProjectKk8;
    /**
     * Server id of the loaded record; it stays empty until a query succeeds. recordDeductionSave
     * adds "id" only when it is non-empty, so a save sent before the query returns goes out
     * without one.
     */
    public String deductionId = "";

    @Override
    public int initLayout() {
        return R.layout.activity_record_project_deduction;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_project_kk);
        recordDeductionQuery();
    }


    /**
     * 查询专项
     */
    private void recordDeductionQuery() {
        // The map is rebuilt on every call, so a reload reads the session id and user code as they
        // are at that moment.
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        Observable observable = RetrofitHelper.getApiServer().recordDeductionQuery(params);
        // If the first request errors, the stream switches to the observable returned by
        // RetrofitHelper.refreshTokenAndRetry, which is given a second, separately built query
        // call and the same params map.
        observable = observable.onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordDeductionQuery(params), params));
        // The request is subscribed on a fresh thread, and results are observed on the main thread
        // because onSuccess sets EditText text.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<DeductionInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        // Calling the whole method again rebuilds params and the retry chain
                        // instead of resubscribing the finished stream.
                        recordDeductionQuery();
                    }

                    @Override
                    public void onSuccess(DeductionInfo deductionInfo) {
                        deductionId = deductionInfo.getId();
                        etRecordProjectKk1.setText(deductionInfo.getSdfDeductions());
                        // Only the first field gets its cursor moved to the end of the loaded
                        // text; for example, loaded text "120" puts the cursor at index 3.
                        etRecordProjectKk1.setSelection(etRecordProjectKk1.getText().toString().length());
                        etRecordProjectKk2.setText(deductionInfo.getSsDeductions());
                        etRecordProjectKk3.setText(deductionInfo.getBxDeductions());
                        etRecordProjectKk4.setText(deductionInfo.getYzDeductions());
                        etRecordProjectKk5.setText(deductionInfo.getCdDeductions());
                        etRecordProjectKk6.setText(deductionInfo.getGrDeductions());
                        etRecordProjectKk7.setText(deductionInfo.getZfDeductions());
                        etRecordProjectKk8.setText(deductionInfo.getOtherDeductions());

                    }
                });
    }

    /**
     * 保存专项扣款
     */
    private void recordDeductionSave() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        if (!StringUtils.isEmpty(deductionId)) {
            params.put("id", deductionId);
        }
        EditTextHelper.putText(etRecordProjectKk1, params, "sdfDeductions");
        EditTextHelper.putText(etRecordProjectKk2, params, "ssDeductions");
        EditTextHelper.putText(etRecordProjectKk3, params, "bxDeductions");
        EditTextHelper.putText(etRecordProjectKk4, params, "yzDeductions");
        EditTextHelper.putText(etRecordProjectKk5, params, "cdDeductions");
        EditTextHelper.putText(etRecordProjectKk6, params, "grDeductions");
        EditTextHelper.putText(etRecordProjectKk7, params, "zfDeductions");
        // The seven fields above go through EditTextHelper.putText, but this last one is always
        // put as raw text, so otherDeductions is sent even when it is an empty string.
        params.put("otherDeductions", etRecordProjectKk8.getText().toString());
        Observable observable = RetrofitHelper.getApiServer().recordDeductionSave(params);
        observable = observable.onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().recordDeductionSave(params), params));
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onErrorReload() {
                        recordDeductionSave();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The String body is not read; reaching onSuccess is enough to show the
                        // saved toast and close this activity.
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        finish();
                    }
                });
    }

    @OnClick(R.id.tv_record_project_kk_submit)
    public void onClick() {
        // Saving is refused only when all eight fields are empty according to
        // EditTextHelper.isEmpty; if only the third field holds "50", the condition is false and
        // the save runs.
        if (EditTextHelper.isEmpty(etRecordProjectKk1) &&
                EditTextHelper.isEmpty(etRecordProjectKk2) &&
                EditTextHelper.isEmpty(etRecordProjectKk3) &&
                EditTextHelper.isEmpty(etRecordProjectKk4) &&
                EditTextHelper.isEmpty(etRecordProjectKk5) &&
                EditTextHelper.isEmpty(etRecordProjectKk6) &&
                EditTextHelper.isEmpty(etRecordProjectKk7) &&
                EditTextHelper.isEmpty(etRecordProjectKk8)
        ) {
            ToastUtils.show(R.string.record_normal_base_setting_tip_1);
            return;
        }
        recordDeductionSave();
    }

}
