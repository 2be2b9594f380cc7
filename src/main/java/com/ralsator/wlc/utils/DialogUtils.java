/*
 * Builds and shows the app's PopupWindow dialogs and bottom sheets: the agreement prompt, job
 * enrolment, calling a job contact, logout, identification, the job filter panel and several share
 * sheets. Each show method inflates a layout, opens a new PopupWindow over the given anchor view
 * and wires its buttons to close it. Some buttons also start a Retrofit request, a share helper or
 * another screen through IntentUtils. Network calls run on a new RxJava thread and report back on
 * the main thread. Only the filter panel keeps state between calls, in fields of the shared
 * singleton that getInstance returns; the confirm button posts that state on EventBus.
 */
package com.ralsator.wlc.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.a_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.LoginActivity;
import com.ralsator.wlc.activity.ui.member.setting.SettingIdentificationActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelSaveJobPicActivity;
import com.ralsator.wlc.adapter.PersonnelScreenJobAdapter;
import com.ralsator.wlc.app.AppManager;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.CitiJobInfo;
import com.ralsator.wlc.been.IdentifyInfo;
import com.ralsator.wlc.been.ScreenInfo;
import com.ralsator.wlc.been.ScreenJobInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.share.ShareTool;
import com.ralsator.wlc.share.WXShareUtils;
import com.ralsator.wlc.view.SoftKeyBoardListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogUtils {
    /**
     * The one shared instance, created lazily by getInstance. Because the filter fields below live
     * on it, their values carry over from one showScreenView call to the next.
     */
    public static DialogUtils intance;
    /**
     * Kept as a field rather than a local because the filter's close, outside-area and confirm
     * listeners dismiss it through DialogUtils.this. Each showScreenView call replaces it with a
     * new window.
     */
    public PopupWindow screenPopupWindow;
    /**
     * Pay options shown in the filter's first grid. showScreenView clears this list when it opens;
     * the Job_characteristics request then replaces it and re-checks the entries saved in
     * screenInfo's pay choice.
     */
    public List<ScreenJobInfo> moneyList = new ArrayList<>();
    /**
     * Label options shown in the filter's second grid. showScreenView clears this list when it
     * opens; the job_label request then replaces it and re-checks the entries saved in
     * screenInfo's welfare choice.
     */
    public List<ScreenJobInfo> welfaceList = new ArrayList<>();
    /**
     * Filter state being edited. showScreenView points this at the caller's object, so the confirm
     * button's setters change that same object before it is posted on EventBus.
     */
    public ScreenInfo screenInfo;
    /**
     * The selected job type: -1 means none, 0 means full time and 1 means part time. It is
     * reloaded from screenInfo when the dialog opens.
     */
    public int jobType=-1;
    /**
     * Count of active filter choices, stored into screenInfo on confirm. It is set to 0 when the
     * panel opens and by the reset button, and the confirm button adds to it from there.
     */
    public int screenText=0;

    /**
     * Double-checked creation. The outer test skips the lock once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each building one.
     */
    public static DialogUtils getInstance() {
        if (intance == null) {
            synchronized (DialogUtils.class) {
                if (intance == null) {
                    intance = new DialogUtils();
                }
            }
        }
        return intance;
    }

    /**
     * Lets a popup's content_container grow and shrink with the soft keyboard, so the view passed
     * in must contain a RelativeLayout with that id. The container is measured once, and the
     * listener sets its height from that measured height: keyboard height is added on show and
     * subtracted on hide. For example, a measured 800 px and a 300 px keyboard give 1100 px when
     * shown and 500 px when hidden.
     */
    private void softKeyShow(Activity activity, View view) {
        RelativeLayout content_container = (RelativeLayout) view.findViewById(R.id.content_container);
        //测量内容容器的高度
        content_container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams params = content_container.getLayoutParams();
                params.height = content_container.getMeasuredHeight() - height;
                content_container.setLayoutParams(params);
                content_container.invalidate();
            }

            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams params = content_container.getLayoutParams();
                params.height = content_container.getMeasuredHeight() + height;
                content_container.setLayoutParams(params);
                content_container.invalidate();
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void showAgreementView(Activity activity, View fatherView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement, null);
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(false);
        // setSoftInputMode sets the mode rather than adding to it, so the ADJUST_RESIZE call on
        // the next line is the value in effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(fatherView, Gravity.CENTER, 0, 0);

        TextView tvAgreementMsg = (TextView) view.findViewById(R.id.tv_agreement_msg);
        TextView tvNotAgree = (TextView) view.findViewById(R.id.tv_not_agree);
        TextView tvAgree = (TextView) view.findViewById(R.id.tv_agree);

        // The text is HTML so that the font tag can colour the agreement title inside the
        // sentence. Html.fromHtml then turns it into styled text for the TextView.
        String msg = "请您务必审慎阅读、充分理解\u201c用户服务隐私协议\u201d条款，包过但不限于：为了向您提供求职、内容分享等服务我们需要收集你的设备信息操作日志等个人信息。您可以在\u201c设置\u201d中查看、变更、删除个人信息并管理您的授权。\n您可阅读<font color='#148CED'>《用户服务隐私协议》</font>了解详细信息。如您同意，请点击\u201c同意\u201d开始接受我们的服务。";
        tvAgreementMsg.setText(Html.fromHtml(msg));
        tvNotAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The popup is dismissed before AppManager.AppExit is handed the activity, so
                // declining closes the app instead of continuing without consent.
                AppManager.getAppManager().AppExit(activity);
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Consent is recorded only on this path, under the SPUtils key isAgreement.
                SPUtils.set("isAgreement", true);
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void showEnrollView(Activity activity, View fatherView, CitiJobInfo.CitiJobList jobInfo) {
        View view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_enroll, null);
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(fatherView, Gravity.BOTTOM, 0, 0);
        softKeyShow(activity, view);
        view.findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SoftInputUtils.hideSystemSoftKeyboard(activity, v);
            }
        });

        ImageView ivJobBg = (ImageView) view.findViewById(R.id.iv_job_bd);
        TextView enrollName = (TextView) view.findViewById(R.id.tv_job_name);
        TextView enrollCompany = (TextView) view.findViewById(R.id.tv_job_company);
        TextView enrollSalary = (TextView) view.findViewById(R.id.tv_job_money);
        TextView enrollSalaryType = (TextView) view.findViewById(R.id.tv_job_money_unit);
        EditText et_enroll_name = (EditText) view.findViewById(R.id.et_enroll_name);
        EditText et_enroll_phone = (EditText) view.findViewById(R.id.et_enroll_phone);
        TextView tv_job_enroll = (TextView) view.findViewById(R.id.tv_job_enroll);
        ImageView iv_clear_name = (ImageView) view.findViewById(R.id.iv_clear_name);
        ImageView iv_clear_phone = (ImageView) view.findViewById(R.id.iv_clear_phone);

        // Only the first uploaded file is used as the header image; with no files, the image view
        // keeps its layout content. With DiskCacheStrategy.NONE Glide keeps no disk copy, and a
        // failed load shows job_bg.
        if (jobInfo.getFileUploadList() != null && jobInfo.getFileUploadList().size() > 0) {
            Glide.with(BaseApplication.activity)
                    .load(jobInfo.getFileUploadList().get(0).getFileUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.job_bg)
                    .into(ivJobBg);
        }

        enrollName.setText(jobInfo.getJobName());
        enrollCompany.setText(jobInfo.getCompanyName());
        // The salary text depends on salaryType. Type 0 shows hourSalary with the reward_1 unit.
        // Type 1 shows the range, for example 3000 and 5000 give "3000-5000" with reward_3. Type 2
        // shows hourSalary with reward_4. Any other value leaves both text views as the layout set
        // them.
        if (jobInfo.getSalaryType() == 0) {//时
            enrollSalary.setText(jobInfo.getHourSalary());
            enrollSalaryType.setText(R.string.personnel_job_detail_reward_1);
        } else if (jobInfo.getSalaryType() == 1) {//区间
            enrollSalary.setText(jobInfo.getBeginSalary() + "-" + jobInfo.getEndSalary());
            enrollSalaryType.setText(R.string.personnel_job_detail_reward_3);
        } else if (jobInfo.getSalaryType() == 2) {
            enrollSalary.setText(jobInfo.getHourSalary());
            enrollSalaryType.setText(R.string.personnel_job_detail_reward_4);
        }

        // The phone field starts with the logged-in user's mobile, and the name field starts
        // empty.
        et_enroll_phone.setText(BaseApplication.intance.getMobile());
        iv_clear_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_enroll_name.setText("");
            }
        });
        iv_clear_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_enroll_phone.setText("");
            }
        });
        tv_job_enroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is passed to a_2.b; when it returns true, a toast names the field and
                // no request is sent. The name is checked before the phone, so at most one toast
                // appears per tap.
                if (a_2.b(et_enroll_name)) {
                    ToastUtils.show(R.string.personnel_job_detail_enter_name_1);
                    return;
                }
                if (a_2.b(et_enroll_phone)) {
                    ToastUtils.show(R.string.personnel_job_detail_enter_phone_1);
                    return;
                }
                // Request parameters are the session id, user code, job id and name, the applicant
                // name added by a_2.a under applyName, the phone text exactly as typed, and state
                // "0".
                HashMap<String, Object> map = new HashMap();
                map.put("__sid", BaseApplication.intance.getSessionid());
                map.put("user.userCode", BaseApplication.intance.getUserCode());
                map.put("jobInfo.id", jobInfo.getId());
                map.put("jobinfoName", jobInfo.getJobName());
                a_2.a(et_enroll_name, map, "applyName");
                map.put("applyPhone", et_enroll_phone.getText().toString());
                map.put("state", "0");
                // If the first call fails, the Observable returned by refreshTokenAndRetry takes
                // over, given a second jobEnrollSave built from the same map. Work runs on a new
                // thread and results come back on the main thread, because the handlers touch
                // views.
                RetrofitHelper.getApiServer().jobEnrollSave(map)
                        .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().jobEnrollSave(map), map))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onError(Throwable e) {
                                // A failed submit still hides the keyboard and closes the sheet
                                // after the error toast, so the user must reopen it to try again.
                                super.onErrorToast(e);
                                SoftInputUtils.hideSystemSoftKeyboard(activity, v);
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onSuccess(String data) {
                                SoftInputUtils.hideSystemSoftKeyboard(activity, v);
                                // With no job mobile, a success toast is shown; otherwise the call
                                // popup opens, anchored on the same fatherView. In both cases the
                                // enrolment sheet is dismissed afterwards.
                                if (StringUtils.isEmpty(jobInfo.getMobile())) {
                                    ToastUtils.show(R.string.personnel_job_enroll_succ);
                                } else {
                                    showEnterView(fatherView, jobInfo.getContacts(), jobInfo.getMobile());
                                }
                                popupWindow.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Bottom popup offering to phone the job contact. It shows a shortened contact name and the
     * number. Confirming starts a call to that number through BaseApplication.activity.
     */
    public void showEnterView(View fatherView, String strent, String mobile) {
        View view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.dialog_enter_view, null);
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(fatherView, Gravity.LEFT | Gravity.BOTTOM, 0, 0);

        TextView tv_enter_name = (TextView) view.findViewById(R.id.tv_enter_name);
        TextView tv_enter_phone = (TextView) view.findViewById(R.id.tv_enter_phone);
        TextView tv_enter_sure = (TextView) view.findViewById(R.id.tv_enter_sure);
        TextView tv_enter_cancel = (TextView) view.findViewById(R.id.tv_enter_cancel);

        view.findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        if (!StringUtils.isEmpty(strent)) {
            // Names longer than three characters are cut to their first three plus "...", for
            // example "ABCDE" becomes "ABC...". When StringUtils.isEmpty reports the name empty,
            // the label keeps its layout text.
            tv_enter_name.setText(BaseApplication.activity.getString(R.string.personnel_job_enroll_phone) + (strent.length() > 3 ? strent.substring(0, 3) + "..." : strent));
        }
        tv_enter_phone.setText(mobile);
        tv_enter_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer, which on
                // Android needs the CALL_PHONE permission. The number is appended after "tel:"
                // unchanged.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse(new StringBuilder().append("tel:").append(mobile).toString()));
                BaseApplication.activity.startActivity(intent);
            }
        });

        tv_enter_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void showExitView(View fatherView) {
        View view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.dialog_exit_view, null);
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(fatherView, Gravity.CENTER, 0, 0);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_exit_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_exit_sure);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("__sid", BaseApplication.intance.getSessionid());
                RetrofitHelper.getApiServer().logout(map)
                        .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().logout(map), map))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onErrorToast(e);
                            }

                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show(R.string.setting_exit_tip_1);
                                // Credentials are blanked as empty strings rather than removed,
                                // and the in-memory login info is cleared before any screen is
                                // finished. Only after both steps is LoginActivity started.
                                SPUtils.set("pwd", "");
                                SPUtils.set("wxUnionId", "");
                                SPUtils.set("openId", "");
                                BaseApplication.intance.clearLoginInfo();
                                AppManager.getAppManager().finishAllActivity();
                                IntentUtils.GoActivity(LoginActivity.class);
                            }
                        });
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void showIdentifyView(View fatherView, IdentifyInfo identifyInfo) {
        View view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.dialog_identify_view, null);
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(fatherView, Gravity.CENTER, 0, 0);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_identify_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_identify_sure);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("identifyInfo", identifyInfo);
                IntentUtils.GoActivityBundle(SettingIdentificationActivity.class, bundle);
            }
        });
    }

    /**
     * Opens the full-screen job filter. Steps: reset state, show the panel, restore job type and
     * salary from screenInfo, bind the toggles and the two option grids, wire close, reset and
     * confirm, then start two rewardList requests. Those requests fill the grids and re-check
     * earlier choices. Confirming writes everything back into screenInfo and posts it on EventBus.
     * Only the job_label request shows a progress bar.
     */
    public void showScreenView(View fatherView, Activity activity,ScreenInfo screenInfo) {
        this.screenInfo=screenInfo;
        // A null argument is replaced by a fresh ScreenInfo so the getters and setters below
        // always have an object to work on.
        if(this.screenInfo==null)this.screenInfo=new ScreenInfo();
        screenText=0;
        // The lists are emptied so both grids start blank until their requests return.
        moneyList.clear();
        welfaceList.clear();
        View view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.activity_personnel_screen_job, null);
        screenPopupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        screenPopupWindow.setFocusable(true);
        screenPopupWindow.setClippingEnabled(false);
        screenPopupWindow.setOutsideTouchable(true);
        screenPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        screenPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        screenPopupWindow.showAtLocation(fatherView, Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
        RecyclerView rvPayType = (RecyclerView) view.findViewById(R.id.rv_payType);
        RecyclerView rvWelface = (RecyclerView) view.findViewById(R.id.rv_welfare);
        EditText etStartSalary = (EditText) view.findViewById(R.id.et_start_salary);
        EditText etEndSalary = (EditText) view.findViewById(R.id.et_end_salary);
        TextView tvReset = (TextView) view.findViewById(R.id.tv_reset);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        View viewClose = (View) view.findViewById(R.id.view_close);
        NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);

        softKeyShow(activity, view);

        TextView tv_full = (TextView) view.findViewById(R.id.tv_full);
        TextView tv_part_time = (TextView) view.findViewById(R.id.tv_part_time);

        // A saved job type of 0 highlights the full-time button and 1 the part-time one. Other
        // values, such as -1, leave both buttons with their layout backgrounds. The salary fields
        // are prefilled with the saved text.
        if (this.screenInfo != null) {
            jobType=this.screenInfo.getJobType();
            if (this.screenInfo.getJobType()==0) {
                tv_full.setBackgroundResource(R.drawable.screen_selete_bg);
                tv_part_time.setBackgroundResource(R.drawable.screen_unselete_bg);
            }else if (this.screenInfo.getJobType()==1) {
                tv_full.setBackgroundResource(R.drawable.screen_unselete_bg);
                tv_part_time.setBackgroundResource(R.drawable.screen_selete_bg);
            }
            etStartSalary.setText(this.screenInfo.getBeginSalary());
            etEndSalary.setText(this.screenInfo.getEndSalary());
        }

        // Tapping the selected type clears it to -1 and un-highlights both; tapping the other type
        // selects it instead. At most one button is highlighted: from 0, tapping full gives -1,
        // and tapping part-time gives 1.
        tv_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobType==0) {
                    jobType=-1;
                    tv_full.setBackgroundResource(R.drawable.screen_unselete_bg);
                    tv_part_time.setBackgroundResource(R.drawable.screen_unselete_bg);
                }else {
                    jobType=0;
                    tv_full.setBackgroundResource(R.drawable.screen_selete_bg);
                    tv_part_time.setBackgroundResource(R.drawable.screen_unselete_bg);
                }
            }
        });
        tv_part_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobType==1) {
                    jobType=-1;
                    tv_full.setBackgroundResource(R.drawable.screen_unselete_bg);
                    tv_part_time.setBackgroundResource(R.drawable.screen_unselete_bg);
                }else {
                    jobType=1;
                    tv_full.setBackgroundResource(R.drawable.screen_unselete_bg);
                    tv_part_time.setBackgroundResource(R.drawable.screen_selete_bg);
                }
            }
        });
        // The callback reads the moneyList field at click time. After the pay request replaces the
        // list, taps therefore update the new list, which is also the one handed to
        // payAdapter.notifyDataSetChanged.
        PersonnelScreenJobAdapter payAdapter = new PersonnelScreenJobAdapter(moneyList, new PersonnelScreenJobAdapter.PersonnelScreenJobListener() {
            @Override
            public void onPersonnelScreenJobClick(int position, boolean isSelect) {
                moneyList.get(position).setCheck(isSelect);
            }
        });
        // Both option grids lay out three items per row.
        rvPayType.setLayoutManager(new GridLayoutManager(activity, 3));
        rvPayType.setAdapter(payAdapter);
        PersonnelScreenJobAdapter welfaceAdapter = new PersonnelScreenJobAdapter(welfaceList, new PersonnelScreenJobAdapter.PersonnelScreenJobListener() {
            @Override
            public void onPersonnelScreenJobClick(int position, boolean isSelect) {
                welfaceList.get(position).setCheck(isSelect);
            }
        });
        rvWelface.setLayoutManager(new GridLayoutManager(activity, 3));
        rvWelface.setAdapter(welfaceAdapter);
        // Closing by either control dismisses the panel without writing to screenInfo, so
        // confirmed values stay as they were.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.this.screenPopupWindow.dismiss();
                SoftInputUtils.hideSystemSoftKeyboard(activity, v);
            }
        });
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.this.screenPopupWindow.dismiss();
                SoftInputUtils.hideSystemSoftKeyboard(activity, v);
            }
        });
        // Reset unchecks every option in both grids, blanks both salary fields and zeroes the
        // counter. The panel stays open so the user can choose again.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < moneyList.size(); i++) {
                    moneyList.get(i).setCheck(false);
                }
                payAdapter.notifyDataSetChanged(moneyList);

                for (int i = 0; i < welfaceList.size(); i++) {
                    welfaceList.get(i).setCheck(false);
                }
                welfaceAdapter.notifyDataSetChanged(welfaceList);

                etStartSalary.setText("");
                etEndSalary.setText("");
                screenText=0;
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range is checked only when both trimmed fields are non-empty. Values are
                // compared as BigDecimal, so "10" versus "9" is compared numerically. A start
                // above the end, for example 5000 to 3000, shows a toast and returns before
                // anything is counted or saved; equal values pass.
                if(!StringUtils.isEmpty(etStartSalary.getText().toString().trim())&&!StringUtils.isEmpty(etEndSalary.getText().toString().trim())){
                    if(new BigDecimal(etStartSalary.getText().toString().trim()).compareTo(new BigDecimal(etEndSalary.getText().toString().trim()))>0){
                        ToastUtils.show(R.string.personnel_screen_salary_1);
                        return;
                    }
                }
                // Each checked value is added with a comma in front. For example, values a and b
                // give ",a,b", and nothing checked gives "". The restore code below drops that
                // first comma.
                String welfaceChoose = "";
                for (int i = 0; i < welfaceList.size(); i++) {
                    if (welfaceList.get(i).isCheck()){
                        welfaceChoose += ",";
                        welfaceChoose += welfaceList.get(i).getDictValue();
                        // Each checked option adds 1, a chosen job type adds 1, and either salary
                        // field being filled adds 1. Starting from 0 with two labels, one pay
                        // option, job type 1 and only a start salary, the result is 2+1+1+1 = 5.
                        screenText++;
                    }
                }
                String payChoose = "";
                for (int i = 0; i < moneyList.size(); i++) {
                    if (moneyList.get(i).isCheck()){
                        payChoose += ",";
                        payChoose += moneyList.get(i).getDictValue();
                        screenText++;
                    }
                }
                if(jobType!=-1){//职位类型
                    screenText++;
                }
                if(!StringUtils.isEmpty(etStartSalary.getText().toString().trim())||!StringUtils.isEmpty(etEndSalary.getText().toString().trim())){//薪资范围
                    screenText++;
                }
                DialogUtils.this.screenInfo.setWelfaceChoose(welfaceChoose);
                DialogUtils.this.screenInfo.setPayChoose(payChoose);
                DialogUtils.this.screenInfo.setBeginSalary(etStartSalary.getText().toString().trim());
                // A start salary of exactly "0" is stored as empty, so it is saved as no lower
                // bound, although it was still counted above.
                if("0".equals(etStartSalary.getText().toString().trim())){
                    DialogUtils.this.screenInfo.setBeginSalary("");
                }
                DialogUtils.this.screenInfo.setEndSalary(etEndSalary.getText().toString().trim());
                DialogUtils.this.screenInfo.setJobType(jobType);
                DialogUtils.this.screenInfo.setScreenText(screenText);
                // The same ScreenInfo object is posted on the default EventBus before the panel
                // closes, so subscribers for ScreenInfo see the updated choices.
                EventBus.getDefault().post(DialogUtils.this.screenInfo);
                DialogUtils.this.screenPopupWindow.dismiss();
                SoftInputUtils.hideSystemSoftKeyboard(activity, v);
            }
        });

        // Requests the label options (dictType job_label) for the second grid. This request alone
        // passes through ProgressUtils.applyProgressBar for the activity.
        HashMap<String, Object> map = new HashMap();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("dictType", "job_label");
        RetrofitHelper.getApiServer().rewardList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().rewardList(map), map))
                .compose(ProgressUtils.<List<ScreenJobInfo>>applyProgressBar(activity))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ScreenJobInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<ScreenJobInfo> data) {
                        // The list is replaced by the server data before checks are restored. A
                        // saved ",a,b" becomes "a,b" after substring(1) and splits into a and b.
                        // Every item whose dictValue equals one of these is checked; other items
                        // keep the check value they arrived with.
                        welfaceList = data;
                        if (DialogUtils.this.screenInfo != null) {
                            if (!StringUtils.isEmpty(DialogUtils.this.screenInfo.getWelfaceChoose())) {
                                String welfaceChoose = DialogUtils.this.screenInfo.getWelfaceChoose();
                                welfaceChoose = welfaceChoose.substring(1, DialogUtils.this.screenInfo.getWelfaceChoose().length());
                                String[] addressStr = welfaceChoose.split(",");
                                for (int i = 0; i < welfaceList.size(); i++) {
                                    for (int j = 0; j < addressStr.length; j++) {
                                        if (addressStr[j].equals(welfaceList.get(i).getDictValue())){
                                            welfaceList.get(i).setCheck(true);
                                        }
                                    }
                                }
                            }
                        }
                        welfaceAdapter.notifyDataSetChanged(welfaceList);
                    }
                });

        // Requests the pay options (dictType Job_characteristics) for the first grid, with no
        // progress bar. The two requests are subscribed separately, so either grid may fill first.
        HashMap<String, Object> salaryMap = new HashMap();
        salaryMap.put("__sid", BaseApplication.intance.getSessionid());
        salaryMap.put("dictType", "Job_characteristics");
        RetrofitHelper.getApiServer().rewardList(salaryMap)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().rewardList(salaryMap), salaryMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ScreenJobInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<ScreenJobInfo> data) {
                        // Same restore as for the labels, but from screenInfo's pay choice: ",x"
                        // becomes "x", and the matching dictValue is checked.
                        moneyList = data;
                        if (DialogUtils.this.screenInfo != null) {
                            if (!StringUtils.isEmpty(DialogUtils.this.screenInfo.getPayChoose())) {
                                String salaryChoose = DialogUtils.this.screenInfo.getPayChoose();
                                salaryChoose = salaryChoose.substring(1, DialogUtils.this.screenInfo.getPayChoose().length());
                                String[] addressStr = salaryChoose.split(",");
                                for (int i = 0; i < moneyList.size(); i++) {
                                    for (int j = 0; j < addressStr.length; j++) {
                                        if (addressStr[j].equals(moneyList.get(i).getDictValue())){
                                            moneyList.get(i).setCheck(true);
                                        }
                                    }
                                }
                            }
                        }
                        payAdapter.notifyDataSetChanged(moneyList);
                    }
                });
    }

    /**
     * 点击公司分享的时候的弹出层
     */
    @SuppressLint("WrongConstant")
    public void showShareCompanyView(View view, Bitmap bitmap, String url, String desc, String companyName) {
        // Bottom share sheet for a company. The first two buttons call WXShareUtils.shareUrl with
        // the company name as title, the first passing false and the second true. The tv_share_qq
        // and tv_share_qq_k buttons only close the sheet. Each share call catches and prints any
        // exception, so the sheet closes either way.
        View contentView = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_share, null, false);
        PopupWindow popup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setClippingEnabled(false);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setOutsideTouchable(true);
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView tvShareWechat = (TextView) contentView.findViewById(R.id.tv_share_wechat);
        TextView tvShareWechatFriend = (TextView) contentView.findViewById(R.id.tv_share_wechat_q);
        TextView tvShareQQ = (TextView) contentView.findViewById(R.id.tv_share_qq);
        TextView tvShareQQZone = (TextView) contentView.findViewById(R.id.tv_share_qq_k);

        contentView.findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        tvShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享微信
                try {
                    WXShareUtils.getInstance().shareUrl(bitmap, url, companyName, desc, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
        tvShareWechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享微信朋友圈
                try {
                    WXShareUtils.getInstance().shareUrl(bitmap, url, companyName, desc, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
        tvShareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        tvShareQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    /**
     * 点击职位分享的时候的弹出层
     */
    @SuppressLint("WrongConstant")
    public void showShareJobToWeChatView(View view, Bitmap bitmap, String url, String desc, String imgUrl, CitiJobInfo.CitiJobList jobInfo, String invtedId) {
        // Bottom share sheet for a job, using the job name as the share title. The first button
        // passes false to shareUrl and the second passes true. The picture button instead opens
        // PersonnelSaveJobPicActivity with the job data in a Bundle.
        View contentView = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_share_job_to_wechat, null, false);
        PopupWindow popup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setClippingEnabled(false);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setOutsideTouchable(true);
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        contentView.findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        TextView tvShareWechat = (TextView) contentView.findViewById(R.id.tv_share_to_wechat);
        TextView tvShareWechatFriend = (TextView) contentView.findViewById(R.id.tv_share_to_wechat_q);
        TextView tvSharePic = (TextView) contentView.findViewById(R.id.tv_share_to_pic);

        tvShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WXShareUtils.getInstance().shareUrl(bitmap, url, jobInfo.getJobName(), desc, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
        tvShareWechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WXShareUtils.getInstance().shareUrl(bitmap, url, jobInfo.getJobName(), desc, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });

        tvSharePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", imgUrl);
                    bundle.putString("jobName", jobInfo.getJobName());
                    // The money text follows the same salaryType rule as showEnrollView, with the
                    // unit appended, for example type 1 with 3000 and 5000 gives "3000-5000"
                    // followed by the reward_3 text. For any other type, no money key is put.
                    if (jobInfo.getSalaryType() == 0) {
                        bundle.putString("money", jobInfo.getHourSalary() + BaseApplication.activity.getString(R.string.personnel_job_detail_reward_1));
                    } else if (jobInfo.getSalaryType() == 1) {
                        bundle.putString("money", jobInfo.getBeginSalary() + "-" + jobInfo.getEndSalary() + BaseApplication.activity.getString(R.string.personnel_job_detail_reward_3));
                    } else if (jobInfo.getSalaryType() == 2) {
                        bundle.putString("money", jobInfo.getHourSalary() + BaseApplication.activity.getString(R.string.personnel_job_detail_reward_4));
                    }
                    // The invtedId argument travels under the key inviteCode, next to the job id
                    // under jobId.
                    bundle.putString("inviteCode", invtedId);
                    bundle.putString("jobId", jobInfo.getId());
                    IntentUtils.GoActivityBundle(PersonnelSaveJobPicActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
    }


    /**
     * 分享到微信的弹出层
     */
    @SuppressLint("WrongConstant")
    public void showShareToWeChatView(View view, Bitmap bitmap, String url, String title, String desc) {
        // Bottom share sheet where the caller supplies the title directly. The first button passes
        // false to shareUrl and the second passes true; both print any exception and then close
        // the sheet.
        View contentView = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_share_to_wechat, null, false);
        PopupWindow popup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setClippingEnabled(false);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setOutsideTouchable(true);
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        contentView.findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        TextView tvShareWechat = (TextView) contentView.findViewById(R.id.tv_share_to_wechat);
        TextView tvShareWechatFriend = (TextView) contentView.findViewById(R.id.tv_share_to_wechat_q);

        tvShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WXShareUtils.getInstance().shareUrl(bitmap, url, title, desc, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
        tvShareWechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WXShareUtils.getInstance().shareUrl(bitmap, url, title, desc, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void showShareView(View view, File file) {
        View contentView = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_share, null, false);
        PopupWindow popup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setClippingEnabled(false);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setOutsideTouchable(true);
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView tvShareWechat = (TextView) contentView.findViewById(R.id.tv_share_wechat);
        TextView tvShareWechatFriend = (TextView) contentView.findViewById(R.id.tv_share_wechat_q);
        TextView tvShareQQ = (TextView) contentView.findViewById(R.id.tv_share_qq);
        TextView tvShareQQZone = (TextView) contentView.findViewById(R.id.tv_share_qq_k);

        contentView.findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        tvShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享微信
                try {
                    ShareTool.shareToWeChat(BaseApplication.context, file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
        tvShareWechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享微信朋友圈
                try {
                    ShareTool.shareToWeChatFriend(BaseApplication.context, file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
        tvShareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享QQ
                try {
                    ShareTool.shareToQQ(BaseApplication.context, file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
        tvShareQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享QQZone
                try {
                    ShareTool.shareToQZone(BaseApplication.context, file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.dismiss();
            }
        });
    }
}
