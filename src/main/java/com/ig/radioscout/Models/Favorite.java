package com.ig.radioscout.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.FavoriteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Realm-stored holder for a list of stations. getRadios and setRadios are the accessors the Realm
 * interface FavoriteRealmProxyInterface declares.
 */
public class Favorite extends RealmObject implements FavoriteRealmProxyInterface, Serializable {

    private RealmList<Radio> radios;

    public Favorite() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public RealmList getRadios() {
        return radios;
    }

    @Override
    public void setRadios(RealmList radios) {
        this.radios = radios;
    }
}
