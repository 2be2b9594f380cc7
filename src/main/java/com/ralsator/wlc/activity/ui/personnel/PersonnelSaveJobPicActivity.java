/*
 * Builds a shareable job card from intent extras and the logged-in user's profile, then saves a
 * snapshot of that card as a JPEG when the save button is tapped. initView fixes the target file
 * once, fills the text views, and loads the user's avatar with Glide. On both the success and the
 * failure callback, that avatar (or the bundled head icon) goes into the head view and into a QR
 * code built from an invite path carrying the invite code and job id. onClick turns llSavePic into
 * a bitmap through layoutToBitmap and hands it to FileUtils, so it needs the layout to have been
 * measured already.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.DateUtils;
import com.ralsator.wlc.utils.FileUtils;
import com.ralsator.wlc.utils.ToastUtils;

import java.io.File;

public class PersonnelSaveJobPicActivity extends BaseActivity {

    @BindView(R.id.iv_save_pic_head_icon)
    public ImageView ivSavePicHeadIcon;
    @BindView(R.id.tv_save_pic_name)
    public TextView tvSavePicName;
    @BindView(R.id.tv_save_pic_job_name)
    public TextView tvSavePicJobName;
    @BindView(R.id.tv_save_pic_job_money)
    public TextView tvSavePicJobMoney;
    @BindView(R.id.iv_save_pic_job_icon)
    public ImageView ivSavePicJobIcon;
    @BindView(R.id.iv_save_pic_code)
    public ImageView ivSavePicCode;
    @BindView(R.id.tv_save_pic)
    public TextView tvSavePic;
    @BindView(R.id.ll_save_pic)
    public LinearLayout llSavePic;

    /**
     * Set once per activity instance in initView, so every tap in the same visit targets the same
     * file.
     */
    public File shareJobFile;
    @Override
    public int initLayout() {
        return R.layout.activity_personnel_save_job_pic;
    }

    @Override
    public void initView() {
        setTitle(R.string.personnel_save_pic_title);
        // The name is "share_job" plus a timestamp in DateUtils.YYMMDDHHMMSS format plus ".jpg",
        // inside the folder FileUtils creates for saved pictures; keeping it fixed is what lets
        // onClick treat an existing file as already saved.
        shareJobFile = new File(FileUtils.getIntance().createFolder(FileUtils.savePic), new StringBuilder().append("share_job").append(DateUtils.getDateTime(DateUtils.YYMMDDHHMMSS)).append(".jpg").toString());

        // Each extra is null when the caller did not put it; inviteCode and jobId are used only
        // inside the QR content below.
        String imgUrl = getIntent().getStringExtra("imgUrl");
        String jobName = getIntent().getStringExtra("jobName");
        String money = getIntent().getStringExtra("money");
        String inviteCode = getIntent().getStringExtra("inviteCode");
        String jobId = getIntent().getStringExtra("jobId");

        // DiskCacheStrategy.NONE keeps the avatar out of Glide's disk cache, so it is fetched
        // again on each visit; loading as a Bitmap is needed because the QR builder takes a
        // Bitmap, not a Drawable.
        Glide
                .with(this)
                .asBitmap()
                .load(BitmapUtils.getIntance().getUserIcon(BaseApplication.intance.getUserUrl()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.head_icon)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The error drawable set above is not used for the views; a fresh bitmap
                        // of the same head icon is decoded instead so it can also be handed to the
                        // QR builder.
                        super.onLoadFailed(errorDrawable);
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.head_icon);
                        ivSavePicHeadIcon.setImageBitmap(bitmap);
                        // The QR content is the same invite path on both callbacks (inviteCode,
                        // jobId and shareType=jobinfo as query parameters), passed through
                        // getUserIcon before encoding, and it is drawn into ivSavePicCode with the
                        // fallback bitmap as its image.
                        BitmapUtils.createQRCodeBitmap(BitmapUtils.getIntance().getUserIcon(new StringBuilder()
                                        .append("/user/register/main?inviteCode=")
                                        .append(inviteCode)
                                        .append("&jobId=")
                                        .append(jobId)
                                        .append("&shareType=jobinfo")
                                        .toString())
                                , ivSavePicCode, bitmap, 200, 200,6);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Success path: the loaded avatar is shown and used as the QR image, so
                        // the code is drawn exactly once whichever callback runs.
                        ivSavePicHeadIcon.setImageBitmap(resource);
                        BitmapUtils.createQRCodeBitmap(BitmapUtils.getIntance().getUserIcon(new StringBuilder()
                                        .append("/user/register/main?inviteCode=")
                                        .append(inviteCode)
                                        .append("&jobId=")
                                        .append(jobId)
                                        .append("&shareType=jobinfo")
                                        .toString())
                                , ivSavePicCode, resource, 200, 200,6);
                    }
                });

        // Names longer than five characters are cut to five plus "...": "Alexandra" (9 chars)
        // shows as "Alexa...", while a 5-character name is shown unchanged.
        tvSavePicName.setText(BaseApplication.intance.getUserName().length() > 5 ? BaseApplication.intance.getUserName().substring(0, 5) + "..." : BaseApplication.intance.getUserName());
        tvSavePicJobName.setText(jobName);
        tvSavePicJobMoney.setText(money);
        // The job picture uses Glide's default caching and falls back to job_bg when it cannot be
        // loaded.
        Glide
                .with(this)
                .load(imgUrl)
                .error(R.mipmap.job_bg)
                .into(ivSavePicJobIcon);
    }

    @OnClick(R.id.tv_save_pic)
    public void onClick() {
        // The button is disabled while the synchronous save runs and re-enabled at the end of both
        // branches.
        tvSavePic.setEnabled(false);
        // An existing file is not overwritten, so the card saved first in this visit is kept and
        // the success toast is simply shown again.
        if (!shareJobFile.exists()) {
            if (FileUtils.getIntance().saveBitmapToPic(shareJobFile, layoutToBitmap(llSavePic))) {
                ToastUtils.show(R.string.invite_friend_share_pic);
            } else {
                ToastUtils.show(R.string.invite_friend_share_pic_1);
            }
        } else {
            ToastUtils.show(R.string.invite_friend_share_pic);
        }
        tvSavePic.setEnabled(true);
    }

    public Bitmap layoutToBitmap(View view) {
        // 按视图已测量的宽高创建位图，并将视图绘制到其中
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        // RGB_565 has no alpha channel and uses 2 bytes per pixel: a 1080 x 1920 layout needs 1080
        // * 1920 * 2 = 4,147,200 bytes.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        return bmp;
    }
}
