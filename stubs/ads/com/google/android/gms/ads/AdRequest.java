// Stand-in for AdMob's com.google.android.gms.ads.AdRequest (play-services-ads, not served here):
// an empty request built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
