// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java): what the generated proxies and the
// models call.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int a, E b) {
            this.a = a;
            this.b = b;
        }
    }
}
