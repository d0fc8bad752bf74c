/*
 * Track reference inside the Deezer and Spotify blocks, stored in Realm with a single string id
 * that is read and written through TrackRealmProxyInterface accessors.
 */
package com.ig.radioscout.Models.ACR;

import io.realm.RealmObject;
import io.realm.TrackRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Track extends RealmObject implements TrackRealmProxyInterface {

    private String id;

    public Track() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }
}
