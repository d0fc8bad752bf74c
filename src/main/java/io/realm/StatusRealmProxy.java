/*
 * Maps the Status model onto a stored table row. The three fields msg, code and version are read
 * and written through the Row that proxyState returns, at column indexes kept in StatusColumnInfo.
 * Static helpers declare the "Status" schema entry, check an existing "class_Status" table and
 * return its column indexes, copy a Status into a Realm, and make detached copies back out.
 * realm$injectObjectContext must run before any accessor, equals or hashCode, since all of them
 * dereference columnInfo and proxyState. Equality and hashing use the object's place in storage,
 * not its field values.
 */
package io.realm;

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

public class StatusRealmProxy extends Status
    implements RealmObjectProxy, StatusRealmProxyInterface {

    /**
     * Holds one column index per field, each found by field name in the given table, so accessors
     * never depend on column order. The 3 passed to super matches the three columns registered
     * here.
     */
    static final class StatusColumnInfo extends ColumnInfo  {

        long msgIndex;
        long codeIndex;
        long versionIndex;

        StatusColumnInfo(SharedRealm realm, Table table) {
            super(3);

            this.msgIndex = addColumnDetails(table, "msg", RealmFieldType.STRING);
            this.codeIndex = addColumnDetails(table, "code", RealmFieldType.INTEGER);
            this.versionIndex = addColumnDetails(table, "version", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of src with the requested mutability, then copies the three indexes so
         * both instances point at the same columns.
         */
        StatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StatusColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be StatusColumnInfo; any other ColumnInfo makes the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final StatusColumnInfo src_ = (StatusColumnInfo) src;
            final StatusColumnInfo dst_ = (StatusColumnInfo) dst;

            dst_.msgIndex = src_.msgIndex;
            dst_.codeIndex = src_.codeIndex;
            dst_.versionIndex = src_.versionIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and accessors, equals and
     * hashCode all dereference them.
     */
    private StatusColumnInfo columnInfo;
    private ProxyState<Status> proxyState;
    /**
     * Field names in the same order as the columns registered in StatusColumnInfo, wrapped so the
     * list cannot be changed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fields = new ArrayList<>();
        fields.add("msg");
        fields.add("code");
        fields.add("version");
        FIELD_NAMES = Collections.unmodifiableList(fields);
    }

    StatusRealmProxy() {
        proxyState.f();
    }

    /**
     * Runs its body once per object: later calls return early because proxyState is already set.
     * It takes the column info and four further values from the context held in
     * BaseRealm.objectContext and stores them in a new ProxyState for this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (StatusColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * The value comes from the row at msgIndex, not from a Java field, so it reflects what is
     * stored.
     */
    @Override
    public String getMsg() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.msgIndex);
    }

    /**
     * When proxyState.e() holds, the write goes through row.b() with the row's own c() value and a
     * true flag, and only if proxyState.c() also holds; otherwise the value is dropped. In both
     * branches null takes its own call instead of being passed as a value.
     */
    @Override
    public void setMsg(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.msgIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.msgIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.msgIndex);
            } else {
                proxyState.b().a(columnInfo.msgIndex, value);
            }
        }
    }

    /**
     * The row value is cast to int to match the field type.
     */
    @Override
    public int getCode() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.codeIndex);
    }

    /**
     * Same two branches as setMsg, without a null case because an int cannot be null.
     */
    @Override
    public void setCode(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.codeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.codeIndex, value);
        }
    }

    @Override
    public String getVersion() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.versionIndex);
    }

    @Override
    public void setVersion(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.versionIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.versionIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.versionIndex);
            } else {
                proxyState.b().a(columnInfo.versionIndex, value);
            }
        }
    }

    /**
     * Declares the three fields only in the first branch; the else branch returns
     * realmSchema.a("Status") and adds nothing. The last flag is true only for code, the one field
     * that validateTable requires to reject nulls.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        final RealmObjectSchema schema;
        if (!realmSchema.c("Status")) {
            schema = realmSchema.b("Status");
            schema.b("msg", RealmFieldType.STRING, false, false, false);
            schema.b("code", RealmFieldType.INTEGER, false, false, true);
            schema.b("version", RealmFieldType.STRING, false, false, false);
        } else {
            schema = realmSchema.a("Status");
        }
        return schema;
    }

    /**
     * Checks the stored table against this model and returns its column indexes, throwing
     * RealmMigrationNeededException at the first mismatch. Fewer than 3 columns always fails; more
     * than 3 is only logged when allowExtraColumns is true. Example: 4 columns with
     * allowExtraColumns false throws "expected 3 but was 4"; with it true, the checks go on.
     */
    public static StatusColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Status")) {
            Table table = sharedRealm.b("class_Status");
            final long columnCount = table.b();
            if (columnCount != 3) {
                if (columnCount < 3) {
                    throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 3 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 3 but was " + columnCount);
                }
            }
            // Keys each column's type by name, so the field checks below work whatever the column
            // positions, and extra columns are simply ignored.
            Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // The indexes are built before the field checks because the nullability tests below
            // take them as arguments.
            final StatusColumnInfo columnInfo = new StatusColumnInfo(sharedRealm, table);

            if (table.d()) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.b(table.c()) + " was removed.");
            }


            // Each field goes through three checks in order: present, of the expected type, then
            // nullability.
            if (!columnTypes.containsKey("msg")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'msg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("msg") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'msg' in existing Realm file.");
            }
            if (!table.a(columnInfo.msgIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'msg' is required. Either set @Required to field 'msg' or migrate using RealmObjectSchema.setNullable().");
            }


            if (!columnTypes.containsKey("code")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("code") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'code' in existing Realm file.");
            }
            // The reverse of the msg and version tests: code is a primitive int, so its column
            // must not accept null.
            if (table.a(columnInfo.codeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'code' does support null values in the existing Realm file. Use corresponding boxed type for field 'code' or migrate using RealmObjectSchema.setNullable().");
            }


            if (!columnTypes.containsKey("version")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("version") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'version' in existing Realm file.");
            }
            if (!table.a(columnInfo.versionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'version' is required. Either set @Required to field 'version' or migrate using RealmObjectSchema.setNullable().");
            }


            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Status' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_Status";
    }

    /**
     * Throws if the object is a proxy whose realm has a different threadId, and returns it
     * unchanged if its realm and this one give equal f() values. Otherwise a copy already made
     * during this pass, found in cache, is reused; only then is copy called.
     */
    @SuppressWarnings("cast")
    public static Status copyOrUpdate(Realm realm, Status object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        }
        Status result = null;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (Status)realmObject;
        } else {
            result = copy(realm, object, update, cache);
        }

        return result;
    }

    /**
     * Makes a new managed Status and moves msg, code and version across through the setters, so
     * each value takes the managed write path. cache is keyed by the source object, so a second
     * request for the same source returns this one copy.
     */
    public static Status copy(Realm realm, Status newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (Status) realmObject;
        } else {
            // Create the underlying object and cache it before setting any values.
            Status realmObject1 = realm.a(Status.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject1);

            StatusRealmProxyInterface realmObjectSource = (StatusRealmProxyInterface) newObject;
            StatusRealmProxyInterface realmObjectCopy = (StatusRealmProxyInterface) realmObject1;

            realmObjectCopy.setMsg(realmObjectSource.getMsg());
            realmObjectCopy.setCode(realmObjectSource.getCode());
            realmObjectCopy.setVersion(realmObjectSource.getVersion());
            return realmObject1;
        }
    }

    /**
     * Returns null past maxDepth or for null input; example: maxDepth 0 and currentDepth 1 give
     * null. An object cached at depth 2 and reached again at depth 1 is refilled and its depth set
     * to 1; reached again at depth 2 or deeper, the cached instance is returned as it is.
     */
    public static Status createDetachedCopy(Status realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Status standaloneObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Status) cachedObject.b;
            } else {
                standaloneObject = (Status) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // A plain Status is made rather than a proxy, so reading the copy does not go through
            // a row.
            standaloneObject = new Status();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        // Deep copy of all fields
        StatusRealmProxyInterface realmObjectSource = (StatusRealmProxyInterface) realmObject;
        StatusRealmProxyInterface realmObjectCopy = (StatusRealmProxyInterface) standaloneObject;

        
        realmObjectCopy.setMsg(realmObjectSource.getMsg());
        realmObjectCopy.setCode(realmObjectSource.getCode());
        realmObjectCopy.setVersion(realmObjectSource.getVersion());
        return standaloneObject;
    }

    
    /**
     * Gives "Invalid object" when RealmObject.b(this) is false; otherwise each field is put in
     * braces. Example: msg null, code 0, version "1" gives Status =
     * proxy[{msg:null},{code:0},{version:1}].
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Status = proxy[");
        
            stringBuilder.append("{");
            stringBuilder.append("msg:");
            stringBuilder.append(getMsg() != null ? getMsg() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("code:");
            stringBuilder.append(getCode());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("version:");
            stringBuilder.append(getVersion() != null ? getVersion() : "null");
            stringBuilder.append("}");
        
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Uses the 17/31 scheme on the realm string, the table string and the row number; the long row
     * number is folded into an int by XORing its high and low halves. A null string counts as 0.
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
     * Two objects are equal only if both are StatusRealmProxy and their realm strings, table
     * strings and row numbers all match. Field values are not compared, so two rows holding the
     * same data are not equal. This matches hashCode, which hashes the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StatusRealmProxy aStatus = (StatusRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aStatus.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aStatus.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aStatus.proxyState.b().c()) return false;

        return true;
    }
}
