// Stand-in for the ACRCloud Android recognition SDK's IACRCloudListener (the SDK is not served by
// any registry): the two callbacks the app overrides.
package com.acrcloud.rec.sdk;

public interface IACRCloudListener {
    void onResult(String result);

    void onVolumeChanged(double volume);
}
