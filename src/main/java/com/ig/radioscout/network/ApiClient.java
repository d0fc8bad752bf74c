package com.ig.radioscout.network;

import android.content.Context;

import com.ig.radioscout.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The base URL is the api_base_url string, unless the system property radioscout.api.url
     * names another one.
     */
    public static Retrofit getClient(Context context) {
        String baseUrl = System.getProperty("radioscout.api.url", context.getString(R.string.api_base_url));
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
