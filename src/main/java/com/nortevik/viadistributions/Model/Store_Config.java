/*
 * Realm model holding one named string setting per row, plus a Boolean sync marker; name is the
 * primary key, so Realm stores at most one row per name.
 */
package com.nortevik.viadistributions.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Store_Config extends RealmObject {
    @PrimaryKey()
    private String name;
    private String value;
    private Boolean syncFlag;

    /**
     * Realm needs this public no-argument constructor to create instances when it reads rows.
     */
    public Store_Config()
    {

    }

    public Store_Config(String name, String value, Boolean syncFlag) {
        this.name = name;
        this.value = value;
        this.syncFlag = syncFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(Boolean syncFlag) {
        this.syncFlag = syncFlag;
    }
}
