// Stand-in for io.realm.RealmResults (Realm Java): a live view of a query over the in-memory
// store, evaluated again after every change to the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> snapshot;
    private int snapshotVersion;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private List<E> rows() {
        if (snapshot == null || snapshotVersion != Realm.version) {
            List<E> rows = query.matches();
            if (sortField != null) {
                Collections.sort(rows, new Comparator<E>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public int compare(E left, E right) {
                        Comparable<Object> l = (Comparable<Object>) RealmQuery.valueOf(left, sortField);
                        Object r = RealmQuery.valueOf(right, sortField);
                        int order = l == null ? (r == null ? 0 : -1) : (r == null ? 1 : l.compareTo(r));
                        return sortOrder == Sort.ASCENDING ? order : -order;
                    }
                });
            }
            snapshot = rows;
            snapshotVersion = Realm.version;
        }
        return snapshot;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, fieldName, sortOrder);
    }

    public boolean load() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        List<E> rows = new ArrayList<>(rows());
        for (E row : rows) {
            Realm.delete(row);
        }
        return !rows.isEmpty();
    }

    /**
     * Accepts a null listener here, whereas Realm throws IllegalArgumentException for one.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        Realm.observedResults.add(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            Realm.observedResults.remove(this);
        }
    }

    void notifyChangeListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
