package com.ig.radioscout.Models.ACR;

import io.realm.DeezerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Deezer extends RealmObject implements DeezerRealmProxyInterface {

    private Album album;

    private RealmList<Artist> artists;

    private Track track;

    public Deezer() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public Album getAlbum() {
        return b();
    }

    public Track getTrack() {
        return d();
    }

    @Override
    public Album b() {
        return album;
    }

    @Override
    public void a(Album album) {
        this.album = album;
    }

    @Override
    public RealmList<Artist> n_() {
        return artists;
    }

    @Override
    public void a(RealmList<Artist> artists) {
        this.artists = artists;
    }

    @Override
    public Track d() {
        return track;
    }

    @Override
    public void a(Track track) {
        this.track = track;
    }
}
