/*
 * Screen and network helpers. The display ones read metrics from ContextInitializer's stored
 * context, so they need its init to have run first.
 */
package com.ig.radioscout.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

public class DisplayUtils {

    private static DisplayMetrics getDisplayMetrics() {
        return ContextInitializer.getContext().getResources().getDisplayMetrics();
    }

    public static int dpToPx(int dp) {
        // Scales by density and rounds: 10 dp at density 2.625 gives 26.25, which rounds to 26 px.
        return Math.round(dp * getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // False both when no network is active and when one exists but is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
