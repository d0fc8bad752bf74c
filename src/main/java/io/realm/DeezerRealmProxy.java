/*
 * Maps the Deezer model onto a table with three columns: a link to an Album, a list of links to
 * Artist, and a link to a Track. A column-info holder records each column's index, and the getters
 * and setters use those indexes on the proxy's row. The static methods build the schema entry,
 * check an existing table against the expected layout, copy an unmanaged object into a Realm, and
 * detach a managed object into plain objects up to a depth limit. An instance cannot be used until
 * realm$injectObjectContext has filled proxyState and columnInfo. Equality and hashing are keyed
 * on two strings and a row index read through proxyState.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Album;
import com.ig.radioscout.Models.ACR.Artist;
import com.ig.radioscout.Models.ACR.Deezer;
import com.ig.radioscout.Models.ACR.Track;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeezerRealmProxy extends Deezer
        implements DeezerRealmProxyInterface, io.realm.internal.RealmObjectProxy {

    /**
     * Holds the column index of each of the three fields; it is built either by looking the
     * columns up by name in a table or by copying another instance.
     */
    static final class DeezerColumnInfo extends io.realm.internal.ColumnInfo {

        long albumIndex;
        long artistsIndex;
        long trackIndex;

        DeezerColumnInfo(SharedRealm realm, Table table) {
            // The count passed to super must match the number of addColumnDetails calls below, so
            // adding a field means raising it.
            super(3);
            albumIndex = this.addColumnDetails(table, "album", RealmFieldType.OBJECT);
            artistsIndex = this.addColumnDetails(table, "artists", RealmFieldType.LIST);
            trackIndex = this.addColumnDetails(table, "track", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor: super(src, mutable) sets up the base state, then copy(src, this)
         * carries the three indexes across.
         */
        DeezerColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new DeezerRealmProxy.DeezerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass, so this only copies between DeezerColumnInfo instances.
            final DeezerRealmProxy.DeezerColumnInfo srcCasted = (DeezerRealmProxy.DeezerColumnInfo) src;
            final DeezerRealmProxy.DeezerColumnInfo dstCasted = (DeezerRealmProxy.DeezerColumnInfo) dst;
            dstCasted.albumIndex = srcCasted.albumIndex;
            dstCasted.artistsIndex = srcCasted.artistsIndex;
            dstCasted.trackIndex = srcCasted.trackIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    private DeezerRealmProxy.DeezerColumnInfo columnInfo;
    private ProxyState<Deezer> proxyState;
    /**
     * Caches the list that getArtists builds, so later calls on the same proxy return the same
     * RealmList instance.
     */
    private RealmList<Artist> artistsList;
    /**
     * Field names in column order, wrapped with unmodifiableList so callers cannot add or remove
     * entries.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("album");
        names.add("artists");
        names.add("track");
        fieldNames = Collections.unmodifiableList(names);
    }

    DeezerRealmProxy() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null guard makes injection happen once; a second call keeps the first context's
        // columnInfo and state.
        if (proxyState == null) {
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The context must carry a DeezerColumnInfo, or this cast throws ClassCastException.
            this.columnInfo = (DeezerRealmProxy.DeezerColumnInfo) context.c();
            this.proxyState = new ProxyState<Deezer>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    public Album getAlbum() {
        proxyState.a().e();
        // When proxyState.b().a(albumIndex) is true, the getter returns null without asking the
        // Realm for an Album; otherwise it builds one for the row index read from the album
        // column.
        if (proxyState.b().a(columnInfo.albumIndex)) {
            return null;
        }
        return proxyState.a().a(Album.class, proxyState.b().m(columnInfo.albumIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAlbum(Album value) {
        // There are two paths: when proxyState.e() is true, the first block handles the write and
        // returns, quietly doing nothing if c() is false or "album" is in d(); otherwise the
        // direct path below applies.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("album")) {
                return;
            }
            Album obj = value;
            // On this path an object that fails RealmObject.c is first passed through the Realm's
            // a(value), and the result is linked instead of the argument.
            if (value != null && !RealmObject.c(value)) {
                obj = ((Realm) proxyState.a()).a(value);
            }

            final io.realm.internal.Row row = proxyState.b();
            if (obj == null) {
                row.o(columnInfo.albumIndex);
            } else {
                if (!RealmObject.b(obj)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The Realm is compared with != rather than equals, so the value must hold the
                // very same instance that this proxy's state returns.
                if (((io.realm.internal.RealmObjectProxy) obj).realmGet$proxyState().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes the link through the row's table, using this row's index and the target's
                // row index, with a trailing true flag.
                row.b().b(columnInfo.albumIndex, row.c(), ((io.realm.internal.RealmObjectProxy) obj).realmGet$proxyState().b().c(), true);
            }
            return;
        }

        proxyState.a().e();
        // A null value clears the album link through o(albumIndex) and skips the checks below.
        if (value == null) {
            proxyState.b().o(columnInfo.albumIndex);
            return;
        }

        // Unlike the first path, an object that fails either check is rejected here rather than
        // copied in first.
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.albumIndex, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().c());
    }

    @Override
    public RealmList<Artist> getArtists() {
        proxyState.a().e();
        // use the cached value if available
        if (artistsList != null) {
            return artistsList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.artistsIndex);
            artistsList = new RealmList<Artist>(Artist.class, linkView, proxyState.a());
            return artistsList;
        }
    }

    @Override
    public void setArtists(RealmList<Artist> value) {
        // The gating matches setAlbum, but the first path here does not return; after its
        // conversion it falls through to the shared write code below.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("artists")) {
                return;
            }
            // When value.b() is false, the list is rebuilt: null items and items passing
            // RealmObject.c are kept, and any other item is replaced by realm.a(item). For
            // example, [A passing c, B failing c] becomes [A, realm.a(B)].
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Artist> original = value;
                value = new RealmList<Artist>();
                for (Artist item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.artistsIndex);
        // links.a() runs before the null return and before the element checks, so if a later
        // element throws, the elements already appended stay in the list.
        links.a();
        if (value == null) {
            // treat null as an empty list
            return;
        }
        for (RealmModel linkedObject : value) {
            // Every element must pass both RealmObject checks and share this proxy's Realm
            // instance; the first element that fails aborts the loop with
            // IllegalArgumentException.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Row indexes are appended in list order with no de-duplication, so an element that
            // appears twice is linked twice.
            links.b(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
        }
    }

    @Override
    public Track getTrack() {
        proxyState.a().e();
        // Mirrors getAlbum for the track column: when the row's a(trackIndex) is true the getter
        // returns null, otherwise it builds a Track proxy.
        if (proxyState.b().a(columnInfo.trackIndex)) {
            return null;
        }
        return proxyState.a().a(Track.class, proxyState.b().m(columnInfo.trackIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setTrack(Track value) {
        // Same two-path structure and checks as setAlbum, applied to the track column.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("track")) {
                return;
            }
            Track obj = value;
            if (value != null && !RealmObject.c(value)) {
                obj = ((Realm) proxyState.a()).a(value);
            }

            final io.realm.internal.Row row = proxyState.b();
            if (obj == null) {
                row.o(columnInfo.trackIndex);
            } else {
                if (!RealmObject.b(obj)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((io.realm.internal.RealmObjectProxy) obj).realmGet$proxyState().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().b(columnInfo.trackIndex, row.c(), ((io.realm.internal.RealmObjectProxy) obj).realmGet$proxyState().b().c(), true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.trackIndex);
            return;
        }

        if (!RealmObject.c(value) || !RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.trackIndex, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().c());
    }

    /**
     * If the schema has no "Deezer" class according to c(...), it creates the class and adds its
     * three fields; otherwise it returns the existing entry unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema schemabuilder) {
        RealmObjectSchema realmObjectSchema;
        if (!schemabuilder.c("Deezer")) {
            realmObjectSchema = schemabuilder.b("Deezer");
            // Each target class is set up before the field that links to it is added, because the
            // field definition looks the target up with schemabuilder.a(...).
            if (!schemabuilder.c("Album")) {
                AlbumRealmProxy.initTable(schemabuilder);
            }
            realmObjectSchema.b("album", RealmFieldType.OBJECT, schemabuilder.a("Album"));
            if (!schemabuilder.c("Artist")) {
                ArtistRealmProxy.initTable(schemabuilder);
            }
            realmObjectSchema.b("artists", RealmFieldType.LIST, schemabuilder.a("Artist"));
            if (!schemabuilder.c("Track")) {
                TrackRealmProxy.createSchema(schemabuilder);
            }
            realmObjectSchema.b("track", RealmFieldType.OBJECT, schemabuilder.a("Track"));
        } else {
            realmObjectSchema = schemabuilder.a("Deezer");
        }
        return realmObjectSchema;
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch, in this order: class present,
     * column count, no primary key, then the presence, type, target class and target table of each
     * field.
     */
    public static DeezerRealmProxy.DeezerColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Deezer")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Deezer' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Deezer");
        long columnCount = table.b();
        // Fewer than 3 columns always throws. More than 3 columns is only logged when
        // allowExtraColumns is true, and throws otherwise. For example, 4 columns with the flag
        // set logs "expected 3 but was 4" and validation continues.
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
        // Column names are mapped to their types so each field is checked by name whatever its
        // position; if a name repeated, the later column's type would win.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the field checks because the target-table checks below use its column
        // indexes.
        final DeezerRealmProxy.DeezerColumnInfo columnInfo = new DeezerRealmProxy.DeezerColumnInfo(sharedRealm, table);

        // Deezer declares no primary key, so a table that reports one through d() is rejected.
        if (table.d()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.b(table.c()) + " was removed.");
        }
        if (!columnTypes.containsKey("album")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'album' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("album") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Album' for field 'album'");
        }
        if (!sharedRealm.a("class_Album")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Album' for field 'album'");
        }
        Table table_1 = sharedRealm.b("class_Album");
        // The table linked from the album column must match the class_Album table according to
        // a(...), or validation fails and the message shows both names.
        if (!table.e(columnInfo.albumIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'album': '" + table.e(columnInfo.albumIndex).h() + "' expected - was '" + table_1.h() + "'");
        }
        if (!columnTypes.containsKey("artists")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'artists'");
        }
        if (columnTypes.get("artists") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Artist' for field 'artists'");
        }
        if (!sharedRealm.a("class_Artist")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Artist' for field 'artists'");
        }
        Table table_2 = sharedRealm.b("class_Artist");
        if (!table.e(columnInfo.artistsIndex).a(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'artists': '" + table.e(columnInfo.artistsIndex).h() + "' expected - was '" + table_2.h() + "'");
        }
        if (!columnTypes.containsKey("track")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'track' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("track") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Track' for field 'track'");
        }
        if (!sharedRealm.a("class_Track")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Track' for field 'track'");
        }
        Table table_3 = sharedRealm.b("class_Track");
        if (!table.e(columnInfo.trackIndex).a(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'track': '" + table.e(columnInfo.trackIndex).h() + "' expected - was '" + table_3.h() + "'");
        }
        return columnInfo;
    }

    /**
     * Must match the "class_Deezer" name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_Deezer";
    }

    @SuppressWarnings("cast")
    public static Deezer copyOrUpdate(Realm realm, Deezer newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Rejects an object whose proxy state has a non-null Realm with a threadId different from
        // the target Realm's.
        if (newObject instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) newObject).realmGet$proxyState().a() != null && ((io.realm.internal.RealmObjectProxy) newObject).realmGet$proxyState().a().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object whose Realm returns the same f() string as the target is returned as is, with
        // no copy made.
        if (newObject instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) newObject).realmGet$proxyState().a() != null && ((io.realm.internal.RealmObjectProxy) newObject).realmGet$proxyState().a().f().equals(realm.f())) {
            return newObject;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this copy operation, so
        // shared objects are copied once.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Deezer) cachedRealmObject;
        }
        return copy(realm, newObject, update, cache);
    }

    public static Deezer copy(Realm realm, Deezer newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Check if the object already has an associated Realm proxy and
        // immediately return the original proxy.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Deezer) cachedRealmObject;
        }

        Deezer realmObject = null;
        // The new managed object is put in the cache before its links are copied, so a link cycle
        // back to newObject resolves from the cache instead of recursing without end.
        realmObject = realm.a(Deezer.class, false, Collections.<String>emptyList());
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

        // album
        Album albumObj = ((DeezerRealmProxyInterface) newObject).getAlbum();
        if (albumObj != null) {
            // A cached proxy is reused; otherwise the Album is copied with the same update flag
            // and cache.
            Album cacheAlbum = (Album) cache.get(albumObj);
            if (cacheAlbum != null) {
                ((DeezerRealmProxyInterface) realmObject).setAlbum(cacheAlbum);
            } else {
                ((DeezerRealmProxyInterface) realmObject).setAlbum(AlbumRealmProxy.copyOrUpdate(realm, albumObj, update, cache));
            }
        } else {
            ((DeezerRealmProxyInterface) realmObject).setAlbum(null);
        }

        // artists
        RealmList<Artist> artistsList = ((DeezerRealmProxyInterface) newObject).getArtists();
        // Artists are appended in source order; a null source list leaves the new object's list as
        // it was created.
        if (artistsList != null) {
            RealmList<Artist> artistsRealmList = ((DeezerRealmProxyInterface) realmObject).getArtists();
            for (int i = 0; i < artistsList.size(); i++) {
                // Looked up by the source item, so an Artist that appears several times, or is
                // shared with another object, maps to a single copy.
                Artist artistsItem = (Artist) cache.get(artistsList.b(i));
                if (artistsItem != null) {
                    artistsRealmList.a(artistsItem);
                } else {
                    artistsRealmList.a(ArtistRealmProxy.copyOrUpdate(realm, artistsList.b(i), update, cache));
                }
            }
        }

        // track
        Track trackObj = ((DeezerRealmProxyInterface) newObject).getTrack();
        if (trackObj != null) {
            Track cacheTrack = (Track) cache.get(trackObj);
            if (cacheTrack != null) {
                ((DeezerRealmProxyInterface) realmObject).setTrack(cacheTrack);
            } else {
                ((DeezerRealmProxyInterface) realmObject).setTrack(TrackRealmProxy.copyOrUpdate(realm, trackObj, update, cache));
            }
        } else {
            ((DeezerRealmProxyInterface) realmObject).setTrack(null);
        }
        // Returns the new managed object, which is now also stored in the cache under newObject.
        return realmObject;
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth.
     */
    public static Deezer createDetachedCopy(Deezer realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        Deezer unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Deezer) cachedObject.b;
            } else {
                unmanagedObject = (Deezer) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Deezer();
            // The copy is cached before its links are followed, so cycles end at the cache lookup
            // above.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // album
        ((DeezerRealmProxyInterface) unmanagedObject).setAlbum(AlbumRealmProxy.createDetachedCopy(((DeezerRealmProxyInterface) realmObject).getAlbum(), currentDepth + 1, maxDepth, cache));

        // artists
        if (currentDepth == maxDepth) {
            ((DeezerRealmProxyInterface) unmanagedObject).setArtists(null);
        } else {
            // At maxDepth the artists field is set to null rather than an empty list. Below
            // maxDepth each item is detached at currentDepth + 1. With maxDepth 0 and currentDepth
            // 0, album, artists and track all end up null, because the child calls exceed the
            // depth limit.
            RealmList<Artist> managedArtistsList = ((DeezerRealmProxyInterface) realmObject).getArtists();
            RealmList<Artist> unmanagedArtistsList = new RealmList<Artist>();
            ((DeezerRealmProxyInterface) unmanagedObject).setArtists(unmanagedArtistsList);
            int nextDepth = currentDepth + 1;
            int size = managedArtistsList.size();
            // The size is read once, before the loop; each item is detached through the shared
            // cache.
            for (int i = 0; i < size; i++) {
                Artist item = ArtistRealmProxy.createDetachedCopy(managedArtistsList.b(i), nextDepth, maxDepth, cache);
                unmanagedArtistsList.a(item);
            }
        }

        // track
        ((DeezerRealmProxyInterface) unmanagedObject).setTrack(TrackRealmProxy.createDetachedCopy(((DeezerRealmProxyInterface) realmObject).getTrack(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.b prints "Invalid object" without reading any field.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Produces, for example, Deezer =
        // proxy[{album:Album},{artists:RealmList<Artist>[2]},{track:null}]. Linked objects are
        // shown only by class name or null, and the artists list only by its size.
        StringBuilder stringBuilder = new StringBuilder("Deezer = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("album");
        stringBuilder.append(":");
        stringBuilder.append(getAlbum() != null ? "Album" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("artists");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<Artist>[").append(getArtists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("track");
        stringBuilder.append(":");
        stringBuilder.append(getTrack() != null ? "Track" : "null");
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
        // Combines the same three values that equals compares, starting at 17 and multiplying by
        // 31. A null string adds 0, and the long row index is folded to an int by XOR-ing its high
        // and low halves.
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
        // getClass() must match exactly, so a proxy never equals a plain Deezer or any other
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        DeezerRealmProxy aDeezer = (DeezerRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aDeezer.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aDeezer.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when both strings match (or are both null) and their row
        // indexes are the same.
        if (proxyState.b().c() != aDeezer.proxyState.b().c()) return false;

        return true;
    }

}
