// Stand-in for io.realm.RealmObjectSchema (Realm Java): only the members the generated proxies
// call (add a field, add a link); the in-memory store keeps no schema.
package io.realm;

public abstract class RealmObjectSchema {

    abstract RealmObjectSchema b(String fieldName, RealmFieldType fieldType, boolean primary, boolean indexed, boolean required);

    abstract RealmObjectSchema b(String fieldName, RealmFieldType fieldType, RealmObjectSchema linkedTo);
}
