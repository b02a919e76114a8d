// Stand-in for Realm's io.realm.RealmQuery: Realm's library (native core) cannot be had here.
// Conditions compare the stored objects' fields, found by name through reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    final Realm.Store store;
    final Class<E> clazz;
    private final List<Predicate<Object>> conditions;
    private final Comparator<Object> order;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this(store, clazz, new ArrayList<Predicate<Object>>(), null);
    }

    private RealmQuery(Realm.Store store, Class<E> clazz, List<Predicate<Object>> conditions, Comparator<Object> order) {
        this.store = store;
        this.clazz = clazz;
        this.conditions = conditions;
        this.order = order;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matching(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return matching(fieldName, v -> v != null && ((Number) v).doubleValue() > value);
    }

    /** The largest value of the field among the matches, or null when there is none. */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Number max = null;
        for (E object : find()) {
            Number value = (Number) Realm.get(field, object);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /** Loads at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    private RealmQuery<E> matching(String fieldName, Predicate<Object> test) {
        final Field field = Realm.field(clazz, fieldName);
        conditions.add(object -> test.test(Realm.get(field, object)));
        return this;
    }

    /** A copy of this query, its objects put in the given order. */
    RealmQuery<E> ordered(Comparator<Object> order) {
        return new RealmQuery<>(store, clazz, new ArrayList<>(conditions), order);
    }

    Comparator<Object> order() {
        return order;
    }

    /** The stored (managed) objects that match, in store order or the query's order. */
    @SuppressWarnings("unchecked")
    List<E> find() {
        List<E> found = new ArrayList<>();
        synchronized (store) {
            for (RealmObject object : store.rows(clazz).values()) {
                if (conditions.stream().allMatch(condition -> condition.test(object))) {
                    found.add((E) object);
                }
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return found;
    }
}
