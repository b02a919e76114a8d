// Stand-in for Realm's io.realm.RealmObjectSchema: Realm's library (native core) cannot be had
// here. addField gives every stored row of the class the new column with the type's default value.
package io.realm;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {

    private final List<Map<String, Object>> rows;

    RealmObjectSchema(List<Map<String, Object>> rows) {
        this.rows = rows;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        // 0 / false for a primitive type, null for a boxed one or a String
        Object initial = fieldType.isPrimitive() ? Array.get(Array.newInstance(fieldType, 1), 0) : null;
        for (Map<String, Object> row : rows) {
            row.put(fieldName, initial);
        }
        return this;
    }
}
