/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push, not served by the
 * registries): the answer of a push-service call.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
