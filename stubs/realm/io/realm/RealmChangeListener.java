// Stand-in for io.realm.RealmChangeListener (Realm Java).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
