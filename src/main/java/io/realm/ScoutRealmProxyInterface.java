package io.realm;

import com.ig.radioscout.Models.ACR.Metadata;
import com.ig.radioscout.Models.ACR.Status;

public interface ScoutRealmProxyInterface {
    public Status c();
    public void a(Status value);
    public Metadata d();
    public void a(Metadata value);
    public int e();
    public void a(int value);
}
