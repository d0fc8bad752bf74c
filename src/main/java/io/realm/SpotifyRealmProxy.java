package io.realm;

import com.ig.radioscout.Models.ACR.Album;
import com.ig.radioscout.Models.ACR.Artist;
import com.ig.radioscout.Models.ACR.Spotify;
import com.ig.radioscout.Models.ACR.Track;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

public class SpotifyRealmProxy extends Spotify
        implements RealmObjectProxy, SpotifyRealmProxyInterface {

    /**
     * Keeps the column indices of the three Spotify fields, each looked up by field name in the
     * table, so accessors can reach cells without repeated name lookups.
     */
    static final class SpotifyColumnInfo extends ColumnInfo {
        long albumIndex;
        long artistsIndex;
        long trackIndex;

        /**
         * The indices are resolved against whatever column order the table has, which is why the
         * accessors always go through these fields and never through fixed positions.
         */
        SpotifyColumnInfo(SharedRealm sharedRealm, Table table) {
            super(3);
            this.albumIndex = addColumnDetails(table, "album", RealmFieldType.OBJECT);
            this.artistsIndex = addColumnDetails(table, "artists", RealmFieldType.LIST);
            this.trackIndex = addColumnDetails(table, "track", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor: super receives the source and the mutable flag, then the three index
         * fields are copied over through copy(ColumnInfo, ColumnInfo).
         */
        SpotifyColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumns) {
            return new SpotifyColumnInfo(this, mutableColumns);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SpotifyColumnInfo src = (SpotifyColumnInfo) rawSrc;
            final SpotifyColumnInfo dst = (SpotifyColumnInfo) rawDst;
            dst.albumIndex = src.albumIndex;
            dst.artistsIndex = src.artistsIndex;
            dst.trackIndex = src.trackIndex;
        }
    }

    private SpotifyColumnInfo columnInfo;
    private ProxyState<Spotify> proxyState;
    private RealmList<Artist> artistsRealmList;
    /**
     * Field names in declaration order, wrapped unmodifiable so callers cannot change the shared
     * static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("album");
        fieldNames.add("artists");
        fieldNames.add("track");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    SpotifyRealmProxy() {
        proxyState.f();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {        if (proxyState == null) {
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (SpotifyColumnInfo) context.c();
            proxyState = new ProxyState<Spotify>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Album getAlbum() {
        // The proxyState.a().e() call comes before any row read, in every getter and in the
        // non-e() setter path.
        proxyState.a().e();
        // When the check on the album column is true the getter returns null rather than building
        // an Album from the column's m() value.
        if (proxyState.b().a(columnInfo.albumIndex)) {
            return null;
        }
        return proxyState.a().a(Album.class, proxyState.b().m(columnInfo.albumIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAlbum(Album value) {
        // When proxyState.e() is true the setter takes a separate path that can turn an unmanaged
        // value into a managed one before linking it.
        if (proxyState.e()) {
            // In that path nothing is written when c() is false or when the name list from d()
            // contains "album"; the call just returns without error.
            if (!proxyState.c() || proxyState.d().contains("album")) {
                return;
            }
            // A value for which RealmObject.c is false is swapped for the result of the Realm's
            // a(value), so the checks below run on that returned object.
            if (value != null && !RealmObject.c(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.albumIndex);
            } else {
                if (!RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes the link through the row's b() using this row's c() and the target row's
                // c(), passing true as the last argument, unlike the direct set in the other path.
                row.b().b(columnInfo.albumIndex, row.c(), ((RealmObjectProxy)value).realmGet$proxyState().b().c(), true);
            }
            return;
        }

        // Outside the e() path an unmanaged value is not converted: failing RealmObject.c throws,
        // and a value whose proxy state a() differs from ours is rejected as belonging to another
        // Realm.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.albumIndex);
            return;
        }
        if (!RealmObject.c(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The column stores the target's row c() value; the Album itself is rebuilt by getAlbum on
        // each read.
        proxyState.b().b(columnInfo.albumIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Artist> getArtists() {
        proxyState.a().e();
        // The RealmList wrapper is built once and kept in artistsRealmList, so later calls return
        // the same instance over the same LinkView.
        if (artistsRealmList != null) {
            return artistsRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.artistsIndex);
            artistsRealmList = new RealmList<Artist>(Artist.class, linkView, proxyState.a());
            return artistsRealmList;
        }
    }

    @Override
    public void setArtists(RealmList<Artist> value) {
        // In the e() path a list for which value.b() is false is rebuilt item by item into a new
        // RealmList: null items and items passing RealmObject.c are kept as they are, others are
        // replaced by realm.a(item).
        if (proxyState.e()) {
            // Same early return as setAlbum, here keyed on the name "artists".
            if (!proxyState.c() || proxyState.d().contains("artists")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Artist> original = value;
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
        // links.a() runs before the null check, so a null value still reaches it and then returns
        // with nothing added.
        links.a();
        if (value == null) {
            return;
        }
        // Elements are checked and passed to links.b one at a time, so if one fails, the elements
        // before it have already been added before the exception.
        for (RealmModel linkedObject : value) {
            if (!RealmObject.c(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (!RealmObject.b(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Track getTrack() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.trackIndex)) {
            return null;
        }
        return proxyState.a().a(Track.class, proxyState.b().m(columnInfo.trackIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setTrack(Track value) {
        // Same two-path scheme as setAlbum, applied to the track column and keyed on the name
        // "track".
        if (proxyState.e()) {
            if (!proxyState.c() || proxyState.d().contains("track")) {
                return;
            }
            if (value != null && !RealmObject.c(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.trackIndex);
            } else {
                if (!RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().b(columnInfo.trackIndex, row.c(), ((RealmObjectProxy)value).realmGet$proxyState().b().c(), true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.trackIndex);
            return;
        }
        if (!RealmObject.c(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.trackIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
    }

    public static RealmObjectSchema initTable(RealmSchema realmSchema) {
        // Builds the Spotify entry only when the schema lacks it; otherwise the existing entry is
        // returned unchanged.
        if (!realmSchema.c("Spotify")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Spotify");
            // Each linked type is created first when absent, because realmSchema.a("Album"),
            // a("Artist") and a("Track") are passed as the target of the new link field.
            if (!realmSchema.c("Album")) {
                AlbumRealmProxy.initTable(realmSchema);
            }
            realmObjectSchema.b("album", RealmFieldType.OBJECT, realmSchema.a("Album"));
            if (!realmSchema.c("Artist")) {
                ArtistRealmProxy.initTable(realmSchema);
            }
            realmObjectSchema.b("artists", RealmFieldType.LIST, realmSchema.a("Artist"));
            if (!realmSchema.c("Track")) {
                TrackRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.b("track", RealmFieldType.OBJECT, realmSchema.a("Track"));
            return realmObjectSchema;
        }
        return realmSchema.a("Spotify");
    }

    public static SpotifyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validation fails with RealmMigrationNeededException unless the stored table exists and
        // matches the three fields in count, name, type and link target.
        if (sharedRealm.a("class_Spotify")) {
            Table table = sharedRealm.b("class_Spotify");
            final long columnCount = table.b();
            // Fewer than 3 columns always throws; with 5 columns, allowExtraColumns true only logs
            // and continues, while false throws.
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
            // Maps each column name to its type so fields are checked by name regardless of their
            // position in the table.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Column indices are resolved here, before the per-field checks, and are then used to
            // read each link column's target table.
            final SpotifyColumnInfo columnInfo = new SpotifyColumnInfo(sharedRealm, table);

            // This class has no primary key, so an existing one means the schema changed.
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
            // Besides the OBJECT type, the column's link target must equal the class_Album table;
            // the message shows both table names.
            if (!table.e(columnInfo.albumIndex).a(table_1)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'album': '" + table.e(columnInfo.albumIndex).h() + "' expected - was '" + table_1.h() + "'");
            }

            // A LIST column is checked the same way, against class_Artist.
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

            // Only reached when every field check passes; the indices built above are handed back
            // to the caller.
            return columnInfo;
        }
        throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Spotify' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        // Same "class_" prefixed name that validateTable looks up in the shared Realm.
        return "class_Spotify";
    }

    @SuppressWarnings("cast")
    public static Spotify copyOrUpdate(Realm realm, Spotify object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects whose proxy state a() has a threadId different from the target Realm's are
        // rejected before anything is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the object's a().f() equals realm.f(), it is returned as is and no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied during this call tree is taken from the cache instead of being
        // copied again.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        return cachedRealmObject != null
                ? (Spotify) cachedRealmObject
                : copy(realm, object, update, cache);
    }

    public static Spotify copy(Realm realm, Spotify newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here, since copy can be called directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Spotify) cachedRealmObject;
        }
        // The new object is put in the cache before its links are followed, so a link cycle that
        // leads back to newObject resolves to this same object instead of recursing without end.
        Spotify realmObject = realm.a(Spotify.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        Album albumObj = ((SpotifyRealmProxyInterface) newObject).getAlbum();
        if (albumObj != null) {
            Album cacheAlbum = (Album) cache.get(albumObj);
            // A cached copy of the album is linked directly; otherwise
            // AlbumRealmProxy.copyOrUpdate copies it with the same update flag and cache.
            if (cacheAlbum != null) {
                ((SpotifyRealmProxyInterface) realmObject).setAlbum(cacheAlbum);
            } else {
                ((SpotifyRealmProxyInterface) realmObject).setAlbum(AlbumRealmProxy.copyOrUpdate(realm, albumObj, update, cache));
            }
        } else {
            ((SpotifyRealmProxyInterface) realmObject).setAlbum(null);
        }
        // Artists are appended in source order; each is taken from the cache or copied through
        // ArtistRealmProxy.copyOrUpdate, so an artist listed twice becomes one copy linked twice.
        RealmList<Artist> artistsList = ((SpotifyRealmProxyInterface) newObject).getArtists();
        if (artistsList != null) {
            RealmList<Artist> artistsRealmList = ((SpotifyRealmProxyInterface) realmObject).getArtists();
            for (int i = 0; i < artistsList.size(); i++) {
                Artist artistsItem = artistsList.b(i);
                Artist cacheartists = (Artist) cache.get(artistsItem);
                if (cacheartists != null) {
                    artistsRealmList.a(cacheartists);
                } else {
                    artistsRealmList.a(ArtistRealmProxy.copyOrUpdate(realm, artistsList.b(i), update, cache));
                }
            }
        }
        // Track follows the album pattern, and a null source track sets the link to null.
        Track trackObj = ((SpotifyRealmProxyInterface) newObject).getTrack();
        if (trackObj != null) {
            Track cacheTrack = (Track) cache.get(trackObj);
            if (cacheTrack != null) {
                ((SpotifyRealmProxyInterface) realmObject).setTrack(cacheTrack);
            } else {
                ((SpotifyRealmProxyInterface) realmObject).setTrack(TrackRealmProxy.copyOrUpdate(realm, trackObj, update, cache));
            }
        } else {
            ((SpotifyRealmProxyInterface) realmObject).setTrack(null);
        }
        return realmObject;
    }

    public static Spotify createDetachedCopy(Spotify realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Recursion stops past maxDepth: a call with currentDepth 3 and maxDepth 2 returns null,
        // which leaves the parent's link empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry's a holds the depth this object was last copied at, and b the copy made
        // then.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Spotify unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Spotify) cachedObject.b;
            } else {
                unmanagedObject = (Spotify) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Spotify();
            // The entry is stored before any link is followed, so a cycle back to this object
            // finds it in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of album
        ((SpotifyRealmProxyInterface) unmanagedObject).setAlbum(AlbumRealmProxy.createDetachedCopy(((SpotifyRealmProxyInterface) realmObject).getAlbum(), currentDepth + 1, maxDepth, cache));
        // Deep copy of artists
        if (currentDepth == maxDepth) {
            ((SpotifyRealmProxyInterface) unmanagedObject).setArtists(null);
        } else {
            // Below maxDepth the new list is set on the copy first and then filled, each artist
            // copied at currentDepth + 1 through the shared cache.
            RealmList<Artist> managedartistsList = ((SpotifyRealmProxyInterface) realmObject).getArtists();
            RealmList<Artist> unmanagedartistsList = new RealmList<Artist>();
            ((SpotifyRealmProxyInterface) unmanagedObject).setArtists(unmanagedartistsList);
            int nextDepth = currentDepth + 1;
            // A null item from createDetachedCopy, as happens when nextDepth passes maxDepth, is
            // still appended, keeping the list size.
            int size = managedartistsList.size();
            for (int i = 0; i < size; i++) {
                Artist item = ArtistRealmProxy.createDetachedCopy(managedartistsList.b(i), nextDepth, maxDepth, cache);
                unmanagedartistsList.a(item);
            }
        }
        // Deep copy of track
        ((SpotifyRealmProxyInterface) unmanagedObject).setTrack(TrackRealmProxy.createDetachedCopy(((SpotifyRealmProxyInterface) realmObject).getTrack(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Linked objects are not expanded: album and track show only as their type name or null,
        // and artists only as a count.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Spotify = proxy[");
        stringBuilder.append("{album:");
        stringBuilder.append(getAlbum() != null ? "Album" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artists:");
        stringBuilder.append("RealmList<Artist>[").append(getArtists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{track:");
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
        // The hash uses the same three values as equals (a().f(), the table's h() name and the
        // row's c()), so equal proxies get equal hashes.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded into an int by XOR of its high and low 32 bits; a row value
        // of 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain Spotify instance or a subclass
        // never is.
        if (o == null || getClass() != o.getClass()) return false;

        SpotifyRealmProxy aSpotify = (SpotifyRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aSpotify.proxyState.a().f();
        // Null-safe comparison: two null values count as equal, a null against a non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aSpotify.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table name equal, the row's c() value decides equality.
        if (proxyState.b().c() != aSpotify.proxyState.b().c()) return false;

        return true;
    }

}
