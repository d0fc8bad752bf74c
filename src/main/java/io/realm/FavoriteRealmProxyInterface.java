/*
 * Get and set a RealmList of radios, declared without an element type.
 */
package io.realm;

public interface FavoriteRealmProxyInterface {
    public RealmList getRadios();
    public void setRadios(RealmList value);
}
