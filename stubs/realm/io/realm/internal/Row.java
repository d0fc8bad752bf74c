// Stand-in for io.realm.internal.Row (Realm Java): only the members the generated proxies call.
package io.realm.internal;

public interface Row {

    Table b();

    long c();

    boolean a(long columnIndex);

    long f(long columnIndex);

    boolean g(long columnIndex);

    String k(long columnIndex);

    long m(long columnIndex);

    LinkView n(long columnIndex);

    void c(long columnIndex);

    void o(long columnIndex);

    void a(long columnIndex, long value);

    void a(long columnIndex, boolean value);

    void a(long columnIndex, String value);

    void b(long columnIndex, long value);
}
