/*
 * Lets a user fill in, edit and submit a job posting with a picture, and delete an existing one.
 * When an intent extra "jobId" is present, initView switches the screen to edit mode and jobDetail
 * fills the form from the server. onClick opens pickers for picture, address, salary type,
 * industry and function, and onActivityResult stores their results in the code fields shown below.
 * Submitting validates the form in a fixed order and then calls issueJob, which sends everything
 * as a multipart request. Both the submit and delete calls end the screen with their own result
 * code.
 */
package com.ralsator.wlc.activity.ui.personnel.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.resume.WorkFunctionActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelWorkTypeActivity;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.CitiJobInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.CityPickerUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.MyOptionPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form state lives partly in views and partly in fields. For example, the area code sits in the
 * address view's hint and the salary type in moneyType. issueJob reads both, so any change to
 * where a value is kept must be mirrored there.
 */
public class IssueActivity extends BaseActivity {

    @BindView(R.id.iv_issue_isUp)
    public ImageView ivIssueIsUp;
    @BindView(R.id.tv_issue)
    public TextView tvIssue;
    @BindView(R.id.et_issue_job)
    public EditText etIssueJob;
    @BindView(R.id.et_issue_job_person)
    public EditText etIssueJobPerson;
    @BindView(R.id.et_issue_job_user)
    public EditText etIssueJobUser;
    @BindView(R.id.et_issue_job_phone)
    public EditText etIssueJobPhone;
    @BindView(R.id.tv_issue_job_addr)
    public TextView tvIssueJobAddr;
    @BindView(R.id.tv_issue_job_addr_detail)
    public TextView tvIssueJobAddrDetail;
    @BindView(R.id.tv_issue_job_type)
    public TextView tvIssueJobType;
    @BindView(R.id.et_issue_job_money)
    public EditText etIssueJobMoney;
    @BindView(R.id.et_issue_self)
    public EditText etIssueSelf;
    @BindView(R.id.iv_issue_pic)
    public ImageView ivIssuePic;
    @BindView(R.id.tv_issue_self_num)
    public TextView tvIssueSelfNum;
    @BindView(R.id.tv_issue_work_type)
    public TextView tvIssueWorkType;
    @BindView(R.id.tv_issue_work_func)
    public TextView tvIssueWorkFunc;

    /**
     * Listing state sent as "upDown": 0 shows the issue_up icon and 1 shows issue_down. It is
     * flipped by the iv_issue_isUp click and set from the loaded job.
     */
    public int isUp = 0;
    /**
     * Empty means a new posting. It is overwritten from the intent in initView, so it is null when
     * no "jobId" extra exists; StringUtils.isEmpty checks guard every use.
     */
    public String jobId = "";
    /**
     * Index into the issue_money array, and also the "salaryType" value sent. 1 means a begin-end
     * range; any other value sends a single "hourSalary".
     */
    public int moneyType = 2;
    /**
     * Filled only by the detail-address picker (request 2103). issueJob sends the coordinates only
     * when both are non-empty.
     */
    public String addressLat = "";
    public String addressLng = "";
    public String twoIndustryCode = "";
    public String twoIndustryName = "";
    public String funcCode = "";

    /**
     * Picture picked in this session. When it is null, validation accepts an already uploaded
     * picture from the loaded job instead.
     */
    public File filePic;

    @Override
    public int initLayout() {
        return R.layout.activity_issue;
    }

    @Override
    public void initView() {

        //设置标题
        setTitle(R.string.personnel_issue_title);

        // These prefills come from the intent and session. For an edit, jobDetail later overwrites
        // them; the phone is replaced only when the server's mobile is non-empty.
        etIssueJobPerson.setText(getIntent().getStringExtra("companyName"));
        etIssueJobPhone.setText(BaseApplication.intance.getMobile());

        jobId = getIntent().getStringExtra("jobId");
        // A non-empty id switches the button text to update and loads the existing job
        // asynchronously, so the form fills after the request returns.
        if (!StringUtils.isEmpty(jobId)) {
            tvIssue.setText(R.string.personnel_issue_update);
            jobDetail();
        }

        etIssueSelf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Live counter of the full text length. For example, 12 characters show
                    // "12/249".
                    tvIssueSelfNum.setText(editable.toString().length() + "/249");
                }
            }
        });
    }

    /**
     * Job loaded by jobDetail. It stays null for new postings, and the submit check uses it to see
     * whether an uploaded picture already exists.
     */
    public CitiJobInfo.CitiJobList citiJobList;

    private void jobDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("id", jobId);

        // The same call is built twice. If the first attempt fails, the stream switches to
        // RetrofitHelper.refreshTokenAndRetry, which receives the second copy and the params map
        // holding "__sid". Work runs on a new thread, and results come back on the main thread
        // because the callbacks touch views.
        RetrofitHelper.getApiServer().jobDetail(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper
                        .getApiServer().jobDetail(params), params))
                .compose(ProgressUtils.<CitiJobInfo.CitiJobList>applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CitiJobInfo.CitiJobList>() {
                    @Override
                    public void onError(Throwable ex) {
                        super.onErrorToast(ex);
                    }

                    @Override
                    public void onSuccess(CitiJobInfo.CitiJobList data) {
                        citiJobList = data;
                        // A job type of "0" hides the submit button, so such a job can be viewed
                        // or deleted but not resubmitted from here.
                        if ("0".equals(citiJobList.getJobType())) {
                            tvIssue.setVisibility(View.GONE);
                        }
                        // Maps the server's "upDown" string to isUp: "0" gives 0, and any other
                        // value, including null, gives 1. This keeps the icon and the value sent
                        // later in step.
                        if ("0".equals(data.getUpDown())) {
                            isUp = 0;
                            ivIssueIsUp.setBackgroundResource(R.mipmap.issue_up);
                        } else {
                            isUp = 1;
                            ivIssueIsUp.setBackgroundResource(R.mipmap.issue_down);
                        }

                        // Industry and function are optional on the loaded job. When one is
                        // absent, its code field keeps its empty default and the view stays blank,
                        // which then fails submit validation.
                        if (data.getIndustry() != null) {
                            twoIndustryCode = data.getIndustry().getIndustryCode();
                            tvIssueWorkType.setText(data.getIndustry().getIndustryName());
                        }
                        if (data.getFunctions() != null) {
                            funcCode = data.getFunctions().getFunctionsCode();
                            tvIssueWorkFunc.setText(data.getFunctions().getFunctionsName());
                        }
                        if (!StringUtils.isEmpty(data.getMobile())) {
                            etIssueJobPhone.setText(data.getMobile());
                        }
                        etIssueJobUser.setText(data.getContacts());
                        etIssueJob.setText(data.getJobName());
                        etIssueJob.setSelection(etIssueJob.getText().toString().length());
                        etIssueJobPerson.setText(data.getCompanyName());
                        // The address view's text gets the readable name for the area code, while
                        // its hint keeps the raw code. issueJob reads the hint back as "areaCode".
                        CityPickerUtils.getInstance().setNameByCode(tvIssueJobAddr, data.getAreaCode());
                        tvIssueJobAddr.setHint(data.getAreaCode());
                        tvIssueJobAddrDetail.setText(data.getJobAddress());
                        // Salary types 0, 2 and 3 fill the money field from hourSalary. Type 1
                        // builds a range, and types 1 and 3 share label index 1. Any other type
                        // leaves the money and label views unchanged.
                        moneyType = data.getSalaryType();
                        if (data.getSalaryType() == 0) {
                            etIssueJobMoney.setText(data.getHourSalary());
                            tvIssueJobType.setText(getResources().getStringArray(R.array.issue_money)[0]);
                        } else if (data.getSalaryType() == 1) {
                            // Equal begin and end values show as one number, for example "3000";
                            // otherwise they are joined, for example "3000" and "5000" give
                            // "3000-5000". issueJob splits that text on "-" again.
                            if (!StringUtils.isEmpty(data.getBeginSalary()) && data.getBeginSalary().equals(data.getEndSalary())) {
                                etIssueJobMoney.setText(data.getBeginSalary());
                            } else {
                                etIssueJobMoney.setText(data.getBeginSalary() + "-" + data.getEndSalary());
                            }
                            tvIssueJobType.setText(getResources().getStringArray(R.array.issue_money)[1]);
                        } else if (data.getSalaryType() == 2) {
                            etIssueJobMoney.setText(data.getHourSalary());
                            tvIssueJobType.setText(getResources().getStringArray(R.array.issue_money)[2]);
                        } else if (data.getSalaryType() == 3) {
                            etIssueJobMoney.setText(data.getHourSalary());
                            tvIssueJobType.setText(getResources().getStringArray(R.array.issue_money)[1]);
                        }
                        // The kg_3 string is put in front of the trimmed comment.
                        etIssueSelf.setText(getString(R.string.kg_3) + StringUtils.trim(data.getCompanyComment()));
                        // Here the counter subtracts 6 from the text length, unlike the watcher,
                        // which counts the full length.
                        tvIssueSelfNum.setText(etIssueSelf.getText().toString().length() - 6 + "/249");

                        // Only the first uploaded file is shown. The memory cache is skipped so a
                        // replaced image is not served from memory, and job_bg is shown if loading
                        // fails.
                        if (data.getFileUploadList() != null && data.getFileUploadList().size() > 0) {
                            Glide.with(BaseApplication.activity)
                                    .load(BitmapUtils.getIntance().getUserIcon(data.getFileUploadList().get(0).getFileUrl()))
                                    .skipMemoryCache(true).error(R.mipmap.job_bg).into(ivIssuePic);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, such as a cancelled picker, is ignored for every request code. Each
        // code matches one launch in onClick.
        if (data != null) {
            // The image picker returns its selection under "extra_result_items". Single mode means
            // only the first item's path is used, and an empty path leaves filePic unchanged.
            if (requestCode == 2102) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    String imgId = images.get(0).path;
                    if (!TextUtils.isEmpty(imgId)) {
                        filePic = new File(imgId);
                        // The disk cache is disabled so a new crop saved to the same path is not
                        // shown from an older cached copy.
                        Glide.with(BaseApplication.activity).load(filePic)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivIssuePic);
                    }
                }
            } else if (requestCode == 2103) {
                addressLat = data.getStringExtra("lat");
                addressLng = data.getStringExtra("lng");
                tvIssueJobAddrDetail.setText(data.getStringExtra("addr"));
            } else if (requestCode == 32103) {
                twoIndustryCode = data.getStringExtra("twoIndustryCode");
                twoIndustryName = data.getStringExtra("twoIndustryName");
                tvIssueWorkType.setText(twoIndustryName);
            } else if (requestCode == 32106 && resultCode == 12213) {
                funcCode = data.getStringExtra("funcCode");
                String funName = data.getStringExtra("funcName");
                tvIssueWorkFunc.setText(funName);
            }
        }
    }

    @OnClick({R.id.iv_issue_isUp, R.id.tv_issue, R.id.tv_issue_job_type, R.id.tv_issue_job_addr
            , R.id.tv_right, R.id.iv_issue_pic, R.id.tv_issue_job_addr_detail, R.id.tv_issue_work_type, R.id.tv_issue_work_func})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_issue_isUp:
                // Toggles between the two listing states. The icon always follows isUp so the user
                // sees what will be sent.
                if (isUp == 0) {
                    isUp = 1;
                    ivIssueIsUp.setBackgroundResource(R.mipmap.issue_down);
                } else {
                    isUp = 0;
                    ivIssueIsUp.setBackgroundResource(R.mipmap.issue_up);
                }
                break;
            case R.id.iv_issue_pic://照片
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(true);
                imagePicker.setStyle(CropImageView.Style.RECTANGLE);
                // The crop frame is 350 by 300 dp converted to pixels. For example, at a density
                // of 2.0 this gives 700 by 600 px. The cropped output is saved at 1024 by 1024.
                int width = Integer.valueOf("350");
                int height = Integer.valueOf("300");
                width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                        getResources().getDisplayMetrics());
                height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                        getResources().getDisplayMetrics());
                imagePicker.setFocusWidth(width);//裁剪框的宽度。单位像素
                imagePicker.setFocusHeight(height);
                imagePicker.setOutPutX(1024);//图片的保存宽度
                imagePicker.setOutPutY(1024);
                startActivityForResult(new Intent(BaseApplication.context, ImageGridActivity.class),
                        2102);
                break;
            case R.id.tv_issue:
                // Fields are checked top to bottom. The first empty one shows its hint toast and
                // stops, so at most one message appears per tap.
                if (StringUtils.isEmpty(etIssueJob.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_job_hint_name);
                } else if (StringUtils.isEmpty(etIssueJobPerson.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_job_hint_person);
                } else if (StringUtils.isEmpty(etIssueJobUser.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_job_hint_user);
                } else if (StringUtils.isEmpty(etIssueJobPhone.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_job_hint_phone);
                } else if (StringUtils.isEmpty(tvIssueWorkType.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_work_type_hind);
                } else if (StringUtils.isEmpty(tvIssueWorkFunc.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_work_func_hind);
                } else if (StringUtils.isEmpty(tvIssueJobAddr.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_job_hint_addr);
                } else if (StringUtils.isEmpty(tvIssueJobAddrDetail.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_job_hint_addr_detail);
                } else if (StringUtils.isEmpty(etIssueJobMoney.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_job_hint_money);
                } else if (StringUtils.isEmpty(etIssueSelf.getText().toString().trim())) {
                    ToastUtils.show(R.string.personnel_issue_job_hint_self_1);
                } else if ((filePic == null) && (citiJobList == null
                        || citiJobList.getFileUploadList() == null || citiJobList.getFileUploadList().size() == 0)) {
                    ToastUtils.show(R.string.personnel_issue_job_pic_1);
                } else {
                    issueJob();
                }
                break;
            // Delete uses jobId as is, so it refers to the loaded job only in edit mode.
            case R.id.tv_right:
                deleteJob();
                break;
            case R.id.tv_issue_job_addr://选择地区
                SoftInputUtils.hideKeyboard();
                CityPickerUtils.getInstance().selectAddress(tvIssueJobAddr, tvIssueJobAddr.getText().toString());
                break;
            case R.id.tv_issue_job_addr_detail://直接选择详细地址
                // Both "city" and "local" default to the session city. If the chosen area text
                // splits on "-" into exactly three parts, for example "A-B-C", then "B" and "C"
                // are used. Any other count keeps the defaults.
                Bundle bundle = new Bundle();
                bundle.putString("city", BaseApplication.intance.getCity());
                bundle.putString("local", BaseApplication.intance.getCity());
                if (!StringUtils.isEmpty(tvIssueJobAddr.getText().toString())) {
                    String[] addrArray = tvIssueJobAddr.getText().toString().split("-");
                    if (addrArray.length == 3) {
                        bundle.putString("city", addrArray[1]);
                        bundle.putString("local", addrArray[2]);
                    }
                }
                IntentUtils.GoActivityOnResult(PersonnelLocationActivity.class, bundle, 2103);
                break;
            case R.id.tv_issue_job_type://薪资
                // The picker preselects the current label. The picked position becomes moneyType,
                // so the order of the issue_money array defines the salary type codes sent.
                MyOptionPicker picker = new MyOptionPicker(this, getResources().getStringArray(R.array.issue_money));
                picker.setOffset(3);
                picker.setSelectedItem(tvIssueJobType.getText().toString());
                picker.setTextSize(11);
                picker.setOnOptionPickListener(new MyOptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option, int itemPosition) {
                        tvIssueJobType.setText(option);
                        moneyType = itemPosition;
                    }
                });
                picker.show();
                break;
            case R.id.tv_issue_work_type:
                SoftInputUtils.hideKeyboard();
                // The current industry code is passed along. The chosen code and name come back
                // through request 32103 in onActivityResult.
                Bundle bundleType = new Bundle();
                bundleType.putString("twoIndustryCode", twoIndustryCode);
                bundleType.putBoolean("isWorkList", false);
                IntentUtils.GoActivityOnResult(PersonnelWorkTypeActivity.class, bundleType, 32103);
                break;
            case R.id.tv_issue_work_func:
                SoftInputUtils.hideKeyboard();
                // The current function code is passed along. The result is accepted only when it
                // returns with result code 12213.
                Bundle bundleFunc = new Bundle();
                bundleFunc.putString("funcCode", funcCode);
                bundleFunc.putBoolean("personResume", false);
                IntentUtils.GoActivityOnResult(WorkFunctionActivity.class, bundleFunc, 32106);
                break;
        }
    }

    /**
     * 招聘职位发布设置
     */
    private void issueJob() {
        // Form values go as separate multipart parts, while the session id travels in the separate
        // hd map.
        HashMap<String, RequestBody> params = new HashMap<>();

        HashMap<String, Object> hd = new HashMap<>();
        hd.put("__sid", BaseApplication.intance.getSessionid());

        params.put("userCode", RequestBody.create(BaseApplication.intance.getUserCode(), MediaType.parse("multipart/form-data")));
        // An "id" part is added only when editing. Without it the request carries no job id.
        if (!StringUtils.isEmpty(jobId)) {
            params.put("id", RequestBody.create(jobId, MediaType.parse("multipart/form-data")));
        }
        params.put("jobName", RequestBody.create(a_2.a(etIssueJob), MediaType.parse("multipart/form-data")));
        params.put("companyName", RequestBody.create(a_2.a(etIssueJobPerson), MediaType.parse("multipart/form-data")));
        params.put("jobAddress", RequestBody.create(tvIssueJobAddrDetail.getText().toString().trim(), MediaType.parse("multipart/form-data")));
        params.put("contacts", RequestBody.create(a_2.a(etIssueJobUser), MediaType.parse("multipart/form-data")));
        params.put("mobile", RequestBody.create(a_2.a(etIssueJobPhone), MediaType.parse("multipart/form-data")));
        // For range salaries the text is split on the first "-". For example, "3000-5000" sends
        // begin 3000 and end 5000. Text without a "-", such as "4000", sends the same value for
        // both.
        if (moneyType == 1) {
            String sss = a_2.a(etIssueJobMoney);
            String sssa = a_2.a(etIssueJobMoney);
            String sssaa = a_2.a(etIssueJobMoney);
            if (sss != null && sss.split("-").length > 1) {
                sssa = sss.split("-")[0];
                sssaa = sss.split("-")[1];
            }
            params.put("beginSalary", RequestBody.create(sssa, MediaType.parse("multipart/form-data")));
            params.put("endSalary", RequestBody.create(sssaa, MediaType.parse("multipart/form-data")));
        } else {
            params.put("hourSalary", RequestBody.create(a_2.a(etIssueJobMoney), MediaType.parse("multipart/form-data")));
        }
        params.put("salaryType", RequestBody.create(moneyType + "", MediaType.parse("multipart/form-data")));
        params.put("companyComment", RequestBody.create(StringUtils.trim(etIssueSelf.getText().toString()), MediaType.parse("multipart/form-data")));
        params.put("upDown", RequestBody.create(isUp + "", MediaType.parse("multipart/form-data")));
        // The area code is read from the hint rather than the text, because the text holds the
        // display name.
        params.put("areaCode", RequestBody.create(tvIssueJobAddr.getHint().toString().trim(), MediaType.parse("multipart/form-data")));

        if (!StringUtils.isEmpty(addressLat) && !StringUtils.isEmpty(addressLng)) {
            params.put("addressLat", RequestBody.create(addressLat, MediaType.parse("multipart/form-data")));
            params.put("addressLng", RequestBody.create(addressLng, MediaType.parse("multipart/form-data")));
        }

        params.put("industryCode", RequestBody.create(twoIndustryCode, MediaType.parse("multipart/form-data")));//行业
        params.put("functionsCode", RequestBody.create(funcCode, MediaType.parse("multipart/form-data")));//职能

        // Every posting from this screen is sent with recruitmentType "0".
        params.put("recruitmentType", RequestBody.create("0", MediaType.parse("multipart/form-data")));

        // An empty part stands in when no new picture was picked, so the upload call always gets a
        // part. A picked file is sent as "imgFile" with its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("", "");
        if (filePic != null) {
            RequestBody requestFile = RequestBody.create(filePic, MediaType.parse("image/jpg"));
            body = MultipartBody.Part.createFormData("imgFile", filePic.getName(), requestFile);
        }

        // The same retry pattern as jobDetail is used, but here the map passed to
        // refreshTokenAndRetry is hd, which holds the "__sid".
        RetrofitHelper.getApiServer().issueJob(hd, params, body)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .issueJob(hd, params, body), hd))
                .compose(ProgressUtils.<Object>applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable ex) {
                        super.onErrorToast(ex);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The toast depends on whether this was an update. Result code 22102 tells
                        // the caller that a posting was saved.
                        if (!StringUtils.isEmpty(jobId)) {
                            ToastUtils.show(R.string.personnel_issue_succ_update);
                        } else {
                            ToastUtils.show(R.string.personnel_issue_succ);
                        }
                        setResult(22102);
                        finish();
                    }
        });
    }

    /**
     * 删除职位
     */
    private void deleteJob() {
        // The session id, user code and job id all travel together in one map, which is also
        // handed to the retry helper.
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        params.put("jobInfoId", jobId);

        RetrofitHelper.getApiServer().deleteJob(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper
                        .getApiServer().deleteJob(params), params))
                .compose(ProgressUtils.<Object>applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable ex) {
                        super.onErrorToast(ex);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.show(R.string.personnel_issue_del_succ);
                        // Result code 22103 marks a deletion, which the caller can tell apart from
                        // the 22102 save result.
                        setResult(22103);
                        finish();
                    }
                });
    }
}
