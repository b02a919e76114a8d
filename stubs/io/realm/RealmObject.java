// Stand-in for Realm's io.realm.RealmObject: Realm's library (native core) cannot be had here.
// Model classes extend it; the stand-in stores their fields by reflection.
package io.realm;

public abstract class RealmObject {
}
