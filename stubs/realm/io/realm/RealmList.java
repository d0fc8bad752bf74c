// Stand-in for io.realm.RealmList (Realm Java): an unmanaged list, as the app and Gson build it.
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final List<E> unmanagedList = new ArrayList<>();

    public RealmList() {
    }

    // Used by the generated proxies only; this store never builds managed lists.
    RealmList(Class<E> clazz, LinkView linkView, BaseRealm realm) {
        throw new UnsupportedOperationException();
    }

    @Override
    public E get(int location) {
        return unmanagedList.get(location);
    }

    @Override
    public int size() {
        return unmanagedList.size();
    }

    @Override
    public void add(int location, E object) {
        unmanagedList.add(location, object);
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return unmanagedList.set(location, object);
    }

    @Override
    public E remove(int location) {
        modCount++;
        return unmanagedList.remove(location);
    }

    // Used by the generated proxies only: add, get, isManaged.
    void a(E object) {
        add(object);
    }

    E b(int location) {
        return get(location);
    }

    boolean b() {
        return false;
    }
}
