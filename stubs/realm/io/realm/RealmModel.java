// Stand-in for io.realm.RealmModel (Realm Java): the marker every model class carries.
package io.realm;

public interface RealmModel {
}
