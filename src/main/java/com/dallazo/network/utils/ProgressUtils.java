/*
 * Shows a modal loading dialog as soon as a transformer is built, not at subscribe time. It
 * dismisses the dialog when the stream it is composed onto completes, errors or is disposed. The
 * static dialog field tracks only the newest dialog: building another transformer dismisses the
 * previous one, and closeDialog dismisses the current one from outside any stream.
 */
package com.dallazo.network.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.dallazo.network.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * <p>
 * 正在加载对话框
 */

public class ProgressUtils {

    public static ProgressDialog dialog;

    public static <T> ObservableTransformer<T,T> applyProgressBar(@NonNull final Activity activity) {
        return applyProgressBar(activity,"");
    }
    public static  <T> ObservableTransformer<T,T>
            applyProgressBar(final Activity activity, String string) {
        final WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new ProgressDialog(activityWeakReference.get(), R.style.CustomDialog);
        // Outside taps no longer dismiss it, but the back key can still cancel it because
        // setCancelable is not called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(string);
        dialog.show();
        // own pins this call's dialog, so the end of this stream dismisses it even after a later
        // call has replaced the static field.
        final ProgressDialog own = dialog;
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return  observable.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {


                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        // Runs on complete, error or dispose. This request's dialog is dismissed
                        // while its activity is not yet destroyed, and the field is cleared while
                        // it still holds that dialog.
                        Activity act = activityWeakReference.get();
                        if (act != null && !act.isDestroyed()) {
                            own.dismiss();
                        }
                        if (dialog == own) {
                            dialog = null;
                        }
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {

                    }
                });
            }
        };
    }

    /**
     * Dismisses whatever dialog is current, whichever stream showed it; that stream's doFinally
     * then finds the field already cleared.
     */
    public static void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

}
