// Stand-in for io.realm.RealmObject (Realm Java): base class of the stored models.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        Realm.delete(this);
    }

    // Used by the generated proxies only: is the object valid, is it managed.
    static boolean b(RealmModel object) {
        return true;
    }

    static boolean c(RealmModel object) {
        return object instanceof RealmObjectProxy;
    }
}
