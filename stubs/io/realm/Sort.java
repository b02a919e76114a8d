// Stand-in for Realm's io.realm.Sort: Realm's library (native core) cannot be had here.
// The app only sorts in descending order; any other order is taken as ascending.
package io.realm;

public enum Sort {
    DESCENDING
}
