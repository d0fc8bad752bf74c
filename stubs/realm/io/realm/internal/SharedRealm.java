// Stand-in for io.realm.internal.SharedRealm (Realm Java): only the members the generated proxies
// call.
package io.realm.internal;

public abstract class SharedRealm {

    public abstract boolean a(String tableName);

    public abstract Table b(String tableName);

    public abstract String g();
}
