/*
 * Maps the Track model onto a stored table row with a single string field, id, read and written
 * through the Row from proxyState at the index kept in TrackColumnInfo. Static helpers declare the
 * "Track" schema entry, check an existing "class_Track" table and return its index, copy a Track
 * into a Realm, and make detached copies out of it. realm$injectObjectContext must run before the
 * accessors, equals or hashCode, because they dereference columnInfo and proxyState.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Track;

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

public class TrackRealmProxy extends Track
    implements RealmObjectProxy, TrackRealmProxyInterface {

    /**
     * Holds the index of the id column, found by name so it does not depend on column order; the 1
     * passed to super matches the one column registered.
     */
    static final class TrackColumnInfo extends ColumnInfo  {

        long idIndex;

        TrackColumnInfo(SharedRealm realm, Table table) {
            super(1);

            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
        }

        /**
         * Copies src with the requested mutability, then copies idIndex across so both instances
         * point at the same column.
         */
        TrackColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TrackColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final TrackColumnInfo src_ = (TrackColumnInfo) src;
            final TrackColumnInfo dst_ = (TrackColumnInfo) dst;

            dst_.idIndex = src_.idIndex;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor, equals and hashCode
     * depend on them.
     */
    private TrackColumnInfo columnInfo;
    private ProxyState<Track> proxyState;
    /**
     * Lists the single model field in column order, wrapped so it cannot be changed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fields = new ArrayList<>();
        fields.add("id");
        FIELD_NAMES = Collections.unmodifiableList(fields);
    }

    TrackRealmProxy() {
        proxyState.f();
    }

    /**
     * Runs its body only once per object: once proxyState is set, further calls return at once.
     * Column info and four values from BaseRealm.objectContext are copied into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (TrackColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String getId() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * The write happens through row.b() only when both proxyState.e() and proxyState.c() hold, and
     * directly on the row when proxyState.e() is false. Null always takes its own call rather than
     * being passed as a value.
     */
    @Override
    public void setId(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.idIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.idIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.idIndex);
            } else {
                proxyState.b().a(columnInfo.idIndex, value);
            }
        }
    }

    /**
     * Only the first branch declares id; the else branch returns realmSchema.a("Track") and adds
     * nothing. The last flag is false, matching validateTable's rule that id accepts null.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        final RealmObjectSchema schema;
        if (!realmSchema.c("Track")) {
            schema = realmSchema.b("Track");
            schema.b("id", RealmFieldType.STRING, false, false, false);
        } else {
            schema = realmSchema.a("Track");
        }
        return schema;
    }

    /**
     * Returns the id column index, or throws RealmMigrationNeededException at the first mismatch.
     * Example: a table with 0 columns throws "expected 1 but was 0"; with 2 columns and
     * allowExtraColumns true, only a log line is written and the checks go on.
     */
    public static TrackColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Track")) {
            Table table = sharedRealm.b("class_Track");
            final long columnCount = table.b();
            if (columnCount != 1) {
                if (columnCount < 1) {
                    throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 1 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 1 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 1 but was " + columnCount);
                }
            }
            // Keys column types by name, so the id check works at any position and ignores extra
            // columns.
            Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Built before the checks because the nullability test needs idIndex.
            final TrackColumnInfo columnInfo = new TrackColumnInfo(sharedRealm, table);

            if (table.d()) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.b(table.c()) + " was removed.");
            }


            // id must be present, of type STRING, and allow null, checked in that order.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            if (!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
            }

            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Track' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_Track";
    }

    /**
     * Throws for a proxy from a realm with another threadId; returns the object as it is when both
     * realms give equal f() values. After that, a copy already in cache for this object is reused,
     * and only otherwise is copy called.
     */
    @SuppressWarnings("cast")
    public static Track copyOrUpdate(Realm realm, Track object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        }
        Track result = null;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (Track)realmObject;
        } else {
            result = copy(realm, object, update, cache);
        }

        return result;
    }

    /**
     * Creates a managed Track and sets id through the setter, so the value takes the managed write
     * path; cache is keyed by the source object.
     */
    public static Track copy(Realm realm, Track newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (Track) realmObject;
        } else {
            // Create the underlying object and cache it before setting any values.
            Track realmObject1 = realm.a(Track.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject1);

            TrackRealmProxyInterface realmObjectSource = (TrackRealmProxyInterface) newObject;
            TrackRealmProxyInterface realmObjectCopy = (TrackRealmProxyInterface) realmObject1;

            realmObjectCopy.setId(realmObjectSource.getId());
            return realmObject1;
        }
    }

    /**
     * Returns null past maxDepth or for null input; example: maxDepth 1 and currentDepth 2 give
     * null. A cached copy reached again at a lower depth has its id set again and its stored depth
     * lowered; at the same or a greater depth it is returned unchanged.
     */
    public static Track createDetachedCopy(Track realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Track standaloneObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Track) cachedObject.b;
            } else {
                standaloneObject = (Track) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // A plain Track, not a proxy, so it holds its id itself.
            standaloneObject = new Track();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        // Deep copy of all fields
        TrackRealmProxyInterface realmObjectSource = (TrackRealmProxyInterface) realmObject;
        TrackRealmProxyInterface realmObjectCopy = (TrackRealmProxyInterface) standaloneObject;

        
        realmObjectCopy.setId(realmObjectSource.getId());
        return standaloneObject;
    }

    
    /**
     * Prints "Invalid object" when RealmObject.b(this) is false. Example: id "7" gives Track =
     * proxy[{id:7}], and a null id prints as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Track = proxy[");
        
            stringBuilder.append("{");
            stringBuilder.append("id:");
            stringBuilder.append(getId() != null ? getId() : "null");
            stringBuilder.append("}");
        
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Hashes the realm string, table string and row number with the 17/31 scheme, folding the long
     * row number into an int by XORing its two halves; a null string counts as 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when the other object is a TrackRealmProxy with the same realm string, table
     * string and row number; ids are not compared, which keeps equals in line with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackRealmProxy aTrack = (TrackRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aTrack.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aTrack.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aTrack.proxyState.b().c()) return false;

        return true;
    }
}
