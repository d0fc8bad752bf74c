package com.ig.radioscout;

import com.facebook.soloader.SoLoader;

/** The app under Robolectric: Fresco's native loader is put in test mode before the app starts. */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
