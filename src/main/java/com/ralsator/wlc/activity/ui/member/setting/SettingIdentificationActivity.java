/*
 * Edits the user's identity record (name, sex, ID number, and photos of the card's front and back)
 * and submits it to the server as a multipart request. initView fills the form from an optional
 * "identifyInfo" extra. Tapping either image opens ImageGridActivity with request code 103 or 104,
 * and onActivityResult stores the picked file in fileFront or fileReverse and previews it. The
 * commit tap validates the form and calls saveIdentify, which uploads only newly picked images.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.IdentifyInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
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

public class SettingIdentificationActivity extends BaseActivity {
    @BindView(R.id.et_identification_name)
    public EditText etIdentificationName;
    @BindView(R.id.rb_identifucation_boy)
    public RadioButton rbIdentifucationBoy;
    @BindView(R.id.rb_identifucation_girl)
    public RadioButton rbIdentifucationGirl;
    @BindView(R.id.et_identification_number)
    public EditText etIdentificationNumber;
    @BindView(R.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R.id.iv_id_reverse)
    public ImageView ivIdReverse;
    @BindView(R.id.tv_identification_commit)
    public TextView tvIdentificationCommit;

    /**
     * 1 for the boy button and 2 for the girl button; starts at 1 and is what saveIdentify sends
     * as authSex.
     */
    public int sexItem = 1;
    /**
     * Record passed in when editing; null when the screen opens without the extra, in which case
     * both photos must be picked before commit passes.
     */
    public IdentifyInfo identifyInfo;
    public ImagePicker imagePicker;
    /**
     * Set only in onActivityResult; null means no new photo was picked for that side on this
     * screen.
     */
    public File fileFront,fileReverse;

    @Override
    public int initLayout() {
        return R.layout.activity_setting_identification;
    }

    @Override
    public void initView() {
        setTitle(R.string.setting_identifucation);
        identifyInfo = (IdentifyInfo) getIntent().getSerializableExtra("identifyInfo");
        if (identifyInfo != null) {
            etIdentificationName.setText(identifyInfo.getAuthName());
            // Places the cursor after the prefilled name.
            etIdentificationName.setSelection(etIdentificationName.getText().toString().length());
            // A non-numeric value leaves sexItem at 1 and checks no button here. Any number other
            // than 1 checks the girl button; for "0", sexItem stays 0, because the listeners below
            // are attached only after this prefill and do not fire for it.
            if(StringUtils.isNumeric(identifyInfo.getAuthSex())){
                sexItem = Integer.valueOf(identifyInfo.getAuthSex());
                if (sexItem == 1) {
                    rbIdentifucationBoy.setChecked(true);
                    rbIdentifucationGirl.setChecked(false);
                } else {
                    rbIdentifucationBoy.setChecked(false);
                    rbIdentifucationGirl.setChecked(true);
                }
            }

            etIdentificationNumber.setText(identifyInfo.getAuthCard());
            // Stored paths are prefixed with RetrofitHelper.SERVERS. With memory and disk caching
            // off, each load fetches again, and a failed load shows the camera placeholder.
            Glide.with(this)
                    .load(RetrofitHelper.SERVERS + identifyInfo.getAuthUp())
                    .error(R.mipmap.icon_camera_front)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivIdFront);
            Glide.with(this)
                    .load(RetrofitHelper.SERVERS + identifyInfo.getAuthDown())
                    .error(R.mipmap.icon_camera_reverse)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivIdReverse);

            // A record in state "2" hides the commit button, so it cannot be submitted from here.
            if ("2".equals(identifyInfo.getState())) {
                tvIdentificationCommit.setVisibility(View.GONE);
            }
        }

        // Only the transition to checked updates sexItem; the other button being unchecked is
        // ignored.
        rbIdentifucationBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sexItem = 1;
                }
            }
        });

        rbIdentifucationGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sexItem = 2;
                }
            }
        });
    }

    @OnClick({R.id.iv_id_front, R.id.iv_id_reverse, R.id.tv_identification_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_id_front:
                // Both image cases set up the shared ImagePicker instance for single selection
                // without cropping. Only the request code, 103 or 104, tells onActivityResult
                // which side was picked.
                imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(false);
                IntentUtils.GoActivityOnResult(ImageGridActivity.class,103);
                break;
            case R.id.iv_id_reverse:
                imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(false);
                IntentUtils.GoActivityOnResult(ImageGridActivity.class,104);
                break;
            case R.id.tv_identification_commit:
                // Checks run in order, and the first failure shows its toast and returns: name, a
                // checked sex, ID number, personIdValidation on that number, then each photo side.
                if (a_2.b(etIdentificationName)) {
                    ToastUtils.show(R.string.setting_identifucation_name_1);
                    return;
                }
                if (!rbIdentifucationBoy.isChecked() && !rbIdentifucationGirl.isChecked()) {
                    ToastUtils.show(R.string.member_resume_info_sex_tip);
                    return;
                }
                if (a_2.b(etIdentificationNumber)) {
                    ToastUtils.show(R.string.setting_identifucation_number_1);
                    return;
                }
                if (!StringUtils.personIdValidation(etIdentificationNumber.getText().toString())) {
                    ToastUtils.show(R.string.setting_identifucation_number_2);
                    return;
                }
                // A side passes if a new file was picked or the existing record has a non-empty
                // path. For example, when editing a record with both paths set, the user can
                // commit without picking any image.
                if(fileFront==null&&(identifyInfo==null||StringUtils.isEmpty(identifyInfo.getAuthUp()))){
                    ToastUtils.show(R.string.setting_identifucation_pic_2);
                    return;
                }
                if(fileReverse==null&&(identifyInfo==null||StringUtils.isEmpty(identifyInfo.getAuthDown()))){
                    ToastUtils.show(R.string.setting_identifucation_pic_3);
                    return;
                }
                saveIdentify();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 with data is read; any other result leaves fileFront and
        // fileReverse unchanged.
        if (data!=null&& 1004 == resultCode) {
            // Only the first item is used, matching the single-select mode set in onClick. An
            // empty list or empty path keeps the earlier file.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if(requestCode==103){
                if(images!=null&&images.size()>0){
                    String path = images.get(0).path;
                    if (!TextUtils.isEmpty(path)) {
                        fileFront=new File(path);
                        Glide.with(this).load(new File(path))
                                .error(R.mipmap.icon_camera_front)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivIdFront);
                    }
                }
            }else if(requestCode==104){
                if(images!=null&&images.size()>0) {
                    String path = images.get(0).path;
                    if (!TextUtils.isEmpty(path)) {
                        fileReverse=new File(path);
                        Glide.with(this).load(new File(path))
                                .error(R.mipmap.icon_camera_reverse)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivIdReverse);
                    }
                }
            }
        }
    }

    /**
     * The id is added only when editing a record that has one, and state is always sent as "1".
     */
    private void saveIdentify() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("user.userCode", BaseApplication.intance.getUserCode());
        if(identifyInfo!=null&& !StringUtils.isEmpty(identifyInfo.getId())){
            map.put("id", identifyInfo.getId());
        }
        a_2.a(etIdentificationName, map, "authName");
        // Taken from the radio listeners or the prefill, not read again from the buttons here.
        map.put("authSex",sexItem);
        map.put("state", "1");
        map.put("authCard", etIdentificationNumber.getText().toString());
        List<MultipartBody.Part> parts = new ArrayList<>();//这是放图片文件的
        if (fileFront != null) {
            MultipartBody.Part body = MultipartBody.Part.createFormData("", "");
            RequestBody photo = RequestBody.create(fileFront, MediaType.parse("image/jpg"));
            // The front and back photos travel under the part names "imgUP" and "imgDOWN", using
            // the local file name and an image/jpg type.
            parts.add(MultipartBody.Part.createFormData("imgUP", fileFront.getName(), photo));
        }
        if (fileReverse != null) {
            MultipartBody.Part body = MultipartBody.Part.createFormData("", "");
            RequestBody photo = RequestBody.create(fileReverse, MediaType.parse("image/jpg"));
            parts.add(MultipartBody.Part.createFormData("imgDOWN", fileReverse.getName(), photo));
        }
        if (parts.size() == 0) {//没有图片时放一个空的part
            parts.add(MultipartBody.Part.createFormData("", ""));
        }
        // The fallback from refreshTokenAndRetry reuses the same map and parts list. The progress
        // bar is attached to BaseApplication.activity.
        RetrofitHelper.getApiServer()
                .saveIdentify(map, parts)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().saveIdentify(map, parts),map))
                .compose(ProgressUtils.applyProgressBar(BaseApplication.activity))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }
                    @Override
                    public void onSuccess(String entity) {
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        // On success the screen closes without returning a result to its caller.
                        finish();
                    }
                });
    }

}
