/*
 * Adapts RxJava's Observer so a caller only writes onSuccess: each onNext value is passed straight
 * to it, while subscription and completion are ignored. By default a failure opens
 * ErrorConnetActivity, which calls back onErrorReload when the user retries there. Subclasses can
 * override onError and call onErrorToast to show a message in place of the error page.
 */
package com.ralsator.wlc.network;

import android.content.Intent;

import com.dallazo.network.R;
import com.dallazo.network.error.ErrorConnetActivity;
import com.dallazo.network.utils.RetrofitUtils;
import com.dallazo.network.utils.ServerResponseException;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.utils.LogUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调：onNext 交给 onSuccess；默认的 onError 打开错误页，重新加载时调用 onErrorReload
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        LogUtils.log("DefaultObserver", String.valueOf(e));
        // Registers the reload callback before the page starts, so a retry tapped on that page
        // reaches this observer's onErrorReload.
        ErrorConnetActivity.setreloadrListener(() -> onErrorReload());
        Intent intent = new Intent(BaseApplication.activity != null ? BaseApplication.activity : BaseApplication.context, ErrorConnetActivity.class);
        // Lets the error page tell a device with no connection apart from a failed request.
        intent.putExtra("no_network", !RetrofitUtils.isNetworkAvailable());
        if (BaseApplication.activity == null) {
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK; an
            // activity context does not, so the flag is added only when no current activity is
            // known.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(BaseApplication.context, ErrorConnetActivity.class);
        (BaseApplication.activity != null ? BaseApplication.activity : BaseApplication.context).startActivity(intent);
    }

    /**
     * 提示错误信息：服务器返回的提示，否则提示网络错误
     */
    public void onErrorToast(Throwable e) {
        LogUtils.log("DefaultObserver", String.valueOf(e));
        // A server message is shown as is unless it is empty or exactly "403"; those cases, and
        // any error that is not a ServerResponseException, such as an IOException, show the
        // generic connect_error text.
        if (e instanceof ServerResponseException && !"403".equals(e.getMessage()) && !StringUtils.isEmpty(e.getMessage())) {
            ToastUtils.showMsg(e.getMessage());
        } else {
            ToastUtils.show(R.string.connect_error);
        }
    }

    /**
     * 错误页点击重新加载
     */
    public void onErrorReload() {
    }
}
