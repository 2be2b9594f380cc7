/*
 * Creates a Retrofit service for the interface and base URL; each call builds a new client.
 */
package com.dallazo.network.utils;

public class IdeaApi {
    public static <T> T getServerApi(Class<T> tClass, String texturl) {
        return RetrofitUtils.getRetrofitBuilder(texturl)
                .build()
                .create(tClass);
    }
}
