// Stand-in for Realm's io.realm.RealmSchema: Realm's library (native core) cannot be had here.
// Classes are named as in Realm's schema, by the model's simple name.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealmSchema {

    private final Map<String, List<Map<String, Object>>> rows;

    RealmSchema(Map<String, List<Map<String, Object>>> rows) {
        this.rows = rows;
    }

    public RealmObjectSchema get(String className) {
        for (Map.Entry<String, List<Map<String, Object>>> entry : rows.entrySet()) {
            if (entry.getKey().substring(entry.getKey().lastIndexOf('.') + 1).equals(className)) {
                return new RealmObjectSchema(entry.getValue());
            }
        }
        // a class the file holds no rows of
        return new RealmObjectSchema(new ArrayList<Map<String, Object>>());
    }
}
