/*
 * Accessors Status implements for its message, integer code and version string.
 */
package io.realm;

public interface StatusRealmProxyInterface {
    public String getMsg();
    public void setMsg(String value);
    public int getCode();
    public void setCode(int value);
    public String getVersion();
    public void setVersion(String value);
}
