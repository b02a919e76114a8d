/*
 * Declares accessors for a file record: its own cFileId, the user, note and item ids it belongs
 * to, its name, title and reference number, and two Boolean flags.
 */
package io.realm;

public interface Store_cFileRealmProxyInterface {
    public Integer realmGet$cFileId();
    public void realmSet$cFileId(Integer cFileId);
    public Integer realmGet$userid();
    public void realmSet$userid(Integer userid);
    public String realmGet$nameFile();
    public void realmSet$nameFile(String nameFile);
    public Integer realmGet$cNoteId();
    public void realmSet$cNoteId(Integer cNoteId);
    public Integer realmGet$cItemId();
    public void realmSet$cItemId(Integer cItemId);
    public String realmGet$title();
    public void realmSet$title(String title);
    public String realmGet$refNumber();
    public void realmSet$refNumber(String refNumber);
    /**
     * active and primary are Boolean, so each can be true, false or null.
     */
    public Boolean realmGet$active();
    public void realmSet$active(Boolean active);
    public Boolean realmGet$primary();
    public void realmSet$primary(Boolean primary);
}
