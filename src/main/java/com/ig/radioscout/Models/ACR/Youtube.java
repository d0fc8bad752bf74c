/*
 * YouTube block of a song's external metadata; Gson fills videoId from the JSON key vid.
 */
package com.ig.radioscout.Models.ACR;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Youtube extends RealmObject {

    @SerializedName("vid")
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
