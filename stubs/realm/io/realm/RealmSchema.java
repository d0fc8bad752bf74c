// Stand-in for io.realm.RealmSchema (Realm Java): only the members the generated proxies call
// (get, create, contains); the in-memory store keeps no schema.
package io.realm;

public abstract class RealmSchema {

    abstract RealmObjectSchema a(String className);

    abstract RealmObjectSchema b(String className);

    abstract boolean c(String className);
}
