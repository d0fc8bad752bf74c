// Stand-in for io.realm.internal.Table (Realm Java): only the members the generated proxies call.
package io.realm.internal;

import io.realm.RealmFieldType;

public abstract class Table {

    public abstract long b();

    public abstract long c();

    public abstract boolean d();

    public abstract String h();

    public abstract boolean a(long columnIndex);

    public abstract String b(long columnIndex);

    public abstract RealmFieldType c(long columnIndex);

    public abstract Table e(long columnIndex);

    public abstract boolean a(Table table);

    public abstract void a(long columnIndex, long rowIndex, boolean isDefault);

    public abstract void a(long columnIndex, long rowIndex, String value, boolean isDefault);

    public abstract void a(long columnIndex, long rowIndex, long value, boolean isDefault);

    public abstract void a(long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public abstract void b(long columnIndex, long rowIndex, long value, boolean isDefault);
}
