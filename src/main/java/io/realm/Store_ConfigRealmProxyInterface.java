/*
 * Declares get/set pairs for a configuration record's String name and value plus a nullable
 * Boolean sync flag.
 */
package io.realm;

public interface Store_ConfigRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$name();
    public void realmSet$name(String name);
    public Boolean realmGet$syncFlag();
    public void realmSet$syncFlag(Boolean syncFlag);
}
