/*
 * Builds the HTTP stack for the service interfaces. getOkHttpClientBuilder sets up logging,
 * timeouts from Constants and a disk cache, and getRetrofitBuilder puts a new client from it
 * behind Gson conversion through CustomGsonConverterFactory and RxJava2 call adapters. It also
 * checks connectivity and opens the wireless settings screen. getOkHttpClientBuilder,
 * getRetrofitBuilder and isNetworkAvailable read AppContext.context, so that is set before any
 * request is built.
 */
package com.dallazo.network.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.net.URLDecoder;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public class RetrofitUtils {
    /**
     * Writes nothing, and reads every value as null without consuming any tokens from the reader.
     */
    public static TypeAdapter<ResponseBody> INTEGER = new TypeAdapter<ResponseBody>() {

        @Override

        public void write(JsonWriter out, ResponseBody value) {

        }

        @Override
        public ResponseBody read(JsonReader in) {
            return null;
        }
    };


    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        HttpLoggingInterceptor httpLoggingInterceptor;
        httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NotNull String message) {
                try {
                    // Lines mentioning the Accept-Charset header in either case are dropped; the
                    // rest are URL-decoded so that encoded query text logs readably.
                    if (message.indexOf("Accept-Charset") == -1 && message.indexOf("accept-charset") == -1) {
                        Log.e("---网络请求---RetrofitUtils", URLDecoder.decode(message, "utf-8"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("---2---RetrofitUtils", message);
                }

            }
        });

        // BODY logs full headers and bodies of every request and response; only debuggable builds use it.
        boolean debuggable = (AppContext.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);


        File file = new File(AppContext.context.getCacheDir(), "cache");
        // 1024 * 1024 * 100 = 104,857,600 bytes, a 100 MiB cache in a "cache" folder under the app
        // cache directory.
        Cache cache = new Cache(file, 1024 * 1024 * 100);

        return new OkHttpClient.Builder()
                .connectTimeout(Constants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .cache(cache);
    }


    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();

        // Each call builds a new client with its own Cache object over that same folder.
        OkHttpClient client = getOkHttpClientBuilder()
                .build();

        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(CustomGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl);
    }

    //判断网络状况
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // requireNonNull throws NullPointerException if the system returns no connectivity
        // service; no active network gives false.
        NetworkInfo activeNetwork = Objects.requireNonNull(connectivityManager).getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected() &&
                activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
            Log.i("isNetworkAvailable", activeNetwork.getTypeName());
            return true;
        } else {
            return false;
        }
    }

    //跳转到网络设置页面
    public static void openSettingUI(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        activity.startActivity(intent);
    }

}
