package com.ig.radioscout.Models.ACR;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ScoutRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A recognition result: its status, the songs found and the result type.
 */
public class Scout extends RealmObject implements ScoutRealmProxyInterface {

    private Status status;

    private Metadata metadata;

    @SerializedName("result_type")
    private int resultType;

    public Scout() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public Status getStatus() {
        return c();
    }

    public Metadata getMetadata() {
        return d();
    }

    @Override
    public Status c() {
        return status;
    }

    @Override
    public void a(Status status) {
        this.status = status;
    }

    @Override
    public Metadata d() {
        return metadata;
    }

    @Override
    public void a(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public int e() {
        return resultType;
    }

    @Override
    public void a(int resultType) {
        this.resultType = resultType;
    }
}
