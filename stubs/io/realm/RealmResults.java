// Stand-in for Realm's io.realm.RealmResults: Realm's library (native core) cannot be had here.
// Like Realm's, the results are live: they find their objects again once the store has changed.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> found;
    private int version;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> found() {
        synchronized (query.store) {
            if (found == null || version != query.store.version) {
                found = query.find();
                version = query.store.version;
            }
            return found;
        }
    }

    @Override
    public E get(int location) {
        return found().get(location);
    }

    @Override
    public int size() {
        return found().size();
    }

    /** Nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        final Field field = Realm.field(query.clazz, fieldName);
        Comparator<Object> order = Comparator.comparing(object -> (Comparable) Realm.get(field, object),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        return new RealmResults<>(query.ordered(sortOrder == Sort.DESCENDING ? order.reversed() : order));
    }

    public RealmQuery<E> where() {
        return query.ordered(query.order());
    }

    /**
     * No write transaction is needed, unlike Realm, which throws IllegalStateException outside
     * one; the file keeps the objects until the next commit.
     */
    public boolean deleteAllFromRealm() {
        synchronized (query.store) {
            Set<RealmObject> doomed = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
            doomed.addAll(found());
            query.store.changed();
            return query.store.rows(query.clazz).values().removeIf(doomed::contains);
        }
    }
}
