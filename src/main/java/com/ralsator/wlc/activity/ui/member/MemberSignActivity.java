/*
 * Runs a seven-day sign-in screen centred on today. It builds seven MM_DD date strings from three
 * days back to three days ahead, labels them, and lines up three view lists with them by index. It
 * then asks the server for this week's sign-in records and turns on the circles and text for each
 * matching day. Tapping the sign button records today in signList and posts a save request. On
 * success, signView repaints from signList; on failure, today is removed so the user can tap
 * again.
 */
package com.ralsator.wlc.activity.ui.member;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.SignListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.DateUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberSignActivity extends BaseActivity {
    @BindView(R.id.tv_sign_text_day)
    public TextView tvSignTextDay;
    @BindView(R.id.iv_sign_1)
    public ImageView ivSign1;
    @BindView(R.id.iv_sign_1_1)
    public ImageView ivSign11;
    @BindView(R.id.tv_sign_time_1)
    public TextView tvSignTime1;
    @BindView(R.id.iv_sign_2)
    public ImageView ivSign2;
    @BindView(R.id.iv_sign_2_1)
    public ImageView ivSign21;
    @BindView(R.id.tv_sign_time_2)
    public TextView tvSignTime2;
    @BindView(R.id.iv_sign_3)
    public ImageView ivSign3;
    @BindView(R.id.iv_sign_3_1)
    public ImageView ivSign31;
    @BindView(R.id.tv_sign_time_3)
    public TextView tvSignTime3;
    @BindView(R.id.iv_sign_4)
    public ImageView ivSign4;
    @BindView(R.id.iv_sign_4_1)
    public ImageView ivSign41;
    @BindView(R.id.tv_sign_time_4)
    public TextView tvSignTime4;
    @BindView(R.id.iv_sign_5)
    public ImageView ivSign5;
    @BindView(R.id.iv_sign_5_1)
    public ImageView ivSign51;
    @BindView(R.id.tv_sign_time_5)
    public TextView tvSignTime5;
    @BindView(R.id.iv_sign_6)
    public ImageView ivSign6;
    @BindView(R.id.iv_sign_6_1)
    public ImageView ivSign61;
    @BindView(R.id.tv_sign_time_6)
    public TextView tvSignTime6;
    @BindView(R.id.iv_sign_7)
    public ImageView ivSign7;
    @BindView(R.id.iv_sign_7_1)
    public ImageView ivSign71;
    @BindView(R.id.tv_sign_time_7)
    public TextView tvSignTime7;
    @BindView(R.id.tv_sign_1)
    public TextView tvSign1;
    @BindView(R.id.tv_sign_2)
    public TextView tvSign2;
    @BindView(R.id.tv_sign_3)
    public TextView tvSign3;
    @BindView(R.id.tv_sign_4)
    public TextView tvSign4;
    @BindView(R.id.tv_sign_5)
    public TextView tvSign5;
    @BindView(R.id.tv_sign_6)
    public TextView tvSign6;
    @BindView(R.id.tv_sign_7)
    public TextView tvSign7;
    @BindView(R.id.tv_sign)
    public TextView tvSign;

    /**
     * Days signed in while this screen is open, in the same MM_DD form as currentDate and
     * dateList. onClick adds today, and the save error path removes it. Records painted by
     * signInList are never added here.
     */
    public List<String> signList = new ArrayList<>();

    /**
     * textList and the two image lists run parallel to dateList: index k in each holds the views
     * for dateList.get(k), so index 3 is today. Both painting loops rely on initData adding them
     * in that order.
     */
    public List<TextView> textList = new ArrayList<>();
    public List<ImageView> imageViewList_1 = new ArrayList<>();
    public List<ImageView> imageViewList_2 = new ArrayList<>();
    public List<String> dateList = new ArrayList<>();

    /**
     * Today in MM_DD form. It must share dateList's format, or the equals checks against it never
     * match.
     */
    public String currentDate;

    @Override
    public int initLayout() {
        return R.layout.activity_member_sign;
    }

    /**
     * Appends to the lists and never clears them, so it only works right when called once, as
     * initView does.
     */
    private void initData() {
        String nyr = DateUtils.getDateTime(DateUtils.MM_DD);
        // seven days: three before today, today, three after
        for (int i = -3; i < 4; i++) {
            // i runs from -3 to 3 and maps to indexes 0 to 6; for example, i = 0 lands at index 3,
            // today.
            String day = DateUtils.getByDay(nyr, i, DateUtils.MM_DD);
            dateList.add(day);
        }

        tvSignTime1.setText(dateList.get(0));
        tvSignTime2.setText(dateList.get(1));
        tvSignTime3.setText(dateList.get(2));
        tvSignTime4.setText(dateList.get(3));
        tvSignTime5.setText(dateList.get(4));
        tvSignTime6.setText(dateList.get(5));
        tvSignTime7.setText(dateList.get(6));

        textList.add(tvSign1);
        textList.add(tvSign2);
        textList.add(tvSign3);
        textList.add(tvSign4);
        textList.add(tvSign5);
        textList.add(tvSign6);
        textList.add(tvSign7);

        imageViewList_1.add(ivSign1);
        imageViewList_2.add(ivSign11);

        imageViewList_1.add(ivSign2);
        imageViewList_2.add(ivSign21);

        imageViewList_1.add(ivSign3);
        imageViewList_2.add(ivSign31);

        imageViewList_1.add(ivSign4);
        imageViewList_2.add(ivSign41);

        imageViewList_1.add(ivSign5);
        imageViewList_2.add(ivSign51);

        imageViewList_1.add(ivSign6);
        imageViewList_2.add(ivSign61);

        imageViewList_1.add(ivSign7);
        imageViewList_2.add(ivSign71);
    }

    /**
     * Sends the session id, user code, a note and today's date in YY_MM_DD form. If the call
     * errors, onErrorResumeNext switches to the observable from
     * RetrofitHelper.refreshTokenAndRetry, built from a second saveUserSignIn with the same map.
     * The result is observed on the main thread, so both callbacks may touch views.
     */
    private void saveUserSignIn() {
        HashMap<String, Object> json = new HashMap<>();
        json.put("__sid", BaseApplication.intance.getSessionid());
        json.put("user.userCode", BaseApplication.intance.getUserCode());
        json.put("mask", "android用户签到");
        json.put("signInDate", DateUtils.getDateTime(DateUtils.YY_MM_DD));

        RetrofitHelper.getApiServer().saveUserSignIn(json)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().saveUserSignIn(json), json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // onClick has already put today into signList, so this paints today's day
                        // and locks the button.
                        signView();
                        ToastUtils.show(R.string.member_sign_succ);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        signList.remove(currentDate); // 签到失败可以再点
                    }
                });
    }

    /**
     * Asks for the records of the week given by DateUtils.getWeekOfOneDay, shows the day count,
     * and paints each record that falls on one of the seven shown days.
     */
    private void signInList() {
        HashMap<String, Object> json = new HashMap<>();
        json.put("__sid", BaseApplication.intance.getSessionid());
        json.put("user.userCode", BaseApplication.intance.getUserCode());
        json.put("signInDate", DateUtils.getWeekOfOneDay());

        RetrofitHelper.getApiServer().signInList(json)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer()
                        .signInList(json), json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SignListInfo>() {
                    @Override
                    public void onSuccess(SignListInfo signListInfo) {
                        tvSignTextDay.setText(String.format(getString(R.string.member_sign_day_num), signListInfo.getDayCount()));
                        if (signListInfo.getData() != null) {
                            for (int i = 0; i < signListInfo.getData().size(); i++) {
                                for (int j = 0; j < dateList.size(); j++) {
                                    // Record dates arrive as YY_MM_DD and are reformatted to MM_DD
                                    // to compare with dateList. A record outside the seven days
                                    // matches nothing, and break stops after the first matching
                                    // index.
                                    if (DateUtils.formatDateToStr(signListInfo.getData().get(i).getSignInDate(), DateUtils.YY_MM_DD, DateUtils.MM_DD).equals(dateList.get(j))) {
                                        imageViewList_1.get(j).setBackgroundResource(R.drawable.yuan_lv_b);
                                        imageViewList_2.get(j).setBackgroundResource(R.drawable.yuan_lv);

                                        textList.get(j).setTextColor(getResources().getColor(R.color.white));

                                        // A server record for today also locks the button, so
                                        // onClick is never reached for a second sign-in.
                                        if (currentDate.equals(dateList.get(j))) {
                                            tvSign.setEnabled(false);
                                            tvSign.setText(R.string.member_has_sign);
                                            tvSign.setBackgroundResource(R.drawable.bt_code_bg);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }
                });
    }

    /**
     * Paints the same way as signInList, but from the local signList. With signList empty, as on
     * the call from initView, nothing changes.
     */
    private void signView() {
        if (signList.size() > 0) {
            for (int j = 0; j < signList.size(); j++) {
                for (int i = 0; i < dateList.size(); i++) {
                    if (signList.get(j).equals(dateList.get(i))) {
                        imageViewList_1.get(i).setBackgroundResource(R.drawable.yuan_lv_b);
                        imageViewList_2.get(i).setBackgroundResource(R.drawable.yuan_lv);

                        textList.get(i).setTextColor(getResources().getColor(R.color.white));

                        if (currentDate.equals(signList.get(j))) {
                            tvSign.setEnabled(false);
                            tvSign.setText(R.string.member_has_sign);
                            tvSign.setBackgroundResource(R.drawable.bt_code_bg);
                        }

                        break;
                    }
                }
            }
        }
    }


    /**
     * Order matters here. currentDate must be set before anything compares against it, and
     * initData must fill dateList and the view lists before signView or signInList index into
     * them.
     */
    @Override
    public void initView() {
        setTitle(R.string.member_sign);

        currentDate = DateUtils.getDateTime(DateUtils.MM_DD);

        initData();
        signView();

        signInList();
    }

    @OnClick(R.id.tv_sign)
    public void onClick() {
        // A tap while today is already in signList sends nothing, which also covers repeat taps
        // while a save is pending.
        for (int i = 0; i < signList.size(); i++) {
            if (currentDate.equals(signList.get(i))) {
                return;
            }
        }

        // Today is added before the request so the check above holds while it is in flight.
        signList.add(currentDate);
        saveUserSignIn();
    }
}
