package com.ig.radioscout.Models.ACR;

import io.realm.ExternalMetadataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Where the song can be found: YouTube, Deezer and Spotify; a block is null when absent.
 */
public class ExternalMetadata extends RealmObject implements ExternalMetadataRealmProxyInterface {

    private Youtube youtube;

    private Deezer deezer;

    private Spotify spotify;

    public ExternalMetadata() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public Youtube getYoutube() {
        return youtube;
    }

    @Override
    public void setYoutube(Youtube youtube) {
        this.youtube = youtube;
    }

    @Override
    public Deezer getDeezer() {
        return deezer;
    }

    @Override
    public void setDeezer(Deezer deezer) {
        this.deezer = deezer;
    }

    @Override
    public Spotify getSpotify() {
        return spotify;
    }

    @Override
    public void setSpotify(Spotify spotify) {
        this.spotify = spotify;
    }
}
