/*
 * Shows the member settings screen (phone, nickname, avatar, app version, identity-check state,
 * login-password state) and routes each row tap to its own screen or action. initView fills values
 * held by BaseApplication once. onResume refreshes the nickname and account text and starts two
 * network requests, whose results set identifyInfo and isUpdatePwd. onClick later passes those two
 * fields on to the identification and login-password screens, so a tap made before the first
 * responses arrive sends no identifyInfo and a false flag. Picking an avatar runs ImagePicker,
 * comes back through onActivityResult, and uploads through updateUserImg, which stores a new
 * random key under uploadImg so the Glide signature changes and the icon reloads.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.IdentifyInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.DialogUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.tencent.bugly.beta.Beta;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.iv_setting_icon)
    public ImageView ivSettingIcon;
    @BindView(R.id.tv_setting_nick)
    public TextView tvSettingNick;
    @BindView(R.id.tv_update_nick)
    public TextView tvUpdateNick;
    @BindView(R.id.tv_update_phone)
    public TextView tvUpdatePhone;
    @BindView(R.id.tv_setting_phone)
    public TextView tvSettingPhone;
    @BindView(R.id.tv_setting_identify)
    public TextView tvSettingIdentify;
    @BindView(R.id.tv_setting_verson)
    public TextView tvSettingVerson;
    @BindView(R.id.rl_setting_realName)
    public RelativeLayout rlSettingRealName;
    @BindView(R.id.tv_setting_realState)
    public TextView tvSettingRealState;
    @BindView(R.id.rl_setting_inviteCode)
    public RelativeLayout rlSettingInviteCode;
    @BindView(R.id.tv_setting_login_pwd)
    public TextView tvSettingLoginPwd;


    /**
     * Last identity-check result from getIdentify. It stays null until the first successful
     * response, and onClick only adds it to the bundle when it is non-null.
     */
    public IdentifyInfo identifyInfo;
    /**
     * Starts empty. initView overwrites it with whatever BaseApplication holds, and the realName
     * row sends it on as the inviteCode extra.
     */
    public String inviteCode = "";
    /**
     * Set to true only when the password check reports true, and never set back to false inside
     * this activity. It is forwarded as the isUpdatePwd extra to the login-password flow.
     */
    public boolean isUpdatePwd = false;

    @Override
    public int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTitle(R.string.setting_title);

        tvSettingPhone.setText(BaseApplication.intance.getMobile());
        inviteCode = BaseApplication.intance.getInviteCode();

        // The ObjectKey signature is the stored uploadImg value, or "1234" when nothing is stored,
        // so a changed value after an upload makes Glide treat the image as new. Disk caching is
        // off, and head_icon is shown when loading fails.
        Glide.with(this)
                .load(BitmapUtils.getIntance().getUserIcon(BaseApplication.intance.getUserUrl()))
                .signature(new ObjectKey(SPUtils.get("uploadImg", "1234")))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.head_icon)
                .into(ivSettingIcon);

        // The label reads "v" + versionName + "." + versionCode; for example, versionName 1.2 and
        // versionCode 5 give v1.2.5. A lookup failure is only logged, and the label keeps its
        // layout text.
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvSettingVerson.setText("v" + pi.versionName + "." + pi.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One handler for all eight bound views, chosen by view id; each case either opens another
     * screen or starts an action here.
     */
    @OnClick({R.id.tv_setting_logout, R.id.rl_setting_realName, R.id.rl_setting_inviteCode, R.id.iv_setting_icon, R.id.rl_setting_nickName, R.id.rl_setting_phone, R.id.rl_setting_update,R.id.rl_setting_login_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_logout://登出
                logout();

                break;
            case R.id.rl_setting_realName://实名认证

                Bundle bundleIdentity = new Bundle();
                // Before getIdentify has succeeded, the bundle goes out empty, so the
                // identification screen gets no identifyInfo extra.
                if(identifyInfo!=null){
                    bundleIdentity.putSerializable("identifyInfo", identifyInfo);
                }
                IntentUtils.GoActivityBundle(SettingIdentificationActivity.class, bundleIdentity);
                break;
            case R.id.rl_setting_inviteCode://推荐码
                IntentUtils.GoActivityParams(SettingInviteCodeActivity.class, "inviteCode", inviteCode);
                break;
            case R.id.rl_setting_nickName://昵称
                IntentUtils.GoActivity(SettingUpdateNickActivity.class);
                break;
            case R.id.rl_setting_phone://手机号
                IntentUtils.GoActivity(SettingUpdatePhoneGetCodeActivity.class);
                break;
            case R.id.rl_setting_update://版本更新
                // The upgrade check is handed to the Beta SDK; nothing on this screen changes.
                Beta.checkUpgrade();
                break;
            case R.id.iv_setting_icon://修改头像
                // ImagePicker is a shared instance, so these settings stay in force for any later
                // use of the picker until changed: single selection, cropping on, rectangular crop
                // box.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
                imagePicker.setMultiMode(false);  //单选模式
                imagePicker.setCrop(true);        //设置裁剪
                imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                // The 300 dp crop box is converted to pixels for the current screen, e.g. 900 px
                // at a density of 3.0. The saved output is fixed at 1024 by 1024 px whatever the
                // box size.
                int focus_width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Integer.valueOf("300"), getResources().getDisplayMetrics());
                int focus_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Integer.valueOf("300"), getResources().getDisplayMetrics());
                imagePicker.setFocusWidth(focus_width);   //裁剪框的宽度。单位像素
                imagePicker.setFocusHeight(focus_height);  //裁剪框的高度。单位像素
                imagePicker.setOutPutX(1024);//保存文件的宽度。单位像素
                imagePicker.setOutPutY(1024);//保存文件的高度。单位像素


                // onActivityResult does not compare the request code 102; it reacts only to the
                // result code and the returned data.
                Intent intents = new Intent(BaseApplication.context, ImageGridActivity.class);
                startActivityForResult(intents, 102);
                break;
            case R.id.rl_setting_login_pwd://登录密码
                Bundle loginPwdBundle = new Bundle();
                loginPwdBundle.putBoolean("isUpdatePwd",isUpdatePwd);
                IntentUtils.GoActivityBundle(SettingCheckLoginPhoneActivity.class,loginPwdBundle);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (data != null && 1004 == resultCode) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                String imgUrl = images.get(0).path;
                if (!TextUtils.isEmpty(imgUrl)) {
                    File file = new File(imgUrl);
                    updateUserImg(file);
                }
            }
        }
    }

    /**
     * 登出
     */
    private void logout() {
        // Logging out is handed to the exit dialog; the real-name row is only passed as its view
        // argument.
        DialogUtils.getInstance().showExitView(rlSettingRealName);
    }


    @Override
    public void onResume() {
        // Runs on every return to this screen, so changes made in the nickname, phone or password
        // screens show up here. Each call starts two new requests. The account text falls back to
        // an empty string when nothing is stored.
        super.onResume();
        tvSettingNick.setText(BaseApplication.intance.getUserName());
        tvUpdateNick.setText(BaseApplication.intance.getUserName());
        tvUpdatePhone.setText((String) SPUtils.get("account", ""));

        getIdentify();

        getIsSetPwd();
    }


    /**
     * 获取实名认证信息
     */
    private void getIdentify() {
        // Sends the session id and the user code. On error, onErrorResumeNext switches to
        // refreshTokenAndRetry, built from a new getIdentify call with the same params map. The
        // work runs on a new thread, and results are delivered on the main thread.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("user.userCode", BaseApplication.intance.getUserCode());
        RetrofitHelper.getApiServer().getIdentify(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getIdentify(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<IdentifyInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(IdentifyInfo info) {
                        identifyInfo=info;
                        // The colour is reset to heise_3 first so the job_type colour used for
                        // state 2 does not carry over to a later state. States "0" to "3" each put
                        // the matching setting_identify string in both labels; any other state
                        // leaves the previous text.
                        tvSettingIdentify.setTextColor(getResources().getColor(R.color.heise_3));
                        if("0".equals(info.getState())){
                            tvSettingIdentify.setText(R.string.setting_identify_0);
                            tvSettingRealState.setText(R.string.setting_identify_0);
                        }
                        else if("1".equals(info.getState())){
                            tvSettingIdentify.setText(R.string.setting_identify_1);
                            tvSettingRealState.setText(R.string.setting_identify_1);
                        }
                        else if("2".equals(info.getState())){
                            tvSettingIdentify.setTextColor(getResources().getColor(R.color.job_type));
                            tvSettingIdentify.setText(R.string.setting_identify_2);
                            tvSettingRealState.setText(R.string.setting_identify_2);
                        }
                        else if("3".equals(info.getState())){
                            tvSettingIdentify.setText(R.string.setting_identify_3);
                            tvSettingRealState.setText(R.string.setting_identify_3);
                        }
                    }
                });
    }


    /**
     * 用户头像编辑
     */
    private void updateUserImg(File file) {
        // The image goes as the multipart part imgFile, with type image/jpg and the file's own
        // name, alongside the session id and user code. ProgressUtils shows a progress bar while
        // the request runs, and an error is retried through refreshTokenAndRetry, as in
        // getIdentify.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());

        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpg"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgFile", file.getName(), requestBody);

        RetrofitHelper.getApiServer().updateUserImg(params, part)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().updateUserImg(params, part), params))
                .compose(ProgressUtils.applyProgressBar(SettingActivity.this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        // A parse failure or a missing avatar key leaves the stored URL unchanged,
                        // but the icon is still reloaded and the success toast still shows.
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            if (jsonObject.has("avatar")) {
                                BaseApplication.intance.setUserUrl(jsonObject.getString("avatar"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // A fresh random UUID under uploadImg changes the Glide signature, so the
                        // earlier cached image is not reused. initView reads the same key, so
                        // later visits also pick up the new avatar.
                        SPUtils.set("uploadImg", UUID.randomUUID());
                        Glide.with(BaseApplication.activity)
                                .load(BitmapUtils.getIntance().getUserIcon(BaseApplication.intance.getUserUrl()))
                                .signature(new ObjectKey(SPUtils.get("uploadImg", "1234")))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.mipmap.head_icon)
                                .into(ivSettingIcon);

                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                    }
                });
    }


    /**
     * 获取是否设置过登录密码
     */
    private void getIsSetPwd(){
        // The response is read from obj.toString() as JSON. A reslut value of true sets
        // isUpdatePwd and shows the update-password label; false or a missing reslut key shows the
        // set-password label.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        RetrofitHelper.getApiServer().getIsSetPwd(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getIsSetPwd(params),params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        try {
                            JSONObject jsonObject=new JSONObject(obj.toString());
                            if(jsonObject.has("reslut")){
                                if(jsonObject.getBoolean("reslut")){
                                    isUpdatePwd=true;
                                    tvSettingLoginPwd.setText(R.string.setting_update_login_pwd);
                                }else{
                                    tvSettingLoginPwd.setText(R.string.setting_set_login_pwd);
                                }
                            }else{
                                tvSettingLoginPwd.setText(R.string.setting_set_login_pwd);
                            }

                        } catch (JSONException e) {
                            // Malformed JSON is only logged, leaving the label and isUpdatePwd as
                            // they were.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
