package com.calreria.hotbabesHD.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The search API's client. Its address is the system property "wallpapers.api.url", by default
 * the real service; callbacks run on the main thread.
 */
public class ApiClient {

    public static final String DEFAULT_URL = "https://api.pexels.com/v1/";

    public static Retrofit getClient() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("wallpapers.api.url", DEFAULT_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }
}
