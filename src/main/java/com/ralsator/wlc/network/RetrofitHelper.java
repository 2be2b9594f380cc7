/*
 * Holds the Retrofit ApiService and the recovery path for an expired login. getApiServer builds
 * the service for SERVERS and rebuilds it when SERVERS changes. refreshTokenAndRetry returns a
 * function that fits onErrorResumeNext: on a 403 it logs in again through reLogin, which chooses
 * saved password or WeChat credentials, stores the new login, writes the fresh sid into the
 * caller's params and resubscribes to the request. reLogin returns null when nothing is saved, and
 * the login page opens instead.
 */
package com.ralsator.wlc.network;

import com.dallazo.network.utils.IdeaApi;
import com.dallazo.network.utils.ServerResponseException;
import com.ralsator.wlc.activity.LoginActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.WeChatLoginInfo;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.StringUtils;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 网络请求入口
 */
public class RetrofitHelper {

    /**
     * 服务器地址（以"/"结尾），图片路径也以它为前缀。The setting "wlc.server" (a system property)
     * points it at another server; by default it is this machine.
     */
    public static String SERVERS = System.getProperty("wlc.server", "http://127.0.0.1:8080/");

    /**
     * WebSocket地址，用户编号接在其后
     */
    public static String wsurl = SERVERS.replaceFirst("^http", "ws") + "websocket/";

    /**
     * apiServer remembers the address the cached apiService was built for.
     */
    private static ApiService apiService;
    private static String apiServer;

    public static ApiService getApiServer() {
        // Built once for each server address.
        if (apiService == null || !SERVERS.equals(apiServer)) {
            // The address is recorded before the build, so later calls match it; after SERVERS is
            // reassigned, the first call fails the equals, rebuilds, and later ones reuse the new
            // service.
            apiServer = SERVERS;
            apiService = IdeaApi.getServerApi(ApiService.class, SERVERS);
        }
        return apiService;
    }

    /**
     * 登录过期时用保存的账号重新登录，更新 __sid 后重试请求；其他错误原样传递
     */
    public static <T> Function<Throwable, ObservableSource<? extends T>> refreshTokenAndRetry(final Observable<T> retry, final HashMap<String, Object> params) {
        return new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(Throwable throwable) {
                // Only a ServerResponseException whose message is exactly "403" is handled; any
                // other error, including one with a null message, passes through unchanged.
                if (!(throwable instanceof ServerResponseException) || !"403".equals(throwable.getMessage())) {
                    return Observable.error(throwable);
                }
                Observable<WeChatLoginInfo> login = reLogin();
                if (login == null) {
                    // With no saved credentials the login page opens and the original error still
                    // reaches the subscriber.
                    IntentUtils.GoActivity(LoginActivity.class);
                    return Observable.error(throwable);
                }
                return login.flatMap(new Function<WeChatLoginInfo, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(WeChatLoginInfo info) {
                        // Order: store the new login, put its sid under __sid in the caller's map,
                        // then return retry, which flatMap subscribes to once the login emits.
                        BaseApplication.intance.updateLoginInfo(info);
                        params.put("__sid", info.getSid());
                        return retry;
                    }
                });
            }
        };
    }

    /**
     * 用保存的账号和加密后的密码或微信账号登录，没有保存的账号时返回 null
     */
    public static Observable<WeChatLoginInfo> reLogin() {
        String account = (String) SPUtils.get("account", "");
        String pwd = (String) SPUtils.get("pwd", "");
        String unionId = (String) SPUtils.get("wxUnionId", "");
        String openId = (String) SPUtils.get("openId", "");
        HashMap<String, Object> map = new HashMap<>();
        // Password login wins when both account and pwd are saved; otherwise WeChat login needs
        // just one of unionId or openId. For example, a saved account with an empty pwd falls
        // through to the WeChat branch.
        if (!StringUtils.isEmpty(account) && !StringUtils.isEmpty(pwd)) {
            map.put("loginCode", account);
            map.put("passWord", pwd);
            return getApiServer().loginPwd(map);
        }
        if (!StringUtils.isEmpty(unionId) || !StringUtils.isEmpty(openId)) {
            // Both keys are sent, even when one of them is an empty string.
            map.put("unionId", unionId);
            map.put("openId", openId);
            return getApiServer().loginWeChat(map);
        }
        // Returns null rather than an error Observable, so callers must check for it as
        // refreshTokenAndRetry does.
        return null;
    }
}
