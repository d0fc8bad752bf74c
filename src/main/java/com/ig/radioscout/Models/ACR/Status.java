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

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }
}
