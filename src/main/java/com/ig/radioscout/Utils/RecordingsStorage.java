/*
 * Returns the path of a Recordings folder under the public Music directory and creates that folder
 * first if it is missing.
 */
package com.ig.radioscout.Utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class RecordingsStorage {

    public static String getRecordingsPath() {
        String recPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/Recordings";
        File writePath = new File(recPath);
        if (!writePath.exists()) {
            // A failure is only logged, and the path is returned either way.
            if (!writePath.mkdir()) {
                Log.e("REC", "could not create dir:" + recPath);
            }
        }
        return recPath;
    }
}
