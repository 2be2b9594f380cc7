/*
 * Lets the user pick one business-licence image and then submits the whole entry-platform record.
 * initView reads the EntryPlatformInfo passed in the intent under "entryPlatformInfo" and, if the
 * record already has a licence path, shows that image. Tapping the image opens the picker with
 * request code 107. onActivityResult then stores the chosen path in both companyFile and the
 * record. The submit click stops while the record has no licence path; otherwise saveEntryPlatform
 * sends the record's fields, any ID-card images flagged as updated, and the new licence file as
 * one multipart request.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.EntryPlatformInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 入驻平台-营业执照图片
 */
public class PersonnelEntryPlatformUpCompanyActivity extends BaseActivity {

    /**
     * Serves as both the licence preview and the click target that opens the picker.
     */
    @BindView(R.id.iv_company_icon)
    public ImageView ivCompanyIcon;

    /**
     * Holds the ImagePicker singleton; it is reconfigured on every tap because other screens
     * change the same instance.
     */
    public ImagePicker imagePicker;
    /**
     * The record shared along the flow; fields filled on earlier screens are read from it, and the
     * licence path is written back into it.
     */
    public EntryPlatformInfo entryPlatformInfo;

    /**
     * Set only when a new image is picked on this screen. If the licence path came in with the
     * intent, this stays null and no blImg part is uploaded.
     */
    public File companyFile;

    @Override
    public int initLayout() {
        return R.layout.activity_personnel_entry_platform_up_company;
    }

    @Override
    public void initView() {
        setTitle(R.string.work_entry_platform_up_title);

        // The same key is used by PersonnelEntryPlatformUpIDActivity when it starts this screen,
        // so the record carries its ID-card paths and update flags.
        entryPlatformInfo = (EntryPlatformInfo)getIntent().getSerializableExtra("entryPlatformInfo");

        if (entryPlatformInfo != null && !StringUtils.isEmpty(entryPlatformInfo.getBusinessLicense())) {
            // BitmapUtils turns the stored licence path into a loadable source. Disk and memory
            // caching are both off, so each open loads the image anew, and company_up_icon is
            // shown if the load fails.
            Glide.with(BaseApplication.activity)
                    .load(BitmapUtils.getIntance().getUserIcon(entryPlatformInfo.getBusinessLicense()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)//不做内存缓存
                    .error(R.mipmap.company_up_icon)
                    .into(ivCompanyIcon);
        }

    }

    /**
      * Record: 监听从相册或照相返回的数据
      */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only when the picker returned items; a cancelled picker leaves the data null
        // or uses another result code, so nothing changes.
        if (data != null && ImagePicker.RESULT_CODE_ITEMS == resultCode) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // 107 is the request code used by the licence click in onClick.
            if (requestCode == 107) { //商业执照
                if (images != null && images.size() > 0) {
                    // The picker runs in single-select mode, so only the first item is used.
                    String iconPath = images.get(0).path;
                    if (!TextUtils.isEmpty(iconPath)) {
                        companyFile = new File(iconPath);
                        // Writing the path into the record is what lets the submit check pass. The
                        // file itself, not the path, is what saveEntryPlatform uploads.
                        entryPlatformInfo.setBusinessLicense(iconPath);
                        // Previews the local file with caches off; icon_camera_reverse is the
                        // fallback if it cannot be decoded.
                        Glide.with(this)
                                .load(companyFile)
                                .error(R.mipmap.icon_camera_reverse)
                                .skipMemoryCache(true)//不做内存缓存
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivCompanyIcon);
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_company_icon, R.id.tv_company_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_company_icon: //商业执照
                // Single selection and no cropping, so the result holds at most the one path that
                // onActivityResult reads.
                imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(false);//是否需要裁剪
                IntentUtils.GoActivityOnResult(ImageGridActivity.class, 107);
                break;

            case R.id.tv_company_submit: //提交
                //判断信息
                if (StringUtils.isEmpty(entryPlatformInfo.getBusinessLicense())) {
                    ToastUtils.show(R.string.work_entry_platform_up_company_tip);
                    return;
                }
                //保存用户
                saveEntryPlatform();
                break;
        }
    }

    /**
      * Record: 保存用户
      */
    public void saveEntryPlatform() {

        // Plain form fields sent next to the multipart parts; the session id and user code come
        // from the application object.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("user.userCode", BaseApplication.intance.getUserCode());

        // The id key is added only when the record has a non-empty id, so a record without one is
        // sent without that key.
        if (entryPlatformInfo != null && !StringUtils.isEmpty(entryPlatformInfo.getId())) {
            params.put("id", entryPlatformInfo.getId());
        }
        params.put("phone", entryPlatformInfo.getPhone());
        params.put("name", entryPlatformInfo.getName());
        params.put("cardNo", entryPlatformInfo.getCardNo());

        params.put("areaName", entryPlatformInfo.getAreaName());
        params.put("areaInfo", entryPlatformInfo.getAreaInfo());
        params.put("cooperationProjects", entryPlatformInfo.getCooperationProjects());
        params.put("cooperationProjectsName", entryPlatformInfo.getCooperationProjectsName());
        params.put("companyName", entryPlatformInfo.getCompanyName());
        params.put("settlementType", entryPlatformInfo.getSettlementType());
        // The state is sent as the fixed value "0" on every save.
        params.put("state", "0");
        params.put("companyAddressLng", entryPlatformInfo.getCompanyAddressLng());
        params.put("companyAddressLat", entryPlatformInfo.getCompanyAddressLat());
        params.put("areaCode", entryPlatformInfo.getAreaCode());

        List<MultipartBody.Part> lb = new ArrayList<>();
        //正面
        if(entryPlatformInfo.isUpdateUp()) {
            MultipartBody.Part.createFormData("imgUP", "");
            File file = new File(entryPlatformInfo.getCardNoUp());
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpg"));
            lb.add(MultipartBody.Part.createFormData("imgUP", file.getName(), requestBody));
        }
        //反面
        if(entryPlatformInfo.isUpdateDown()) {
            MultipartBody.Part.createFormData("imgDOWN", "");
            File file = new File(entryPlatformInfo.getCardNoDown());
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpg"));
            lb.add(MultipartBody.Part.createFormData("imgDOWN", file.getName(), requestBody));
        }
        //认证图片
        if(companyFile != null) {
            MultipartBody.Part.createFormData("blImg", "");
            RequestBody requestBody = RequestBody.create(companyFile, MediaType.parse("image/jpg"));
            lb.add(MultipartBody.Part.createFormData("blImg", companyFile.getName(), requestBody));
        }

        if (lb.size() == 0) { //如果没有上传文件，需要加这个空的
            lb.add(MultipartBody.Part.createFormData("", ""));
        }

        // Shows a progress bar while the request runs. On failure the chain switches to the
        // Observable from refreshTokenAndRetry, which is built from a second saveEntryPlatform
        // call with the same params and parts. Work runs on a new thread and results arrive on the
        // main thread.
        RetrofitHelper.getApiServer().saveEntryPlatform(params, lb)
                .compose(ProgressUtils.applyProgressBar(BaseApplication.activity))
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .saveEntryPlatform(params, lb), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only reported through DefaultObserver's toast helper; the
                        // screen stays open so the user can resubmit.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object json) {
                        ToastUtils.show(R.string.personnel_job_agent_succ);
                        // On success the user is sent to MainActivity and this screen is closed.
                        IntentUtils.GoActivity(MainActivity.class);
                        PersonnelEntryPlatformUpCompanyActivity.this.finish();
                    }
                });
    }
}
