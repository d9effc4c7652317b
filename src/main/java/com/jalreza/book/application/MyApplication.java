/*
 * Sets up the app's shared services once per process. onCreate stores the instance and initialises
 * toasts, the local database and the ad manager. The static getters hand out that instance and a
 * Retrofit service for the book API, built the first time it is asked for.
 */
package com.jalreza.book.application;

import android.app.Application;

import com.jalreza.book.dao.DbHelper;
import com.jalreza.book.internet.ApiControlService;
import com.jalreza.book.ui.ad.TTAdManagerHolder;

import dalvenix.tjtech.cc.core.net.HttpConfig;
import dalvenix.tjtech.cc.core.utils.T;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's start: sets up toasts, the bookshelf database and the ad manager, and holds the book
 * server's service.
 */
public class MyApplication extends Application {
    private static MyApplication app;
    private static ApiControlService apiControlService;

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp() returns null until this line has run.
        app = this;
        T.init(this);
        DbHelper.init(this);
        TTAdManagerHolder.init(this);
    }

    public static MyApplication getApp() {
        return app;
    }

    /**
     * Built on first use, against HttpConfig.BASE_URL.
     */
    public static synchronized ApiControlService getApiControlService() {
        // Because the method is synchronized, concurrent first calls build only one service; every
        // later call returns the cached one.
        if (apiControlService == null) {
            apiControlService = new Retrofit.Builder()
                    .baseUrl(HttpConfig.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiControlService.class);
        }
        return apiControlService;
    }
}
