// Stand-in for io.realm.ProxyState (Realm Java): only the members the generated proxies call.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    ProxyState(E model) {
        this.model = model;
    }

    BaseRealm a() {
        return realm;
    }

    Row b() {
        return row;
    }

    boolean c() {
        return acceptDefaultValue;
    }

    List<String> d() {
        return excludeFields;
    }

    boolean e() {
        return underConstruction;
    }

    void f() {
        underConstruction = false;
    }

    void a(BaseRealm realm) {
        this.realm = realm;
    }

    void a(Row row) {
        this.row = row;
    }

    void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }
}
