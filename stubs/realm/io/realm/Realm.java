// Stand-in for io.realm.Realm (Realm Java): one in-memory store of plain objects shared by every
// instance, a list per model class.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {

    private static final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    static final Set<RealmResults<?>> observedResults = Collections.newSetFromMap(new IdentityHashMap<RealmResults<?>, Boolean>());
    static int version;
    private static boolean inTransaction;
    private static RealmConfiguration defaultConfiguration;
    private boolean closed;

    private Realm() {
    }

    /** The store lives in memory only, so each start of the app begins with it empty. */
    public static synchronized void init(Context context) {
        tables.clear();
        observedResults.clear();
        inTransaction = false;
        version++;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call gives a new instance, where Realm reuses one reference-counted instance per
        // thread; all instances here share one static store.
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfOpen();
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        checkIfOpen();
        // Unlike Realm, a nested beginTransaction does not throw here.
        inTransaction = true;
    }

    /** This instance can no longer query or write; the store and other instances stay. */
    public void close() {
        closed = true;
    }

    private void checkIfOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public void commitTransaction() {
        inTransaction = false;
        for (RealmResults<?> results : new ArrayList<>(observedResults)) {
            results.notifyChangeListeners();
        }
    }

    /**
     * Stores and returns the given object itself, where Realm returns a managed copy.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkIfInTransaction();
        table(object.getClass()).add(object);
        version++;
        return object;
    }

    /**
     * Returns the same objects, not the detached copies that Realm returns.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(object);
        }
        return copies;
    }

    // Used by the generated proxies only; this store never builds managed proxies.
    <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E a(E object) {
        return copyToRealm(object);
    }

    static synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    static void delete(RealmModel object) {
        checkIfInTransaction();
        if (table(object.getClass()).remove(object)) {
            version++;
        }
    }

    private static void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
