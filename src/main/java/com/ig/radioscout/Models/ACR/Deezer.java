/*
 * Deezer block of a song's external metadata: the album, the artists and the track, each kept as a
 * Realm relation. The getters and setters implement DeezerRealmProxyInterface and only read or
 * write these fields, and Spotify has the same shape.
 */
package com.ig.radioscout.Models.ACR;

import io.realm.DeezerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Deezer extends RealmObject implements DeezerRealmProxyInterface {

    private Album album;

    /**
     * Stays null until setArtists is called, so callers reading the artists must allow for a
     * missing list.
     */
    private RealmList<Artist> artists;

    private Track track;

    public Deezer() {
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
