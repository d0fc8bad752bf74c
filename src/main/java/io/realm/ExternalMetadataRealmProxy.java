/*
 * Maps a stored record with three optional links (youtube, deezer, spotify) onto the
 * ExternalMetadata model class. validateTable checks an existing table against that shape and
 * returns the column indexes in an ExternalMetadataColumnInfo, and createRealmObjectSchema
 * declares the class and the classes it links to. Each instance gets columnInfo and proxyState
 * from realm$injectObjectContext, and every getter and setter dereferences both, so that call must
 * come first. copyOrUpdate and copy turn an unmanaged graph into managed objects through an
 * identity cache; createDetachedCopy builds unmanaged copies down to a depth limit. Equality and
 * hashing use the realm's f() value, the table name and the row index, not field contents.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Deezer;
import com.ig.radioscout.Models.ACR.ExternalMetadata;
import com.ig.radioscout.Models.ACR.Spotify;
import com.ig.radioscout.Models.ACR.Youtube;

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

@SuppressWarnings("all")
public class ExternalMetadataRealmProxy extends ExternalMetadata
    implements RealmObjectProxy, ExternalMetadataRealmProxyInterface {

  /**
   * Holds one column index per link field; super(3) sizes it for exactly these three columns.
   */
  static final class ExternalMetadataColumnInfo extends ColumnInfo {

    long youtubeIndex;
    long deezerIndex;
    long spotifyIndex;

    /**
     * Each index is whatever addColumnDetails returns for that name and the OBJECT type, so the
     * indexes follow the table, not the order of these calls.
     */
    ExternalMetadataColumnInfo(SharedRealm realm, Table table) {
      super(3);
      this.youtubeIndex = addColumnDetails(table, "youtube", RealmFieldType.OBJECT);
      this.deezerIndex = addColumnDetails(table, "deezer", RealmFieldType.OBJECT);
      this.spotifyIndex = addColumnDetails(table, "spotify", RealmFieldType.OBJECT);
    }

    /**
     * The super call takes the mutable flag; copy(src, this) then fills in the three indexes,
     * which the super constructor does not set.
     */
    ExternalMetadataColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ExternalMetadataColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ExternalMetadataColumnInfo src = (ExternalMetadataColumnInfo) rawSrc;
      final ExternalMetadataColumnInfo dst = (ExternalMetadataColumnInfo) rawDst;
      dst.youtubeIndex = src.youtubeIndex;
      dst.deezerIndex = src.deezerIndex;
      dst.spotifyIndex = src.spotifyIndex;
    }
  }

  /**
   * Both stay null until realm$injectObjectContext runs, and are then kept for the life of the
   * instance.
   */
  private ExternalMetadataColumnInfo columnInfo;
  private ProxyState<ExternalMetadata> proxyState;
  /**
   * Field names in declaration order, wrapped unmodifiable so the shared static list cannot be
   * altered.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("youtube");
    fieldNames.add("deezer");
    fieldNames.add("spotify");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  ExternalMetadataRealmProxy() {
    proxyState.f();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection run once: a second call keeps the context captured the
    // first time.
    if (proxyState != null) {
      return;
    }
    // The context is read from BaseRealm.objectContext at injection time, and four of its values
    // are copied into the new ProxyState.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ExternalMetadataColumnInfo)context.c();
    proxyState = new ProxyState<ExternalMetadata>(this);
    proxyState.a( context.a());
    proxyState.a( context.b());
    proxyState.a( context.d());
    proxyState.a( context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public Youtube getYoutube() {
    // When the link column's check reports true, the getter returns null. Otherwise the linked row
    // index read from the column goes, with Youtube.class, to proxyState.a().a(...) to build the
    // linked object.
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.youtubeIndex)) {
      return null;
    }
    return proxyState.a().a(Youtube.class, proxyState.b().m(columnInfo.youtubeIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setYoutube(Youtube value) {
    // Two paths. When proxyState.e() is true, the call silently does nothing if c() is false or
    // "youtube" is in the d() name collection, and an unmanaged value is first passed through
    // realm.a(value). Otherwise the value must already pass both RealmObject.c and RealmObject.b,
    // with no conversion.
    if (proxyState.e()) {
      if (!proxyState.c() || proxyState.d().contains("youtube")) {
        return;
      }
      if (value != null && !(RealmObject.c(value))) {
        final Realm realm = (Realm) proxyState.a();
        value = realm.a(value);
      }

      final Row row = proxyState.b();
      // A null value clears the link rather than throwing, on both paths.
      if (value == null) {
        row.o(columnInfo.youtubeIndex);
      } else {
        if (!RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realms are compared by reference, so a value from another instance, even of the same
        // file, is rejected.
        if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // This path writes through the row's table with the row's own index and a trailing true
        // flag, unlike the direct row write on the other path.
        row.b().b(columnInfo.youtubeIndex, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.youtubeIndex);
      } else {
        // On this path an unmanaged value is never converted; it fails the c() check and gets the
        // same "not a valid managed object" error.
        if (!(RealmObject.c(value))
            || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.youtubeIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Deezer getDeezer() {
    proxyState.a().e();
    // Same read path as getYoutube, on the deezer column and with Deezer.class.
    if (proxyState.b().a(columnInfo.deezerIndex)) {
      return null;
    }
    return proxyState.a().a(Deezer.class, proxyState.b().m(columnInfo.deezerIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setDeezer(Deezer value) {
    // Same two-path flow as setYoutube, with "deezer" as the name checked against the d()
    // collection.
    if (proxyState.e()) {
      if (!proxyState.c() || proxyState.d().contains("deezer")) {
        return;
      }
      if (value != null && !(RealmObject.c(value))) {
        final Realm realm = (Realm) proxyState.a();
        value = realm.a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.deezerIndex);
      } else {
        if (!RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Links through the table with this row's index; the linked row index comes from the
        // value's own proxy state.
        row.b().b(columnInfo.deezerIndex, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.deezerIndex);
      } else {
        if (!(RealmObject.c(value))
            || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Direct row write of the linked row index into the deezer column.
        proxyState.b().b(columnInfo.deezerIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Spotify getSpotify() {
    proxyState.a().e();
    // Same read path as getYoutube, on the spotify column and with Spotify.class.
    if (proxyState.b().a(columnInfo.spotifyIndex)) {
      return null;
    }
    return proxyState.a().a(Spotify.class, proxyState.b().m(columnInfo.spotifyIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setSpotify(Spotify value) {
    // Same two-path flow as setYoutube, with "spotify" as the name checked against the d()
    // collection.
    if (proxyState.e()) {
      if (!proxyState.c() || proxyState.d().contains("spotify")) {
        return;
      }
      if (value != null && !(RealmObject.c(value))) {
        final Realm realm = (Realm) proxyState.a();
        value = realm.a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.spotifyIndex);
      } else {
        if (!RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Links through the table with this row's index; the linked row index comes from the
        // value's own proxy state.
        row.b().b(columnInfo.spotifyIndex, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.spotifyIndex);
      } else {
        if (!(RealmObject.c(value))
            || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Direct row write of the linked row index into the spotify column.
        proxyState.b().b(columnInfo.spotifyIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
      }
    }
  }

  public static RealmObjectSchema createRealmObjectSchema(RealmSchema schema) {
    RealmObjectSchema obj;
    // A class that already exists is returned unchanged. A new one is declared, and before each
    // link field the target class is created if absent, because schema.a(...) must find it to type
    // the link.
    if (!schema.c("ExternalMetadata")) {
      obj = schema.b("ExternalMetadata");
      if (!schema.c("Youtube")) {
        YoutubeRealmProxy.createRealmObjectSchema(schema);
      }
      obj.b("youtube", RealmFieldType.OBJECT, schema.a("Youtube"));
      if (!schema.c("Deezer")) {
        DeezerRealmProxy.createRealmObjectSchema(schema);
      }
      obj.b("deezer", RealmFieldType.OBJECT, schema.a("Deezer"));
      if (!schema.c("Spotify")) {
        SpotifyRealmProxy.initTable(schema);
      }
      obj.b("spotify", RealmFieldType.OBJECT, schema.a("Spotify"));
    } else {
      obj = schema.a("ExternalMetadata");
    }
    return obj;
  }

  /**
   * Checks run in a fixed order and stop at the first problem by throwing
   * RealmMigrationNeededException. Order: table exists, column count, no primary key, then for
   * each field that it exists, is OBJECT and links to the right class table.
   */
  public static ExternalMetadataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_ExternalMetadata")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "The 'ExternalMetadata' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_ExternalMetadata");
    final long columnCount = table.b();
    // Example: 2 columns always throws. 4 columns only logs when allowExtraColumns is true and
    // throws when it is false. 3 columns passes this step.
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
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Mapping name to type lets each field be found by name whatever its column position.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }

    // Built before the field checks because the link-target comparisons below need the resolved
    // indexes.
    final ExternalMetadataColumnInfo columnInfo = new ExternalMetadataColumnInfo(sharedRealm, table);

    if (table.d()) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.b(table.c()) + " was removed.");
    }
    if (!columnTypes.containsKey("youtube")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'youtube' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("youtube") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Youtube' for field 'youtube'");
    }
    if (!sharedRealm.a("class_Youtube")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Youtube' for field 'youtube'");
    }
    Table table_1 = sharedRealm.b("class_Youtube");
    // Compares the table the youtube column links to with class_Youtube; the error names both
    // tables.
    if (!table.e(columnInfo.youtubeIndex).a(table_1)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'youtube': '" + table.e(
              columnInfo.youtubeIndex).h() + "' expected - was '" + table_1.h() + "'");
    }
    if (!columnTypes.containsKey("deezer")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'deezer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("deezer") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Deezer' for field 'deezer'");
    }
    if (!sharedRealm.a("class_Deezer")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Deezer' for field 'deezer'");
    }
    Table table_2 = sharedRealm.b("class_Deezer");
    // Same link-target comparison for deezer against class_Deezer.
    if (!table.e(columnInfo.deezerIndex).a(table_2)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'deezer': '" + table.e(
              columnInfo.deezerIndex).h() + "' expected - was '" + table_2.h() + "'");
    }
    if (!columnTypes.containsKey("spotify")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'spotify' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("spotify") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Spotify' for field 'spotify'");
    }
    if (!sharedRealm.a("class_Spotify")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Spotify' for field 'spotify'");
    }
    Table table_3 = sharedRealm.b("class_Spotify");
    // Same link-target comparison for spotify against class_Spotify.
    if (!table.e(columnInfo.spotifyIndex).a(table_3)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'spotify': '" + table.e(
              columnInfo.spotifyIndex).h() + "' expected - was '" + table_3.h() + "'");
    }
    return columnInfo;
  }

  public static String getTableName() {
    // The same name validateTable looks up; the stored table name is the class name prefixed with
    // "class_".
    return "class_ExternalMetadata";
  }

  @SuppressWarnings("cast")
  public static ExternalMetadata copyOrUpdate(Realm realm, ExternalMetadata object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Copying from a realm bound to another thread is refused by comparing threadId values.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().a();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
    }
    // When the object's realm and this realm return equal f() values, the object is returned as
    // is, with no copy.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().f().equals(realm.f())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit returns the copy already made in this pass, so an object reached twice in one
    // graph is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ExternalMetadata) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  public static ExternalMetadata copy(Realm realm, ExternalMetadata newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (ExternalMetadata) realmObjectProxy;
    } else {
      // The new managed object goes into the cache before its links are copied, so a link that
      // leads back to newObject reuses it instead of recursing forever.
      ExternalMetadata realmObject = realm.a(ExternalMetadata.class, false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);

      // For each link: null is stored as null, an already copied target is reused from the cache,
      // and anything else goes through the linked type's copyOrUpdate with the same update flag
      // and cache.
      Youtube youtubeObj = ((ExternalMetadataRealmProxyInterface) newObject).getYoutube();
      if (youtubeObj != null) {
        Youtube cacheyoutube = (Youtube) cache.get(youtubeObj);
        if (cacheyoutube != null) {
          ((ExternalMetadataRealmProxyInterface) realmObject).setYoutube(cacheyoutube);
        } else {
          ((ExternalMetadataRealmProxyInterface) realmObject).setYoutube(YoutubeRealmProxy.copyOrUpdate(realm, youtubeObj, update, cache));
        }
      } else {
        ((ExternalMetadataRealmProxyInterface) realmObject).setYoutube(null);
      }

      Deezer deezerObj = ((ExternalMetadataRealmProxyInterface) newObject).getDeezer();
      if (deezerObj != null) {
        Deezer cachedeezer = (Deezer) cache.get(deezerObj);
        if (cachedeezer != null) {
          ((ExternalMetadataRealmProxyInterface) realmObject).setDeezer(cachedeezer);
        } else {
          ((ExternalMetadataRealmProxyInterface) realmObject).setDeezer(DeezerRealmProxy.copyOrUpdate(realm, deezerObj, update, cache));
        }
      } else {
        ((ExternalMetadataRealmProxyInterface) realmObject).setDeezer(null);
      }

      Spotify spotifyObj = ((ExternalMetadataRealmProxyInterface) newObject).getSpotify();
      if (spotifyObj != null) {
        Spotify cachespotify = (Spotify) cache.get(spotifyObj);
        if (cachespotify != null) {
          ((ExternalMetadataRealmProxyInterface) realmObject).setSpotify(cachespotify);
        } else {
          ((ExternalMetadataRealmProxyInterface) realmObject).setSpotify(SpotifyRealmProxy.copyOrUpdate(realm, spotifyObj, update, cache));
        }
      } else {
        ((ExternalMetadataRealmProxyInterface) realmObject).setSpotify(null);
      }
      return realmObject;
    }
  }

  /**
   * Returns null past maxDepth. Example with maxDepth 1: the root is copied at depth 0, its three
   * links at depth 1, and their own links at depth 2 come back null.
   */
  public static ExternalMetadata createDetachedCopy(ExternalMetadata realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ExternalMetadata unmanagedObject;
    // An object seen before at a deeper level is reused but gets currentDepth recorded and its
    // links refilled, so the shallower visit can copy levels the earlier visit cut off.
    if (cachedObject != null) {
      // Already detached at this depth or shallower
      if (currentDepth >= cachedObject.a) {
        return (ExternalMetadata) cachedObject.b;
      }
      unmanagedObject = (ExternalMetadata) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new ExternalMetadata();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ExternalMetadataRealmProxyInterface unmanagedCopy = (ExternalMetadataRealmProxyInterface) unmanagedObject;
    ExternalMetadataRealmProxyInterface realmSource = (ExternalMetadataRealmProxyInterface) realmObject;
    // Each link recurses one level deeper with the shared cache, so shared or cyclic targets map
    // to a single unmanaged copy.
    unmanagedCopy.setYoutube(YoutubeRealmProxy.createDetachedCopy(realmSource.getYoutube(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.setDeezer(DeezerRealmProxy.createDetachedCopy(realmSource.getDeezer(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.setSpotify(SpotifyRealmProxy.createDetachedCopy(realmSource.getSpotify(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object gives a fixed string before any getter can run on it.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ExternalMetadata = proxy[");
    stringBuilder.append("{youtube:");
    // Links are shown only as a type name or "null", so printing never walks into the linked
    // objects.
    stringBuilder.append(getYoutube() != null ? "Youtube" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deezer:");
    stringBuilder.append(getDeezer() != null ? "Deezer" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{spotify:");
    stringBuilder.append(getSpotify() != null ? "Spotify" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, so equal proxies hash alike.
    String realmName = proxyState.a().f();
    String tableName = proxyState.b().b().h();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded to an int by xor of its halves. Example with both names null
    // and row 5: 17, then 527, then 16337, then 506452.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact getClass check means a plain ExternalMetadata is never equal to a proxy, even with
    // the same field values.
    if (o == null || getClass() != o.getClass()) return false;

    ExternalMetadataRealmProxy aExternalMetadata = (ExternalMetadataRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aExternalMetadata.proxyState.a().f();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aExternalMetadata.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Rows are compared by index only after path and table name match, so two proxies on the same
    // row are equal.
    if (proxyState.b().c() != aExternalMetadata.proxyState.b().c()) return false;

    return true;
  }

}
