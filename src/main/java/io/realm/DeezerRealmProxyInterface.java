package io.realm;

import com.ig.radioscout.Models.ACR.Album;
import com.ig.radioscout.Models.ACR.Artist;
import com.ig.radioscout.Models.ACR.Track;

public interface DeezerRealmProxyInterface {
    public Album b();
    public void a(Album value);
    public RealmList<Artist> n_();
    public void a(RealmList<Artist> value);
    public Track d();
    public void a(Track value);
}
