/*
 * Realm-stored artist of a recognised song, holding just a name that is reached through the
 * realmGet$ and realmSet$ accessors of its proxy interface.
 */
package com.ig.radioscout.Models.ACR;

import io.realm.ArtistRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Artist extends RealmObject implements ArtistRealmProxyInterface {

    private String name;

    public Artist() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * Reads via realmGet$name rather than the field, so a subclass overriding that accessor
     * supplies the value.
     */
    public String getName() {
        return realmGet$name();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
