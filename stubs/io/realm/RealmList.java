// Stand-in for Realm's io.realm.RealmList: Realm's library (native core) cannot be had here.
// The app only uses it as an unmanaged list of objects to write.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E extends RealmObject> extends ArrayList<E> {

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
