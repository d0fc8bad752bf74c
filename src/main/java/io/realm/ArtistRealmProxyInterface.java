/*
 * Name accessors that Artist implements and that its own getName reads through.
 */
package io.realm;

public interface ArtistRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
}
