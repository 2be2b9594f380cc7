/*
 * Runs a verification-code countdown on one TextView through static shared state. startCode
 * disables the view and schedules myRunnable. myRunnable polls every 100 ms and sends TIME_OUT
 * about once per 950 ms. MyHandler shows the seconds left, and once the count drops below zero it
 * restores the view and stops polling. endCode stops polling early and drops the view. Every field
 * is static, so only one countdown can run at a time.
 */
package com.ralsator.wlc.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;

/**
 * 获取验证码的规则
 */
public class GETCodeUtils {
    public static final int TIME_OUT =  1;
    public static int timeOutNum = 60;
    public static int timeOutNumTotal = 60;
    /**
     * Time of the last tick; it starts at 0, so the first poll fires a tick at once.
     */
    public static long timeOut;
    public static TextView getCode;      //控件TextView
    public static boolean isShowBg;          //是否切换背景样式
    public static MyHandler handler;

    //结束验证码
    public static void endCode(){
        if (handler != null) {
            handler.removeCallbacks(myRunnable);
        }
        getCode = null;
    }


    //开始验证码
    public static void  startCode(TextView tv,boolean isShow){
        // Trace from 60: the ticks show "60s" down to "0s", which leaves the count at -1. The 62nd
        // tick sees -1 and restores the button, about 61 seconds in all.
        timeOutNum = 60;
        timeOutNumTotal = 60;
        handler =new MyHandler();
        getCode = tv;
        isShowBg = isShow;
        handler.postDelayed(myRunnable,10);
        getCode.setEnabled(false);
        if (isShowBg){
            getCode.setTextColor(BaseApplication.activity.getResources().getColor(R.color.heise_3));
            getCode.setBackgroundResource(R.drawable.bt_code_bg);
        }

        //关闭键盘
        SoftInputUtils.hideKeyboard();
    }


    //定时任务
    public static Runnable myRunnable = new Runnable() {
        public void run() {
            // The 950 ms gap lets the 100 ms poll produce roughly one tick per second.
            if (System.currentTimeMillis() - timeOut > 950) {
                timeOut = System.currentTimeMillis();
                handler.sendEmptyMessage(TIME_OUT);
            }
            // Reposts itself every time; only removeCallbacks in handleMessage or endCode ends the
            // loop.
            handler.postDelayed(this, 100);//每隔0.1秒执行一次。
        }
    };

    //一个静态的Handler内部类
    public static class MyHandler extends Handler {
        private MyHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            super.handleMessage(msg);
            //每秒减一次，显示倒计时
            if (msg.what == TIME_OUT &&  getCode != null) {
                if(timeOutNum<0){
                    getCode.setEnabled(true);
                    removeCallbacks(myRunnable);
                    getCode.setText(R.string.get_code);
                    if (isShowBg){
                        getCode.setTextColor(BaseApplication.activity.getResources().getColor(R.color.white));
                        getCode.setBackgroundResource(R.drawable.bt_bg);
                    }
                    // Reloads the count from the total, so a later countdown starts full.
                    timeOutNum = timeOutNumTotal;
                    getCode = null;
                }else{
                    getCode.setText( String.valueOf(timeOutNum)+"s");
                    timeOutNum--;
                }
            }

        }

    }


}
