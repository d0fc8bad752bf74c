package io.realm;

public interface StatusRealmProxyInterface {
    public String b();
    public void a(String value);
    public int c();
    public void a(int value);
    public String d();
    public void b(String value);
}
