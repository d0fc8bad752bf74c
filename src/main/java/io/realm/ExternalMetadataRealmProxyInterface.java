/*
 * Accessors for the YouTube, Deezer and Spotify blocks that ExternalMetadata implements; each
 * getter returns its field, which may be null.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Deezer;
import com.ig.radioscout.Models.ACR.Spotify;
import com.ig.radioscout.Models.ACR.Youtube;

public interface ExternalMetadataRealmProxyInterface {
    public Youtube getYoutube();
    public void setYoutube(Youtube value);
    public Deezer getDeezer();
    public void setDeezer(Deezer value);
    public Spotify getSpotify();
    public void setSpotify(Spotify value);
}
