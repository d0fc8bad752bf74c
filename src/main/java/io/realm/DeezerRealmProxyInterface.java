/*
 * Accessors for Deezer's album, artist list and track; Deezer implements them as plain field reads
 * and writes.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Album;
import com.ig.radioscout.Models.ACR.Artist;
import com.ig.radioscout.Models.ACR.Track;

public interface DeezerRealmProxyInterface {
    public Album getAlbum();
    public void setAlbum(Album value);
    public RealmList<Artist> getArtists();
    public void setArtists(RealmList<Artist> value);
    public Track getTrack();
    public void setTrack(Track value);
}
