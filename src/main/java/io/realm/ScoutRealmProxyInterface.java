/*
 * Accessors Scout implements for its status, song metadata and integer result type, each a plain
 * field access.
 */
package io.realm;

import com.ig.radioscout.Models.ACR.Metadata;
import com.ig.radioscout.Models.ACR.Status;

public interface ScoutRealmProxyInterface {
    public Status getStatus();
    public void setStatus(Status value);
    public Metadata getMetadata();
    public void setMetadata(Metadata value);
    public int getResultType();
    public void setResultType(int value);
}
