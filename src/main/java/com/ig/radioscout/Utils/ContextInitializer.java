package com.ig.radioscout.Utils;

import android.content.Context;

/**
 * Keeps the application context for helpers that take no Context, such as DisplayUtils.
 * MyApplication calls init once at start.
 */
public class ContextInitializer {

    private static Context context;

    public static void init(Context context) {
        ContextInitializer.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
