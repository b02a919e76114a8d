/*
 * Upgrades a Realm file's schema when Realm opens an older version: a version-0 file is first
 * stepped to version 1, then a version-1 file gains an int column savedStatus on Store_OrderReq.
 * Every Migration instance compares equal and shares one hash code.
 */
package com.nortevik.viadistributions.Model;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                // DynamicRealm exposes an editable schema
            RealmSchema schema = realm.getSchema();

                // Version 0 gets the same change as version 1
                if (oldVersion == 0) {
                        // Raising the local version lets the check below also run, so a version-0
                        // file ends up with the same column.
                        oldVersion++;
                }

                if (oldVersion == 1) {
                    RealmObjectSchema orderReqSchema = schema.get("Store_OrderReq");
                    orderReqSchema.addField("savedStatus", int.class);
                }
        }

        @Override
        public boolean equals(Object obj) {
                return (obj != null) && (obj instanceof Migration);
        }

        @Override
        public int hashCode() {
                return Migration.class.hashCode();
        }
}
