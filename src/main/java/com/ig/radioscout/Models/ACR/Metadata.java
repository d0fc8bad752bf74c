/*
 * Realm-stored holder whose music list links each matched song; getMusic hands back that list
 * field itself.
 */
package com.ig.radioscout.Models.ACR;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The songs a recognition found.
 */
public class Metadata extends RealmObject {

    private RealmList<Music> music;

    public RealmList<Music> getMusic() {
        return music;
    }
}
