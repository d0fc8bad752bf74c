package com.ig.radioscout;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric: Fresco's native loader is put in test mode before the app starts, and
 * the VM is named as on a device, so that Retrofit hands its answers to the main thread there.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        System.setProperty("java.vm.name", "Dalvik");
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
