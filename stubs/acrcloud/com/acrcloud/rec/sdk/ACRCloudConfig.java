// Stand-in for the ACRCloud Android recognition SDK's ACRCloudConfig (the SDK is not served by any
// registry): the fields the app sets and the two enums it picks its values from.
package com.acrcloud.rec.sdk;

import android.content.Context;

public class ACRCloudConfig {

    public enum ACRCloudNetworkProtocol {
        PROTOCOL_HTTP
    }

    public enum ACRCloudRecMode {
        REC_MODE_REMOTE
    }

    public IACRCloudListener acrcloudListener;
    public Context context;
    public String host;
    public String dbPath;
    public String accessKey;
    public String accessSecret;
    public ACRCloudNetworkProtocol protocol;
    public ACRCloudRecMode reqMode;
}
