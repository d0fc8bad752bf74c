/*
 * Static schema and copy helpers for Album. initTable sets up or reuses the Album schema,
 * copyOrUpdate prefers a proxy already in the cache map, and createDetachedCopy stops at a depth
 * limit and records each object it returns.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Album;

import io.realm.internal.RealmObjectProxy;

import java.util.Map;

public class AlbumRealmProxy {

    public static RealmObjectSchema initTable(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // When the c check fails, a schema is made with b and given a string field id; otherwise
        // the one a returns is reused.
        if (!realmSchema.c("Album")) {
            realmObjectSchema = realmSchema.b("Album");
            realmObjectSchema.b("id", RealmFieldType.STRING, false, false, false);
        } else {
            realmObjectSchema = realmSchema.a("Album");
        }
        return realmObjectSchema;
    }

    public static Album copyOrUpdate(Realm realm, Album object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (Album) cachedRealmObject : realm.a(object);
    }

    public static Album createDetachedCopy(Album realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit nothing is returned: depth 3 with maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return (Album) cachedObject.b;
        }
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmObject));
        return realmObject;
    }
}
