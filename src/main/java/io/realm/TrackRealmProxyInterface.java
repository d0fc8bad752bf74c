package io.realm;

public interface TrackRealmProxyInterface {
    public String b();
    public void a(String value);
}
