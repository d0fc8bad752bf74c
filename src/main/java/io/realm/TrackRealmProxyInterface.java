/*
 * Get and set the single string id that Track stores.
 */
package io.realm;

public interface TrackRealmProxyInterface {
    public String getId();
    public void setId(String value);
}
