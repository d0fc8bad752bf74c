/*
 * Maps the Scout model onto a "Scout" table through a subclass whose getters and setters read and
 * write row columns rather than Java fields. It also holds a nested column-index holder and static
 * helpers that declare the schema, check an existing table, copy an unmanaged Scout in, and copy a
 * managed one back out as plain objects. Column indices are looked up by name once in
 * ScoutColumnInfo and then shared by every accessor through the columnInfo field;
 * realm$injectObjectContext fills that field along with proxyState, and the accessors depend on
 * both. Status and Metadata links are delegated to the StatusRealmProxy and MetadataRealmProxy
 * helpers. One identity cache map is passed through each copy, so an object reached twice is
 * copied only once.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Metadata;
import com.ig.radioscout.Models.ACR.Scout;
import com.ig.radioscout.Models.ACR.Status;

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

/**
 * Each instance stands for one table row. Every accessor, toString, hashCode and equals
 * dereferences proxyState or columnInfo, so realm$injectObjectContext must have filled them first.
 */
public class ScoutRealmProxy extends Scout
    implements RealmObjectProxy, ScoutRealmProxyInterface {

    // Column indices of the "Scout" table.
    static final class ScoutColumnInfo extends ColumnInfo {
        /**
         * Set from the index that addColumnDetails returns for the named column and its expected
         * type, then read by every accessor as the column argument.
         */
        long statusIndex;
        long metadataIndex;
        long resultTypeIndex;

        /**
         * Passing 3 to super matches the three columns registered below. If a column is added
         * here, that count and FIELD_NAMES must change with it.
         */
        ScoutColumnInfo(SharedRealm sharedRealm, Table table) {
            super(3);
            this.statusIndex = this.addColumnDetails(table, "status", RealmFieldType.OBJECT);
            this.metadataIndex = this.addColumnDetails(table, "metadata", RealmFieldType.OBJECT);
            this.resultTypeIndex = this.addColumnDetails(table, "resultType", RealmFieldType.INTEGER);
        }

        /**
         * The super constructor copies the base state, and copy(columnInfo, this) then carries
         * over the three Scout-specific indices.
         */
        ScoutColumnInfo(ColumnInfo columnInfo, boolean isMutable) {
            super(columnInfo, isMutable);
            this.copy(columnInfo, this);
        }

        @Override
        protected final ColumnInfo copy(boolean isMutable) {
            return new ScoutColumnInfo(this, isMutable);
        }

        /**
         * Both casts assume ScoutColumnInfo instances; passing any other ColumnInfo subclass
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ScoutColumnInfo src = (ScoutColumnInfo) rawSrc;
            final ScoutColumnInfo dst = (ScoutColumnInfo) rawDst;
            dst.statusIndex = src.statusIndex;
            dst.metadataIndex = src.metadataIndex;
            dst.resultTypeIndex = src.resultTypeIndex;
        }
    }

    private ScoutColumnInfo columnInfo;
    private ProxyState<Scout> proxyState;
    /**
     * Holds the field names in declaration order. It is wrapped as unmodifiable so callers cannot
     * change this shared static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("status");
        fieldNames.add("metadata");
        fieldNames.add("resultType");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ScoutRealmProxy() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection one-time: a later call leaves the existing proxyState and
        // columnInfo untouched.
        if (proxyState == null) {
            // Takes realm, row and column info from the thread's object context.
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The cast assumes the context was prepared with Scout column info; a different type
            // throws ClassCastException.
            columnInfo = (ScoutColumnInfo) context.c();
            proxyState = new ProxyState<Scout>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    public Status getStatus() {
        proxyState.a().e();
        // A null link column yields null without looking anything up. Otherwise the Status is
        // obtained from the link column's value, with an empty list as the last argument.
        if (proxyState.b().a(columnInfo.statusIndex)) {
            return null;
        }
        return proxyState.a().a(Status.class, proxyState.b().m(columnInfo.statusIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setStatus(Status value) {
        // There are two paths. When proxyState.e() holds, the write can be skipped silently and
        // the value may first be replaced. Otherwise the value must already pass both RealmObject
        // checks and share the same proxyState.a() reference, or IllegalArgumentException is
        // thrown.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            // If "status" is in the proxyState.d() collection, the whole write is skipped and the
            // row keeps its current link.
            if (!proxyState.d().contains("status")) {
                // Only a value that fails RealmObject.c is replaced, by the result of the Realm's
                // a(value), before the validity checks that follow.
                if (value != null && !RealmObject.c(value)) {
                    value = ((Realm) proxyState.a()).a(value);
                }
                final Row row = proxyState.b();
                if (value == null) {
                    row.o(columnInfo.statusIndex);
                } else {
                    if (!RealmObject.b(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // This compares references, so two distinct instances are treated as different
                    // even if they describe the same data.
                    if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Stores the link using the target row's index from its own proxy state, on
                    // this row's table, with true as the final flag.
                    row.b().b(columnInfo.statusIndex, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b().c(), true);
                }
            }
            // Returning here keeps the second path from also running.
            return;
        }

        // Each accessor makes this e() call before touching the row, in both getters and setters.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.statusIndex);
        } else {
            // Unlike the first path, nothing is converted here, so a value that fails
            // RealmObject.c is rejected outright.
            if (!RealmObject.c(value) || !RealmObject.b(value))
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a())
                throw new IllegalArgumentException("'value' belongs to a different Realm.");

            proxyState.b().b(columnInfo.statusIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
        }
    }

    @Override
    public Metadata getMetadata() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.metadataIndex)) {
            return null;
        }
        return proxyState.a().a(Metadata.class, proxyState.b().m(columnInfo.metadataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setMetadata(Metadata value) {
        // Follows setStatus step by step, using the metadata column and the "metadata" name in the
        // skip check.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (!proxyState.d().contains("metadata")) {
                if (value != null && !RealmObject.c(value)) {
                    value = ((Realm) proxyState.a()).a(value);
                }
                final Row row = proxyState.b();
                if (value == null) {
                    row.o(columnInfo.metadataIndex);
                } else {
                    if (!RealmObject.b(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.b().b(columnInfo.metadataIndex, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b().c(), true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.metadataIndex);
        } else {
            if (!RealmObject.c(value) || !RealmObject.b(value))
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a())
                throw new IllegalArgumentException("'value' belongs to a different Realm.");

            proxyState.b().b(columnInfo.metadataIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
        }
    }

    @Override
    public int getResultType() {
        proxyState.a().e();
        // The column value is a long, and the cast to int keeps only the low 32 bits. For example,
        // 4294967297 becomes 1.
        return (int) proxyState.b().f(columnInfo.resultTypeIndex);
    }

    @Override
    public void setResultType(int value) {
        // The first path writes unconditionally once c() holds; unlike the link setters it has no
        // field-name skip check.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.resultTypeIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.resultTypeIndex, value);
    }

    /**
     * Calling this twice returns the existing "Scout" schema. On first creation, the Status and
     * Metadata schemas are ensured before the link fields that reference them are added.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("Scout")) {
            realmObjectSchema = realmSchema.b("Scout");
            if (!realmSchema.c("Status")) {
                StatusRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.b("status", RealmFieldType.OBJECT, realmSchema.a("Status"));
            if (!realmSchema.c("Metadata")) {
                MetadataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("metadata", RealmFieldType.OBJECT, realmSchema.a("Metadata"));
            realmObjectSchema.b("resultType", RealmFieldType.INTEGER, false, false, true);
        } else {
            realmObjectSchema = realmSchema.a("Scout");
        }
        return realmObjectSchema;
    }

    /**
     * Stops at the first mismatch with RealmMigrationNeededException. Fewer than 3 columns always
     * fails; more than 3 fails unless forMigration is true. For example, 4 columns with
     * forMigration true only logs and validation continues.
     */
    public static ScoutColumnInfo validateTable(SharedRealm sharedRealm, boolean forMigration) {
        if (!sharedRealm.a("class_Scout")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Scout' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Scout");
        final long columnCount = table.b();
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (!forMigration) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
        }
        // Gathers name-to-type pairs so each field can be checked by name whatever its column
        // position; a repeated name keeps the last type seen.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }


        // Built before the field checks so that the link-target comparisons below can use
        // statusIndex and metadataIndex.
        final ScoutColumnInfo columnInfo = new ScoutColumnInfo(sharedRealm, table);

        // When table.d() holds, the table is rejected outright, and the message names the column
        // from table.c().
        if (table.d()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.b(table.c()) + " was removed.");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Status' for field 'status'");
        }
        if (!sharedRealm.a("class_Status")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Status' for field 'status'");
        }
        Table table_1 = sharedRealm.b("class_Status");
        // Besides the column type, the link column's target table must pass a() against
        // class_Status, or the message reports both h() values.
        if (!table.e(columnInfo.statusIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'status': '" + table.e(columnInfo.statusIndex).h() + "' expected - was '" + table_1.h() + "'");
        }
        if (!columnTypes.containsKey("metadata")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'metadata' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("metadata") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Metadata' for field 'metadata'");
        }
        if (!sharedRealm.a("class_Metadata")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Metadata' for field 'metadata'");
        }
        Table table_2 = sharedRealm.b("class_Metadata");
        if (!table.e(columnInfo.metadataIndex).a(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'metadata': '" + table.e(columnInfo.metadataIndex).h() + "' expected - was '" + table_2.h() + "'");
        }
        if (!columnTypes.containsKey("resultType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'resultType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resultType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'resultType' in existing Realm file.");
        }
        // resultType must not be nullable, because getResultType returns a primitive int that
        // cannot carry null.
        if (table.a(columnInfo.resultTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'resultType' does support null values in the existing Realm file. Use corresponding boxed type for field 'resultType' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Scout";
    }

    /**
     * Objects from another thread are rejected. When the two f() values match the object is
     * returned unchanged, and otherwise a cached copy is reused. Only if none of these apply is a
     * new copy made; the update flag is passed along to the linked proxies.
     */
    public static Scout copyOrUpdate(Realm realm, Scout object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Looking up the cache first keeps an object that appears twice in one graph from being
        // copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Scout) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new row is created and put in the cache before its links are copied. If Status or
     * Metadata leads back to this same object, the lookup then finds the new row instead of
     * recursing without end.
     */
    public static Scout copy(Realm realm, Scout newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Scout) cachedRealmObject;
        } else {
            Scout realmObject = realm.a(Scout.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Reads go through the interface getters, so this works for a plain unmanaged Scout as
            // well as a proxy.
            Status statusObj = ((ScoutRealmProxyInterface) newObject).getStatus();
            if (statusObj != null) {
                // A Status already copied during this call is reused; otherwise StatusRealmProxy
                // decides whether to copy it or reuse an existing one.
                Status cachestatus = (Status) cache.get(statusObj);
                if (cachestatus != null) {
                    ((ScoutRealmProxyInterface) realmObject).setStatus(cachestatus);
                } else {
                    ((ScoutRealmProxyInterface) realmObject).setStatus(StatusRealmProxy.copyOrUpdate(realm, statusObj, update, cache));
                }
            } else {
                ((ScoutRealmProxyInterface) realmObject).setStatus(null);
            }

            Metadata metadataObj = ((ScoutRealmProxyInterface) newObject).getMetadata();
            if (metadataObj != null) {
                Metadata cachemetadata = (Metadata) cache.get(metadataObj);
                if (cachemetadata != null) {
                    ((ScoutRealmProxyInterface) realmObject).setMetadata(cachemetadata);
                } else {
                    ((ScoutRealmProxyInterface) realmObject).setMetadata(MetadataRealmProxy.copyOrUpdate(realm, metadataObj, update, cache));
                }
            } else {
                ((ScoutRealmProxyInterface) realmObject).setMetadata(null);
            }
            ((ScoutRealmProxyInterface) realmObject).setResultType(((ScoutRealmProxyInterface) newObject).getResultType());
            // Returns the new row's object. The source object is not changed, and the cache now
            // maps it to this copy.
            return realmObject;
        }
    }

    /**
     * Returns null past maxDepth. For example, with maxDepth 1 a Scout at depth 0 gets copies of
     * its Status and Metadata at depth 1, but their own links at depth 2 become null.
     */
    public static Scout createDetachedCopy(Scout realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final Scout unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // An object already copied at the same or a shallower depth is reused as is. When it
            // is reached again at a shallower depth, the same unmanaged object is refilled and its
            // recorded depth lowered, so links cut off before are now copied.
            if (currentDepth >= cachedObject.a) {
                return (Scout) cachedObject.b;
            } else {
                unmanagedObject = (Scout) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Scout();
            // The cache entry is added before the links are copied, so a cycle back to this object
            // finds it rather than recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ScoutRealmProxyInterface) unmanagedObject).setStatus(StatusRealmProxy.createDetachedCopy(((ScoutRealmProxyInterface) realmObject).getStatus(), (currentDepth + 1), maxDepth, cache));
        ((ScoutRealmProxyInterface) unmanagedObject).setMetadata(MetadataRealmProxy.createDetachedCopy(((ScoutRealmProxyInterface) realmObject).getMetadata(), (currentDepth + 1), maxDepth, cache));
        ((ScoutRealmProxyInterface) unmanagedObject).setResultType(((ScoutRealmProxyInterface) realmObject).getResultType());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.b fails. The links appear only as their class
        // name or "null", never their contents.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Scout = proxy[");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus() != null ? "Status" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metadata:");
        stringBuilder.append(getMetadata() != null ? "Metadata" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultType:");
        stringBuilder.append(getResultType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realmName and tableName strings and the row index, using 17 and 31 as
     * multipliers. The xor folds the long's high half into its low half; for rowIndex 5 it adds 5.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain Scout never equals a proxy, even with the same field
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        ScoutRealmProxy aScout = (ScoutRealmProxy)o;

        String realmName = proxyState.a().f();
        String otherRealmName = aScout.proxyState.a().f();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aScout.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only if their realmName, tableName and row index all match; field
        // contents are never compared.
        if (proxyState.b().c() != aScout.proxyState.b().c()) return false;

        return true;
    }

}
