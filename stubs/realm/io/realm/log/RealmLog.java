// Stand-in for io.realm.log.RealmLog (Realm Java): the log call the generated proxies make.
package io.realm.log;

public final class RealmLog {

    private RealmLog() {
    }

    public static void a(String message, Object... args) {
    }
}
