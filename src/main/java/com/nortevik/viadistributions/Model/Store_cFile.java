/*
 * Defines a file record that Realm stores in its own table, keyed by cFileId, with the file's
 * name, title and reference number. The numbers cItemId, cNoteId and userid tie it to other
 * records by value only, not through Realm links. It has no logic: every accessor reads or writes
 * a single column.
 */
package com.nortevik.viadistributions.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Store_cFile extends RealmObject {

    @PrimaryKey
    private Integer cFileId;

    private Integer  cItemId;

    private String nameFile;

    private String title;

    private Integer cNoteId;

    private Integer userid;

    private String refNumber;

    /**
     * active and primary are boxed Booleans, so each has three states: true, false and null. A
     * test such as if (file.getActive()) throws NullPointerException when the value was never set,
     * whereas Boolean.TRUE.equals(file.getActive()) treats null as false.
     */
    private Boolean active;

    private Boolean primary;

    /**
     * Realm requires this no-argument constructor to rebuild records it loads.
     */
    public Store_cFile() {
    }

    public Store_cFile(Integer cFileId, Integer cItemId, String nameFile, String title, Integer cNoteId, Integer userid, String refNumber, Boolean active, Boolean primary) {
        this.cFileId = cFileId;
        this.cItemId = cItemId;
        this.nameFile = nameFile;
        this.title = title;
        this.cNoteId = cNoteId;
        this.userid = userid;
        this.refNumber = refNumber;
        this.active = active;
        this.primary = primary;
    }

    public Integer getcFileId() {
        return cFileId;
    }

    public void setcFileId(Integer cFileId) {
        this.cFileId = cFileId;
    }

    public Integer getcItemId() {
        return cItemId;
    }

    public void setcItemId(Integer cItemId) {
        this.cItemId = cItemId;
    }

    public String getNameFile() {
        return nameFile;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getcNoteId() {
        return cNoteId;
    }

    public void setcNoteId(Integer cNoteId) {
        this.cNoteId = cNoteId;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getPrimary() {
        return primary;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }
}
