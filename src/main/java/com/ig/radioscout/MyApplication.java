/*
 * Sets up process-wide state when the application starts: keeps the application context in a
 * static field, initializes Fresco, ContextInitializer and RadioState, then makes Realm's default
 * configuration one that deletes the database instead of migrating it.
 */
package com.ig.radioscout;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ig.radioscout.Utils.ContextInitializer;
import com.ig.radioscout.Utils.RadioState;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {

    private static Context appContext;
    private static MyApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();
        Fresco.initialize(this);
        ContextInitializer.init(appContext);

        initUtils();

        // Realm.init must run before building the configuration and setting it as default.
        Realm.init(appContext);
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(realmConfig);

    }

    protected void initUtils() {

        RadioState.createInstance();
    }


    public static Context getAppContext() {
        return appContext;
    }
}
