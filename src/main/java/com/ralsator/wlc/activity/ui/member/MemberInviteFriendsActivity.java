/*
 * Builds a set of invite-friend share pages and lets the user save or share the page shown.
 * initView starts getInviteCode, which fetches the invite code, makes sure the avatar bitmap is
 * present, then fetches the share images. On the main thread one page per image is inflated with
 * the name, invite code, avatar and a QR code carrying the code, or a single page without
 * background when no image exists. The avatar is also loaded by Glide in initView and, if still
 * null when the code arrives, loaded synchronously on the background thread. onClick renders the
 * current page into shareFile, then reports it saved or opens the share dialog.
 */
package com.ralsator.wlc.activity.ui.member;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.ViewPagerAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.InviteCodeInfo;
import com.ralsator.wlc.been.ShareImgInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.DateUtils;
import com.ralsator.wlc.utils.DialogUtils;
import com.ralsator.wlc.utils.FileUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.ralsator.wlc.view.GalleryTransformer;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 邀请好友
 * */
public class MemberInviteFriendsActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.vp_banner)
    public ViewPager vpBanner;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    /**
     * Pages in the order they were built; the adapter, the current pager item and onClick all
     * index into this list.
     */
    public List<View> viewPagerList = new ArrayList<>();
    public ViewPagerAdapter viewPagerAdapter;
    /**
     * Target file for the current page; its name carries a timestamp so each selected page gets
     * its own file.
     */
    public File shareFile;

    @Override
    public int initLayout() {
        return R.layout.activity_member_invite_friends;
    }

    /**
     * Set from the invite-code response inside flatMap on a background thread, and read when the
     * pages are built.
     */
    public String inviteCode;
    /**
     * The avatar used on the share pages and in the QR code. It is filled asynchronously by the
     * Glide load in initView, or before the pages are built if still empty, with head_icon if
     * loading fails.
     */
    public Bitmap bitmap;

    @Override
    public void initView() {
        setTitle(R.string.invite_friend_title);
        setRightBg(R.mipmap.share_friend);
        getInviteCode();
        // Files are created in the FileUtils.savePic folder, named share_friend plus the
        // YYMMDDHHMMSS date and .jpg.
        shareFile = new File(FileUtils.getIntance().createFolder(FileUtils.savePic), "share_friend" + DateUtils.getDateTime(DateUtils.YYMMDDHHMMSS) + ".jpg");

        vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // A new file is picked whenever another page is selected, so the exists check in
                // onClick does not reuse the image of a previous page.
                shareFile = new File(FileUtils.getIntance().createFolder(FileUtils.savePic), "share_friend" + DateUtils.getDateTime(DateUtils.YYMMDDHHMMSS) + ".jpg");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Loads the avatar without disk caching, falling back to head_icon decoded from resources;
        // this runs alongside getInviteCode, which fills bitmap itself if this load has not
        // finished.
        Glide.with(BaseApplication.activity)
                .asBitmap()
                .load(BitmapUtils.getIntance().getUserIcon(BaseApplication.intance.getUserUrl()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.head_icon)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.head_icon);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmap = resource;
                    }
                });
    }

    /**
     * 获取邀请码
     */
    private void getInviteCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        RetrofitHelper.getApiServer().getInviteCode(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getInviteCode(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .flatMap(new Function<InviteCodeInfo, ObservableSource<List<ShareImgInfo>>>() {
                    @Override
                    public ObservableSource<List<ShareImgInfo>> apply(InviteCodeInfo info) throws Exception {
                        inviteCode = info.getInviteCode();
                        // The Glide load from initView may not have finished yet; submit().get()
                        // blocks this background thread until the avatar is ready, and any
                        // exception falls back to head_icon, so bitmap is set before the pages are
                        // built.
                        if (bitmap == null) {
                            try {
                                bitmap = Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .load(BitmapUtils.getIntance().getUserIcon(BaseApplication.intance.getUserUrl()))
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .submit()
                                        .get();
                            } catch (Exception e) {
                                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.head_icon);
                            }
                        }

                        // A separate map with the session id and user code is built for the
                        // share-image request and passed to its retry as well.
                        HashMap<String, Object> map1 = new HashMap<>();
                        map1.put("__sid", BaseApplication.intance.getSessionid());
                        map1.put("userCode", BaseApplication.intance.getUserCode());

                        return RetrofitHelper.getApiServer().getShareImg(map1)
                                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                                        .getShareImg(map1), map1));
                    }
                })
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ShareImgInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<ShareImgInfo> shareImgInfos) {
                        // Builds one page per image that has an uploaded file, skipping images
                        // without one. When no image has an uploaded file, viewToBitmap builds a
                        // single page without a background.
                        if (shareImgInfos != null && shareImgInfos.size() > 0) {
                            for (int i = 0; i < shareImgInfos.size(); i++) {
                                if (shareImgInfos.get(i).getFileUpload() != null) {
                                    urlToBitmap(shareImgInfos.get(i).getFileUpload().getFileUrl());
                                }
                            }
                            // When every image lacked an uploaded file no page was added, so the
                            // fallback page is built instead.
                            if (viewPagerList.isEmpty()) {
                                viewToBitmap();
                                return;
                            }
                            viewPagerAdapter = new ViewPagerAdapter(BaseApplication.activity, viewPagerList);
                            // Keeps up to three pages on each side of the current one attached,
                            // with a 20-pixel margin between pages.
                            vpBanner.setOffscreenPageLimit(3);
                            vpBanner.setPageMargin(20);
                            vpBanner.setAdapter(viewPagerAdapter);
                            vpBanner.setPageTransformer(false, new GalleryTransformer());
                        } else {
                            viewToBitmap();
                        }
                    }
                });
    }

    /**
     * Inflates one share page whose background is loaded from path, fills in the name, invite
     * code, avatar and QR code, and appends it to viewPagerList; it relies on inviteCode and
     * bitmap having been set in the flatMap step.
     */
    private void urlToBitmap(String path) {
        View bitmapView = getLayoutInflater().inflate(R.layout.view_to_bitmap, null, false);
        ImageView ivShareBg = bitmapView.findViewById(R.id.iv_share_bg);
        ImageView ivFriendCode = bitmapView.findViewById(R.id.iv_friend_code);
        TextView tvShareName = bitmapView.findViewById(R.id.tv_share_name);
        TextView tvShareCode = bitmapView.findViewById(R.id.tv_share_code);
        ImageView ivShareHead = bitmapView.findViewById(R.id.iv_share_head);

        Glide.with(MemberInviteFriendsActivity.this).load(BitmapUtils.getIntance().getUserIcon(path)).into(ivShareBg);
        tvShareName.setText(BaseApplication.intance.getUserName());
        // Names longer than five characters are cut to five plus an ellipsis: a seven-character
        // name keeps its first five characters followed by "...".
        if (BaseApplication.intance.getUserName().length() > 5) {
            tvShareName.setText(BaseApplication.intance.getUserName().substring(0, 5) + "...");
        }

        tvShareCode.setText(getString(R.string.invite_friend_share_tip_4) + inviteCode);

        Glide.with(MemberInviteFriendsActivity.this).load(bitmap).error(R.mipmap.head_icon).into(ivShareHead);
        // The QR code encodes the register path with inviteCode, jobId=0 and
        // shareType=friendsShare, passed through getUserIcon, and is drawn 260 by 260 into
        // ivFriendCode with the avatar bitmap.
        BitmapUtils.createQRCodeBitmap(BitmapUtils.getIntance().getUserIcon("/user/register/main?inviteCode=" +
                inviteCode + "&jobId=0&shareType=friendsShare"), ivFriendCode, bitmap, 260, 260, 5);
        viewPagerList.add(bitmapView);
    }

    /**
     * Builds the single fallback page, like urlToBitmap but without a background image, and
     * installs the pager adapter itself since it is called only when no other page exists.
     */
    private void viewToBitmap() {
        View bitmapView = getLayoutInflater().inflate(R.layout.view_to_bitmap, null, false);
        ImageView ivFriendCode = bitmapView.findViewById(R.id.iv_friend_code);
        TextView tvShareName = bitmapView.findViewById(R.id.tv_share_name);
        TextView tvShareCode = bitmapView.findViewById(R.id.tv_share_code);
        ImageView ivShareHead = bitmapView.findViewById(R.id.iv_share_head);

        tvShareName.setText(BaseApplication.intance.getUserName());
        if (BaseApplication.intance.getUserName().length() > 5) {
            tvShareName.setText(BaseApplication.intance.getUserName().substring(0, 5) + "...");
        }
        tvShareCode.setText(getString(R.string.invite_friend_share_tip_4) + inviteCode);

        Glide.with(MemberInviteFriendsActivity.this).load(bitmap).error(R.mipmap.head_icon).into(ivShareHead);
        BitmapUtils.createQRCodeBitmap(BitmapUtils.getIntance().getUserIcon("/user/register/main?inviteCode=" +
                inviteCode + "&jobId=0&shareType=friendsShare"), ivFriendCode, bitmap, 260, 260, 5);
        viewPagerList.add(bitmapView);

        viewPagerAdapter = new ViewPagerAdapter(this, viewPagerList);
        vpBanner.setOffscreenPageLimit(3);
        vpBanner.setPageMargin(20);
        vpBanner.setAdapter(viewPagerAdapter);
        vpBanner.setPageTransformer(false, new GalleryTransformer());
    }

    /**
     * Renders an already measured view into a new RGB_565 bitmap, which has no alpha channel and
     * two bytes per pixel; Bitmap.createBitmap throws when the measured width or height is 0, so
     * the view must have been measured first.
     */
    public Bitmap layoutToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @OnClick({R.id.iv_right, R.id.tv_save})
    public void onClick(View view) {
        // Nothing is saved or shared before the pages exist.
        if (viewPagerList.isEmpty()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                tvSave.setEnabled(false);
                // The file is written only when it does not exist yet, so repeated taps on the
                // same page reuse the saved image.
                if (!shareFile.exists()) {
                    // The page currently shown by vpBanner is the one rendered.
                    FileUtils.getIntance().saveBitmapToPic(shareFile, layoutToBitmap(viewPagerList.get(vpBanner.getCurrentItem())));
                }
                tvSave.setEnabled(true);
                ToastUtils.show(R.string.invite_friend_share_pic);
                break;
            case R.id.iv_right:
                ivRight.setEnabled(false);
                if (!shareFile.exists()) {
                    FileUtils.getIntance().saveBitmapToPic(shareFile, layoutToBitmap(viewPagerList.get(vpBanner.getCurrentItem())));
                }
                // Sharing uses shareFile, which was written just above if it did not exist yet.
                DialogUtils.getInstance().showShareView(vpBanner, shareFile);
                ivRight.setEnabled(true);
                break;
        }
    }
}
