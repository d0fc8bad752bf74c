// Stand-in for io.realm.internal.LinkView (Realm Java): only the members the generated proxies call.
package io.realm.internal;

public abstract class LinkView {

    public abstract void a();

    public abstract void b(long rowIndex);
}
