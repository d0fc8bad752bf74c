package com.ig.radioscout.Models.ACR;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A recognised song, kept in the history and queried by its "title" column.
 */
public class Music extends RealmObject {

    private String title;

    private RealmList<Artist> artists;

    @SerializedName("external_metadata")
    private ExternalMetadata externalMetadata;

    public String getTitle() {
        return title;
    }

    public RealmList<Artist> getArtists() {
        return artists;
    }

    public ExternalMetadata getExternalMetadata() {
        return externalMetadata;
    }
}
