/*
 * Timeouts, in seconds, for the OkHttp client built in RetrofitUtils.
 */
package com.dallazo.network.utils;

public class Constants {
    public static int DEFAULT_TIMEOUT = 60;
    public static int CONNECT_TIMEOUT = 60;
}
