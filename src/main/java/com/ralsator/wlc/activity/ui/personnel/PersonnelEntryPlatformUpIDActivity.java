/*
 * Collects the front and back ID-card images for the entry-platform record, then either moves on
 * to the licence screen or submits. initView reads the EntryPlatformInfo from the intent, sets the
 * button label by settlement type, and shows any images the record already has. The picker results
 * for request codes 105 and 106 store each chosen path in a File field and in the record, and set
 * the record's matching update flag. The button checks that both paths exist. For the "company"
 * settlement type it passes the record on to PersonnelEntryPlatformUpCompanyActivity; for any
 * other type it uploads through saveEntryPlatform.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 入驻平台-身份证正反面图片
 */
public class PersonnelEntryPlatformUpIDActivity extends BaseActivity {

    /**
     * Serves as both the front-image preview and the tap target for picking it.
     */
    @BindView(R.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R.id.iv_id_reverse)
    public ImageView ivIdReverse;
    /**
     * Serves as the next-or-submit button; its label depends on the settlement type.
     */
    @BindView(R.id.tv_platform_up_company)
    public TextView tvPlatformUpCompany;

    public ImagePicker imagePicker;
    /**
     * The record carried through the flow; its paths and update flags are read again by the
     * licence screen.
     */
    public EntryPlatformInfo entryPlatformInfo;

    /**
     * Set only when a front image is picked here; saveEntryPlatform uploads it only when it is
     * non-null.
     */
    public File fileUp;
    /**
     * Holds the back image picked here, on the same terms as fileUp.
     */
    public File fileDowm;

    @Override
    public int initLayout() {
        return R.layout.activity_personnel_entry_platform_up_i_d;
    }

    @Override
    public void initView() {
        setTitle(R.string.work_entry_platform_up_title);
        // Read under the same key that this screen later uses to hand the record to the licence
        // screen.
        entryPlatformInfo = (EntryPlatformInfo)getIntent().getSerializableExtra("entryPlatformInfo");

        // Only the "company" type leads to the licence screen, so for every other type this is the
        // last step and the button reads as submit.
        if(!"company".equals(entryPlatformInfo.getSettlementType())) {
            tvPlatformUpCompany.setText(R.string.work_entry_platform_up_submit);
        }

        // Shows an existing front image with caches off, falling back to id_front_icon if it
        // cannot be loaded.
        if (entryPlatformInfo != null && !StringUtils.isEmpty(entryPlatformInfo.getCardNoUp())) {
            Glide.with(BaseApplication.activity)
                    .load(BitmapUtils.getIntance().getUserIcon(entryPlatformInfo.getCardNoUp()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)//不做内存缓存
                    .error(R.mipmap.id_front_icon)
                    .into(ivIdFront);
        }
        // Does the same for the back image, with id_reverse_icon as the fallback.
        if (entryPlatformInfo != null && !StringUtils.isEmpty(entryPlatformInfo.getCardNoDown())) {
            Glide.with(BaseApplication.activity)
                    .load(BitmapUtils.getIntance().getUserIcon(entryPlatformInfo.getCardNoDown()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)//不做内存缓存
                    .error(R.mipmap.id_reverse_icon)
                    .into(ivIdReverse);
        }
    }

    /**
     * Record: 监听从相册或照相返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when the picker returned items; a cancel leaves everything unchanged.
        if (data != null && ImagePicker.RESULT_CODE_ITEMS == resultCode) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // 105 and 106 match the request codes used in onClick for the front and back images.
            if (requestCode == 105) { //正面
                if (images != null && images.size() > 0) {
                    String iconPath = images.get(0).path;
                    if (!TextUtils.isEmpty(iconPath)) {
                        fileUp = new File(iconPath);
                        entryPlatformInfo.setCardNoUp(iconPath);
                        // The licence screen checks this flag, not a File field, to decide whether
                        // to upload the front image, so it must be set together with the path.
                        entryPlatformInfo.setUpdateUp(true);
                        Glide.with(this)
                                .load(fileUp)
                                .error(R.mipmap.icon_camera_front)
                                .skipMemoryCache(true)//不做内存缓存
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivIdFront);
                    }
                }
            } else if(requestCode == 106) { //反面
                if (images != null && images.size() > 0) {
                    String iconPath = images.get(0).path;
                    if (!TextUtils.isEmpty(iconPath)) {
                        fileDowm = new File(iconPath);
                        entryPlatformInfo.setCardNoDown(iconPath);
                        // The back-image counterpart of setUpdateUp; it decides whether the
                        // licence screen sends imgDOWN.
                        entryPlatformInfo.setUpdateDown(true);
                        Glide.with(this)
                                .load(fileDowm)
                                .error(R.mipmap.icon_camera_reverse)
                                .skipMemoryCache(true)//不做内存缓存
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivIdReverse);
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_id_front, R.id.iv_id_reverse, R.id.tv_platform_up_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_id_front: //正面
                // The picker singleton is reconfigured on each tap for single selection without
                // cropping, because other screens change the same instance.
                imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(false);//是否需要裁剪
                IntentUtils.GoActivityOnResult(ImageGridActivity.class, 105);
                break;

            case R.id.iv_id_reverse: //反面
                imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(false);//是否需要裁剪
                IntentUtils.GoActivityOnResult(ImageGridActivity.class, 106);
                break;

            case R.id.tv_platform_up_company: //下一步或提交
                //判断信息
                if (StringUtils.isEmpty(entryPlatformInfo.getCardNoUp())) {
                    ToastUtils.show(R.string.setting_identifucation_pic_2);
                    return;
                }
                if (StringUtils.isEmpty(entryPlatformInfo.getCardNoDown())) {
                    ToastUtils.show(R.string.setting_identifucation_pic_3);
                    return;
                }
                // For "company", the record, with its local paths and update flags, goes on to the
                // licence screen, which does the upload. For example, if only a new back image was
                // picked here, the licence screen later sends imgDOWN plus its own blImg.
                if("company".equals(entryPlatformInfo.getSettlementType())) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("entryPlatformInfo", entryPlatformInfo);
                    IntentUtils.GoActivityBundle(PersonnelEntryPlatformUpCompanyActivity.class, mBundle);
                } else {
                    //保存用户
                    saveEntryPlatform();
                }
                break;
        }
    }

    /**
     * Record: 保存用户
     */
    public void saveEntryPlatform() {
        // The same fields and the same fixed state "0" as the licence screen's saveEntryPlatform;
        // id is added only when the record has one.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("user.userCode", BaseApplication.intance.getUserCode());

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
        params.put("state", "0");
        params.put("companyAddressLng", entryPlatformInfo.getCompanyAddressLng());
        params.put("companyAddressLat", entryPlatformInfo.getCompanyAddressLat());
        params.put("areaCode", entryPlatformInfo.getAreaCode());

        List<MultipartBody.Part> lb = new ArrayList<>();
        //正面
        if(fileUp != null) {
            MultipartBody.Part.createFormData("imgUP", "");
            RequestBody requestBody = RequestBody.create(fileUp, MediaType.parse("image/jpg"));
            lb.add(MultipartBody.Part.createFormData("imgUP", fileUp.getName(), requestBody));
        }
        //反面
        if(fileDowm != null) {
            MultipartBody.Part.createFormData("imgDOWN", "");
            RequestBody requestBody = RequestBody.create(fileDowm, MediaType.parse("image/jpg"));
            lb.add(MultipartBody.Part.createFormData("imgDOWN", fileDowm.getName(), requestBody));
        }
        if (lb.size() == 0) { //如果没有上传文件，需要加这个空的
            lb.add(MultipartBody.Part.createFormData("", ""));
        }

        // Shows a progress bar while the request runs. On failure it switches to
        // refreshTokenAndRetry, built from a second identical saveEntryPlatform call. Work runs on
        // a new thread and results arrive on the main thread.
        RetrofitHelper.getApiServer().saveEntryPlatform(params, lb)
                .compose(ProgressUtils.applyProgressBar(BaseApplication.activity))
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .saveEntryPlatform(params, lb), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        // Failures only show a toast; the screen stays open so the user can
                        // resubmit.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object json) {
                        ToastUtils.show(R.string.personnel_job_agent_succ);
                        // On success the user is sent to MainActivity and this screen is closed.
                        IntentUtils.GoActivity(MainActivity.class);
                        PersonnelEntryPlatformUpIDActivity.this.finish();
                    }
                });

    }
}
