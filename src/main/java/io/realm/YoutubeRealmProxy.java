/*
 * Static schema and copy helpers for Youtube. The schema step adds a string videoId field when the
 * c check fails, copyOrUpdate picks a cached proxy before calling realm.a, and createDetachedCopy
 * returns null past maxDepth.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Youtube;

import io.realm.internal.RealmObjectProxy;

import java.util.Map;

public class YoutubeRealmProxy {

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("Youtube")) {
            realmObjectSchema = realmSchema.b("Youtube");
            realmObjectSchema.b("videoId", RealmFieldType.STRING, false, false, false);
        } else {
            realmObjectSchema = realmSchema.a("Youtube");
        }
        return realmObjectSchema;
    }

    public static Youtube copyOrUpdate(Realm realm, Youtube object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit in the cache skips the realm.a call entirely.
        return cachedRealmObject != null ? (Youtube) cachedRealmObject : realm.a(object);
    }

    public static Youtube createDetachedCopy(Youtube realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return (Youtube) cachedObject.b;
        }
        // Caching before returning means a second visit to this object during the same detach
        // takes the cached branch above.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmObject));
        return realmObject;
    }
}
