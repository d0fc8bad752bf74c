/*
 * Binds the Artist model to a stored table with one string column, name. Reads and writes of name
 * go through a ProxyState and the column index held in ArtistColumnInfo; realm$injectObjectContext
 * sets both up, and the accessors dereference them. Static helpers create or fetch the schema
 * entry, check that an existing table has the expected shape, and copy Artist values into a realm
 * or out into plain objects. The copy helpers keep identity maps so that each source object is
 * copied only once. Equality and hashing are built from the same three values: the string from
 * proxyState.a().f(), the table name and the row index.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Artist;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArtistRealmProxy extends Artist
        implements RealmObjectProxy, ArtistRealmProxyInterface {

    // Column indices of the Artist table.
    static final class ArtistColumnInfo extends ColumnInfo {
        long nameIndex;

        ArtistColumnInfo(SharedRealm sharedRealm, Table table) {
            // The 1 passed to super matches the single column registered below.
            super(1);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of an existing column map; copy(src, this) carries nameIndex across.
         */
        ArtistColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArtistColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            ((ArtistColumnInfo) dst).nameIndex = ((ArtistColumnInfo) src).nameIndex;
        }
    }

    /**
     * Holds only "name" and is wrapped as unmodifiable, so callers cannot change the field list.
     */
    private static final List<String> fieldNames;
    private ArtistColumnInfo columnInfo;
    private ProxyState<Artist> proxyState;

    static {
        List arrayList = new ArrayList();
        arrayList.add("name");
        fieldNames = Collections.unmodifiableList(arrayList);
    }

    ArtistRealmProxy() {
        this.proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection happen once per object, so a second call keeps the first
        // context.
        if (this.proxyState == null) {
            // Five values are read from the context held in BaseRealm.objectContext: one becomes
            // this object's column map and four are handed to the new ProxyState.
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ArtistColumnInfo) objectContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(objectContext.a());
            this.proxyState.a(objectContext.b());
            this.proxyState.a(objectContext.d());
            this.proxyState.a(objectContext.e());
        }
    }

    @Override
    public String realmGet$name() {
        // Calls proxyState.a().e() before every read, then reads the string stored at nameIndex in
        // the row returned by proxyState.b().
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String str) {
        // Three cases: if proxyState.e() is false, the row is written directly. If e() and c() are
        // both true, the write goes through row.b() using row.c() with a trailing true flag. If
        // e() is true and c() is false, the call does nothing.
        if (!this.proxyState.e()) {
            this.proxyState.a().e();
            if (str == null) {
                // A null name takes a separate call, c(nameIndex), instead of a(nameIndex, str).
                this.proxyState.b().c(this.columnInfo.nameIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.nameIndex, str);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.b();
            if (str == null) {
                row.b().a(this.columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.nameIndex, row.c(), str, true);
            }
        }
    }

    public static RealmObjectSchema initTable(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Creates the Artist entry with a STRING name and three false flags only when
        // realmSchema.c reports it absent; otherwise it returns the existing entry unchanged.
        if (!realmSchema.c("Artist")) {
            realmObjectSchema = realmSchema.b("Artist");
            realmObjectSchema.b("name",
                    RealmFieldType.STRING, false, false, false);
        } else {
            realmObjectSchema = realmSchema.a("Artist");
        }
        return realmObjectSchema;
    }

    // Checks that the stored Artist table matches this model.
    public static ArtistColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Artist")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Artist' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Artist");
        long columnCount = table.b();
        // Exactly one column is expected. Fewer always throws; more is only logged when
        // allowExtraColumns is true, and throws otherwise.
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 1 but was %1$d", Long.valueOf(columnCount));
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        // Maps every column name to its type, so the checks below can look up "name" by name.
        Map hashMap = new HashMap();
        for (long j = 0; j < columnCount; j++) {
            hashMap.put(table.b(j), table.c(j));
        }
        ArtistColumnInfo artistColumnInfo = new ArtistColumnInfo(sharedRealm, table);
        // The checks run in order, and the first failure throws: table.d() true, then name
        // missing, then name not STRING, then table.a(nameIndex) false. The column info is
        // returned only when all four pass.
        if (table.d()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.b(table.c()) + " was removed.");
        } else if (!hashMap.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'name' in existing Realm file.");
        } else if (table.a(artistColumnInfo.nameIndex)) {
            return artistColumnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
    }

    public static String getTableName() {
        // Same string that validateTable looks up with sharedRealm.a and sharedRealm.b.
        return "class_Artist";
    }

    public static Artist copyOrUpdate(Realm realm, Artist artist, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // A proxy whose threadId differs from this realm's is rejected. One with the same path is
        // returned unchanged, with no copy made.
        if ((artist instanceof RealmObjectProxy) && ((RealmObjectProxy) artist).realmGet$proxyState().a() != null && ((RealmObjectProxy) artist).realmGet$proxyState().a().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((artist instanceof RealmObjectProxy) && ((RealmObjectProxy) artist).realmGet$proxyState().a() != null && ((RealmObjectProxy) artist).realmGet$proxyState().a().f().equals(realm.f())) {
            return artist;
        } else {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // A source already in the map returns its earlier copy, so repeated references share
            // one result.
            RealmObjectProxy cachedObject = (RealmObjectProxy) map.get(artist);
            return cachedObject != null ? (Artist) cachedObject : copy(realm, artist, update, map);
        }
    }

    public static Artist copy(Realm realm, Artist artist, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy cachedObject = (RealmObjectProxy) map.get(artist);
        if (cachedObject != null) {
            return (Artist) cachedObject;
        }
        Artist realmObject = (Artist) realm.a(Artist.class, false, Collections.emptyList());
        // The source is registered before its field is set, so any later lookup of the same source
        // in this map finds this new object.
        map.put(artist, (RealmObjectProxy) realmObject);
        ((ArtistRealmProxyInterface) realmObject).realmSet$name(((ArtistRealmProxyInterface) artist).realmGet$name());
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null source.
     */
    public static Artist createDetachedCopy(Artist artist, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || artist == null) {
            return null;
        }
        Artist detachedCopy;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(artist);
        if (cachedObject != null) {
            // CacheData.a holds the depth at which the cached copy was made. Example: with a copy
            // cached at depth 2, a call at depth 3 returns it as is. A call at depth 1 reuses the
            // same object, lowers the depth to 1 and copies name again.
            if (currentDepth >= cachedObject.a) {
                return (Artist) cachedObject.b;
            }
            detachedCopy = (Artist) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            detachedCopy = new Artist();
            map.put(artist, new RealmObjectProxy.CacheData(currentDepth, detachedCopy));
        }
        ((ArtistRealmProxyInterface) detachedCopy).realmSet$name(((ArtistRealmProxyInterface) artist).realmGet$name());
        return detachedCopy;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.b(this) is false; otherwise produces a string
        // like "Artist = proxy[{name:abc}]", with a null name shown as "null".
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Artist = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int tableNameHash = 0;
        String realmPath = this.proxyState.a().f();
        String tableName = this.proxyState.b().b().h();
        long rowIndex = this.proxyState.b().c();
        if (realmPath != null) {
            hashCode = realmPath.hashCode();
        } else {
            hashCode = 0;
        }
        // 527 is 17 * 31. Example: with a null path, a null table name and row 5, the result is (0
        // + 527) * 31 = 16337, then 16337 * 31 = 506447, then 506447 + 5 = 506452.
        int partial = (hashCode + 527) * 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        // The row index is folded by XOR of its high and low 32 bits, then cast to int.
        return ((partial + tableNameHash) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        // getClass must match exactly, so an instance of a subclass is never equal to one of this
        // class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ArtistRealmProxy artistRealmProxy = (ArtistRealmProxy) obj;
        String value = this.proxyState.a().f();
        String otherValue = artistRealmProxy.proxyState.a().f();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            return false;
        }
        value = this.proxyState.b().b().h();
        otherValue = artistRealmProxy.proxyState.b().b().h();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            return false;
        }
        // Compares the same three values that hashCode combines, so equal objects get equal hash
        // codes.
        if (this.proxyState.b().c() != artistRealmProxy.proxyState.b().c()) {
            result = false;
        }
        return result;
    }
}
