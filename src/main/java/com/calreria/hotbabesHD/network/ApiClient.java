package com.calreria.hotbabesHD.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The search API's client. Its address is the system property "wallpapers.api.url", by default
 * the real service; every request carries the system property "wallpapers.api.key" (empty by
 * default) as its Authorization header. Callbacks run on the main thread.
 */
public class ApiClient {

    public static final String DEFAULT_URL = "https://api.pexels.com/v1/";

    public static Retrofit getClient() {
        Handler main = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", System.getProperty("wallpapers.api.key", "")).build())).build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("wallpapers.api.url", DEFAULT_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }
}
