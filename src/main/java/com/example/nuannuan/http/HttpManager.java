/*
 * Builds one ApiService on first use and shares it across the app. Every request carries the
 * stored token as a header, and callbacks are delivered on the main thread.
 */
package com.example.nuannuan.http;

import android.os.Handler;
import android.os.Looper;

import com.example.nuannuan.MyApplication;
import com.example.nuannuan.R;
import com.example.nuannuan.preferences.PreferencesUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 只建一次；每个请求带上登录 token，回调回到主线程
 */
public class HttpManager {

    private static ApiService api;

    /**
     * synchronized so that two threads calling at the same moment cannot each build a client;
     * later calls return the cached instance.
     */
    public static synchronized ApiService getApi() {
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", PreferencesUtils.getToken()).build()))
                    .build();
            // Callbacks are posted to the main looper, so HttpCallback toasts and view updates run
            // on the UI thread, the same thread that detaches views.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
