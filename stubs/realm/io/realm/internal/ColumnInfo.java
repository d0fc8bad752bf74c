// Stand-in for io.realm.internal.ColumnInfo (Realm Java): only the members the generated proxies
// call; the in-memory store never builds column info.
package io.realm.internal;

import io.realm.RealmFieldType;

public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        throw new UnsupportedOperationException();
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
