// Stand-in for io.realm.exceptions.RealmMigrationNeededException (Realm Java).
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {

    /**
     * Drops canonicalRealmPath, which Realm's own class keeps for getPath().
     */
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
