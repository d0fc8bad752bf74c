// Stand-in for AdMob's com.google.android.gms.ads.AdListener (play-services-ads, not served here):
// callbacks that do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
