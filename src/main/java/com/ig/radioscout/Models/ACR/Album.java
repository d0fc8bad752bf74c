/*
 * Album id, stored in Realm, that the Deezer and Spotify blocks point to.
 */
package com.ig.radioscout.Models.ACR;

import io.realm.RealmObject;

public class Album extends RealmObject {

    private String id;

    public String getId() {
        return id;
    }
}
