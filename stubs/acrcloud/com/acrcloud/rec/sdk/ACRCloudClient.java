// Stand-in for the ACRCloud Android recognition SDK's ACRCloudClient (the SDK is not served by any
// registry, and recognition needs its servers): it records nothing and sends nothing. A
// recognition always ends with ACRCloud's "no result" answer (status code 1001), handed to the
// config's listener on the main thread; cancel and release drop an answer not yet handed over.
package com.acrcloud.rec.sdk;

import android.os.Handler;
import android.os.Looper;

public class ACRCloudClient {

    static final String NO_RESULT = "{\"status\":{\"msg\":\"No result\",\"code\":1001,\"version\":\"1.0\"}}";

    private ACRCloudConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            if (config != null && config.acrcloudListener != null) {
                config.acrcloudListener.onResult(NO_RESULT);
            }
        }
    };

    public boolean initWithConfig(ACRCloudConfig config) {
        this.config = config;
        return true;
    }

    public boolean startPreRecord(int recordTimeMS) {
        return true;
    }

    public boolean startRecognize() {
        handler.post(answer);
        return true;
    }

    public void cancel() {
        handler.removeCallbacks(answer);
    }

    public void release() {
        handler.removeCallbacks(answer);
        config = null;
    }
}
