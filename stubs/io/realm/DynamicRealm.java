// Stand-in for Realm's io.realm.DynamicRealm: Realm's library (native core) cannot be had here.
// During a migration it gives the rows of the older file, as field-name -> value maps per class.
package io.realm;

import java.util.List;
import java.util.Map;

public class DynamicRealm {

    private final Map<String, List<Map<String, Object>>> rows;

    DynamicRealm(Map<String, List<Map<String, Object>>> rows) {
        this.rows = rows;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(rows);
    }
}
