// Stand-in for Realm's io.realm.annotations.PrimaryKey: Realm's library (native core) cannot be
// had here. It marks the field copyToRealmOrUpdate and insertOrUpdate replace rows by.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
