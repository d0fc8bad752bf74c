/*
 * Static schema and copy helpers for Metadata, shaped like the Album ones but with a list field.
 * The schema step links music to the Music schema, copyOrUpdate reuses a cached proxy, and
 * createDetachedCopy honours a depth limit and a cache.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Metadata;

import io.realm.internal.RealmObjectProxy;

import java.util.Map;

public class MetadataRealmProxy {

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("Metadata")) {
            realmObjectSchema = realmSchema.b("Metadata");
            // The music field is a LIST whose element schema is the one a returns for Music.
            realmObjectSchema.b("music", RealmFieldType.LIST, realmSchema.a("Music"));
        } else {
            realmObjectSchema = realmSchema.a("Metadata");
        }
        return realmObjectSchema;
    }

    public static Metadata copyOrUpdate(Realm realm, Metadata object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (Metadata) cachedRealmObject : realm.a(object);
    }

    public static Metadata createDetachedCopy(Metadata realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return (Metadata) cachedObject.b;
        }
        // The returned object is the same instance, not a new one. It is recorded with its depth
        // so that a later call for it takes the cached branch above.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmObject));
        return realmObject;
    }
}
