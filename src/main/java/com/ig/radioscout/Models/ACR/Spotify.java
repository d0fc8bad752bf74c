/*
 * Spotify block of a song's external metadata, shaped like the Deezer one: album, artists and
 * track as Realm relations. The accessors implement SpotifyRealmProxyInterface and only read or
 * write these fields.
 */
package com.ig.radioscout.Models.ACR;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SpotifyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Spotify extends RealmObject implements SpotifyRealmProxyInterface {

    private Album album;

    /**
     * Null until setArtists is called, like the album and track fields.
     */
    private RealmList<Artist> artists;

    private Track track;

    public Spotify() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public Album getAlbum() {
        return album;
    }

    @Override
    public void setAlbum(Album album) {
        this.album = album;
    }

    @Override
    public RealmList<Artist> getArtists() {
        return artists;
    }

    @Override
    public void setArtists(RealmList<Artist> artists) {
        this.artists = artists;
    }

    @Override
    public Track getTrack() {
        return track;
    }

    @Override
    public void setTrack(Track track) {
        this.track = track;
    }
}
