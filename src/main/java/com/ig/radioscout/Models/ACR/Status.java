package com.ig.radioscout.Models.ACR;

import io.realm.RealmObject;
import io.realm.StatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Status of a recognition result; code 0 means a song was found.
 */
public class Status extends RealmObject implements StatusRealmProxyInterface {

    private String msg;

    private int code;

    private String version;

    public Status() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public int getCode() {
        return c();
    }

    @Override
    public String b() {
        return msg;
    }

    @Override
    public void a(String msg) {
        this.msg = msg;
    }

    @Override
    public int c() {
        return code;
    }

    @Override
    public void a(int code) {
        this.code = code;
    }

    @Override
    public String d() {
        return version;
    }

    @Override
    public void b(String version) {
        this.version = version;
    }
}
