package io.realm;

public interface FavoriteRealmProxyInterface {
    public RealmList a();
    public void a(RealmList value);
}
