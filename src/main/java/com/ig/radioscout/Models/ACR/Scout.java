/*
 * Root of the stored recognition tree: getStatus leads to the Status code that says whether a
 * match was made, and getMetadata leads to the Music list. Each accessor only reads or writes its
 * field, as ScoutRealmProxyInterface declares.
 */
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

    /**
     * Gson maps the JSON key result_type onto this field; being a primitive int, it reads 0 when
     * the key is missing.
     */
    @SerializedName("result_type")
    private int resultType;

    public Scout() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public Metadata getMetadata() {
        return metadata;
    }

    @Override
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public int getResultType() {
        return resultType;
    }

    @Override
    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}
