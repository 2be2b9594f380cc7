/*
 * Process-wide state for the app: static handles to the application, current context and current
 * activity, the last known location, and the logged-in user's session fields. onCreate() registers
 * the push channel and starts crash reporting and the map SDK. updateLoginInfo() fills the session
 * fields and saves a few of them with SPUtils. It then opens a WebSocket whose messages pass
 * through wsListener, and binds the push account. wsListener routes unread-count messages to three
 * count listeners and other typed messages to two chat listeners. clearLoginInfo() resets the
 * fields, closes the socket and unbinds the push account.
 */
package com.ralsator.wlc.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.dallazo.network.utils.AppContext;
import com.ralsator.wlc.been.WSChatInfo;
import com.ralsator.wlc.been.WeChatLoginInfo;
import com.ralsator.wlc.impl.WSMsgChatListListener;
import com.ralsator.wlc.impl.WSMsgChatListener;
import com.ralsator.wlc.impl.WSMsgCountListener;
import com.ralsator.wlc.impl.WSMsgStateListener;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.GsonUtils;
import com.ralsator.wlc.utils.LogUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.view.TipView;
import com.tencent.bugly.Bugly;
import com.websocket.WebSocketUtils;
import com.websocket.impl.WSListener;

import org.json.JSONObject;

public class BaseApplication extends Application {


    public final String TAG = BaseApplication.class.getSimpleName();
    /**
     * Static handles read across the app. context and activity are overwritten by each base
     * activity in onCreate() and onResume(), so they refer to the latest created or resumed
     * screen.
     */
    public static BaseApplication intance;
    public static Context context;
    public static Activity activity;

    // -------------定位----------------
    public BDLocation myLocation;

    // ---------------------登录参数------------------------------
    public boolean isLogin = false;
    /**
     * Session fields start empty and are filled only by updateLoginInfo(); clearLoginInfo() sets
     * them back to empty strings.
     */
    public String sessionid = "";
    public String userName = "";
    public String userCode = "";
    public String userUrl = "";
    public String mobile = "";
    public String inviteCode = "";
    public String limits = "";
    /**
     * Starts at 0 but is set to -1 by clearLoginInfo(), so "never logged in" and "logged out" give
     * different values.
     */
    public int memberlevel = 0;

    /**
     * Last unread count from a COUNT message; it stays at its old value when a message is ignored
     * or fails to parse.
     */
    public int chatCount = 0;

    /**
     * Each listener field holds one listener. Setting it replaces the previous one, and a null
     * field is skipped when messages are dispatched.
     */
    public WSMsgCountListener recordWSMsgCountListener, personnelWSMsgCountListener, moreWSMsgCountListener;
    public WSMsgChatListener wsMsgChatListener;
    public WSMsgChatListListener wsMsgChatListListener;
    public WSMsgStateListener wsMsgStateListener;


    @Override
    public void onCreate() {
        super.onCreate();

        // 注册推送
        initCloudChannel();

        intance = this;
        context = this;
        AppContext.context = this;
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        SDKInitializer.initialize(getApplicationContext());
    }

    /**
     * 初始化阿里云推送通道
     */
    private void initCloudChannel() {
        try {
            PushServiceFactory.init(getApplicationContext());

            final CloudPushService pushService = PushServiceFactory.getCloudPushService();
            pushService.register(getApplicationContext(), new CommonCallback() {

                @Override
                public void onSuccess(String response) {
                    LogUtils.log(TAG, "初始化云推送通道 success");
                    // Binds the push account only if a user code is already set when registration
                    // succeeds. Otherwise binding is left to updateLoginInfo().
                    if (!StringUtils.isEmpty(getUserCode())) {
                        pushService.bindAccount(getUserCode(), new CommonCallback() {

                            @Override
                            public void onSuccess(String arg0) {
                                LogUtils.log(TAG, "初始化云推送通道-阿里云-移动推送-绑定账号 success==" + getUserCode());
                            }

                            @Override
                            public void onFailed(String arg0, String arg1) {
                                LogUtils.log(TAG, "初始化云推送通道-阿里云-移动推送-绑定账号 fail==" + getUserCode());
                            }
                        });
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    LogUtils.log(TAG, "初始化云推送通道 failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                }
            });
        } catch (Exception e) {
            // Any error from push setup is printed and swallowed, so the rest of onCreate() still
            // runs.
            e.printStackTrace();
        }
    }

    public void setMyLocation(BDLocation myLocation) {
        this.myLocation = myLocation;
    }

    /**
     * 获取纬度信息
     */
    public String getLat() {
        // Returns an empty string until setMyLocation() has stored a location. With latitude 31.2
        // the result is "31.2".
        String lat = "";
        if (myLocation != null) {
            lat = String.valueOf(myLocation.getLatitude());
        }
        return lat;
    }

    /**
     * 获取经度信息
     */
    public String getLng() {
        String lng = "";
        if (myLocation != null) {
            lng = String.valueOf(myLocation.getLongitude());
        }
        return lng;
    }

    /**
     * 获取所在城市
     */
    public String getCity() {
        String city = "";
        if (myLocation != null) {
            city = myLocation.getCity();
        }

        return city;
    }

    /*
     * WebSocket消息监听
     */
    public WSListener wsListener = new WSListener() {

        @Override
        public void onWSMessage(String message) {
            try {
                // Only JSON objects with a "type" key are handled. A non-JSON message throws in
                // the constructor and lands in the catch block.
                if (new JSONObject(message).has("type")) {
                    WSChatInfo info = GsonUtils.fromJson(message, WSChatInfo.class);
                    if (info != null) {
                        // A message such as {"type":"COUNT","msg":"3"} sets chatCount to 3 and
                        // passes 3 to each count listener that is set. A numeric msg too large for
                        // an int throws in Integer.valueOf, so chatCount is left as it was.
                        if ("COUNT".equals(info.getType()) && StringUtils.isNumeric(info.getMsg())) {
                            chatCount = Integer.valueOf(info.getMsg());
                            if (recordWSMsgCountListener != null) {
                                recordWSMsgCountListener.onWSMsgCountListener(chatCount);
                            }

                            if (personnelWSMsgCountListener != null) {
                                personnelWSMsgCountListener.onWSMsgCountListener(chatCount);
                            }

                            if (moreWSMsgCountListener != null) {
                                moreWSMsgCountListener.onWSMsgCountListener(chatCount);
                            }
                        } else {
                            // Reached for any other type, and also for COUNT messages whose msg is
                            // not numeric; both chat listeners receive the parsed info.
                            if (wsMsgChatListener != null) {
                                wsMsgChatListener.onMsgChatListener(info);
                            }

                            if (wsMsgChatListListener != null) {
                                wsMsgChatListListener.onWSMsgChatListListener(info);
                            }
                        }
                    }

                }
            } catch (Exception e) {
                // Parse or listener errors are printed and dropped, so one bad message does not
                // stop later ones.
                e.printStackTrace();
            }
        }

        @Override
        public void onWSReConnet(int state) {
            // Passes the socket's reconnect state straight to the single state listener, if one is
            // set.
            if (wsMsgStateListener != null) {
                wsMsgStateListener.onWSMsgStateListener(state);
            }
        }
    };

    /**
     * 设置聊天记录
     */
    public void setWsMsgChatListener(WSMsgChatListener wsMsgChatListener) {
        this.wsMsgChatListener = wsMsgChatListener;
    }

    /**
     * 设置聊天记录监听
     */
    public void setWsMsgChatListListener(WSMsgChatListListener wsMsgChatListListener) {
        this.wsMsgChatListListener = wsMsgChatListListener;
    }

    /**
     * 设置聊天记录数量监听
     */
    public void setPersonnelWSMsgCountListener(WSMsgCountListener personnelWSMsgCountListener) {
        this.personnelWSMsgCountListener = personnelWSMsgCountListener;
    }

    /**
     * 设置预约记录聊天消息记录
     */
    public void setRecordWSMsgCountListener(WSMsgCountListener recordWSMsgCountListener) {
        this.recordWSMsgCountListener = recordWSMsgCountListener;
    }

    /**
     * 设置staff聊天消息记录数量
     */
    public void setMoreWSMsgCountListener(WSMsgCountListener moreWSMsgCountListener) {
        this.moreWSMsgCountListener = moreWSMsgCountListener;
    }

    /**
     * 实时更新消息
     */
    public void setChatCount(TipView tipView) {
        // Shows the badge only for a positive count. A count of 0, or the -1 range never reached
        // here, hides it with GONE so it takes no space.
        if (chatCount > 0) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(chatCount);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    public void setWsMsgStateListener(WSMsgStateListener wsMsgStateListener) {
        this.wsMsgStateListener = wsMsgStateListener;
    }

    /**
     * 登录后更新有关用户的信息
     */
    public void updateLoginInfo(WeChatLoginInfo response) {
        // A null response or a response without a user changes nothing: the socket is not opened
        // and no account is bound.
        if (response != null && response.getUser() != null) {
            intance.setLogin(true);
            intance.setSessionid(response.getSid());
            intance.setUserCode(response.getUser().getUserCode());
            intance.setUserName(response.getUser().getUserName());
            intance.setUserUrl(response.getUser().getAvatar());
            intance.setMobile(response.getUser().getMobile());
            intance.setLimits(response.getRoleStr());
            intance.setMemberlevel(response.getMemberlevel());
            intance.setInviteCode(response.getUser().getId()); //邀请码和登录后mId一样


            //保存头像及账号信息
            SPUtils.set("headIcon", response.getUser().getAvatar());
            SPUtils.set("account", response.getUser().getMobile());
            // wxUnionId is written only when the extend block exists; otherwise any earlier stored
            // value stays.
            if (response.getUser().getExtend() != null) {
                SPUtils.set("wxUnionId", response.getUser().getExtend().getExtendS2());
            }
            SPUtils.set("openId", response.getUser().getWxOpenid());


            // The socket is opened with the freshly stored user code, so updateLoginInfo() must
            // run before any chat or count listener can receive messages.
            WebSocketUtils.getInstance().openWS(RetrofitHelper.wsurl, intance.getUserCode(), wsListener);


            // Binds the push account to the same user code used for the socket.
            PushServiceFactory.getCloudPushService().bindAccount(response.getUser().getUserCode(), new CommonCallback() {

                @Override
                public void onSuccess(String arg0) {
                    LogUtils.log(TAG, "阿里云-移动推送-绑定账号 success==" + response.getUser().getUserCode());
                }

                @Override
                public void onFailed(String arg0, String arg1) {
                    LogUtils.log(TAG, "阿里云-移动推送-绑定账号 fail==" + response.getUser().getUserCode());
                }
            });

        }
    }

    public void clearLoginInfo() {
        intance.setLogin(false);
        intance.setSessionid("");
        intance.setUserCode("");
        intance.setUserName("");
        intance.setUserUrl("");
        intance.setMobile("");
        intance.setLimits("");
        intance.setInviteCode("");
        // The fields are cleared before unbindAccount is called, so the callbacks' getUserCode()
        // logs the empty code.
        intance.setMemberlevel(-1);

        // Closing the socket stops further wsListener dispatch; chatCount keeps its last value.
        WebSocketUtils.getInstance().close();

        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.log(TAG, "阿里云-移动推送-解除绑定账号 success==" + getUserCode());
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.log(TAG, "阿里云-移动推送-解除绑定账号 fail==" + getUserCode());
            }
        });
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLimits(String limits) {
        this.limits = limits;
    }

    /**
     * 判断是否拥有对应类型的角色权限
     */
    public boolean isLimits(int args) {
        // Each args value maps to role codes searched for as substrings of limits: 0 to JL001, 1
        // to JZ001, 2 to DL001, 3 to kf001, 5 to RZYH01, 6 to GRRZ001. 4 accepts either RZYH01 or
        // GRRZ001. Any other value returns false. With limits "JL001,kf001", isLimits(3) is true
        // and isLimits(1) is false. Matching is case-sensitive, so kf001 must be lower-case.
        boolean islimit = false;
        if (args == 0 && limits.indexOf("JL001") != -1) {
            islimit = true;
        }

        if (args == 1 && limits.indexOf("JZ001") != -1) {
            islimit = true;
        }

        if (args == 2 && limits.indexOf("DL001") != -1) {
            islimit = true;
        }

        if (args == 3 && limits.indexOf("kf001") != -1) {
            islimit = true;
        }

        // Case 4 is the union of cases 5 and 6.
        if (args == 4 && (limits.indexOf("RZYH01") != -1 || limits.indexOf("GRRZ001") != -1)) {
            islimit = true;
        }

        if (args == 5 && limits.indexOf("RZYH01") != -1) {
            islimit = true;
        }

        if (args == 6 && limits.indexOf("GRRZ001") != -1) {
            islimit = true;
        }
        return islimit;
    }

    public int getMemberlevel() {
        return memberlevel;
    }

    public void setMemberlevel(int memberlevel) {
        this.memberlevel = memberlevel;
    }
}
