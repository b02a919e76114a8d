// Stand-in for Realm's io.realm.Realm: Realm's library (native core) cannot be had here. Objects
// are kept per class in one store per Realm file, shared by every instance and thread on that file,
// and the file (Java serialization of field-name -> value maps) is written on each commit.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    // open stores by file; a store is dropped when its last instance closes, so the next open reads the file
    private static final Map<File, Store> stores = new HashMap<>();
    private static final Map<Class<?>, List<Field>> fields = new ConcurrentHashMap<>();

    private final RealmConfiguration configuration;
    final Store store;
    private boolean closed;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Without a call to setDefaultConfiguration this passes null and fails with a
     * NullPointerException, unlike Realm, whose init already sets a default configuration.
     */
    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (stores) {
            Store store = stores.get(configuration.file);
            if (store == null) {
                store = new Store(configuration);
                store.load();
                stores.put(configuration.file, store);
            }
            store.instances++;
            // Each call gives a new instance on the one shared store, unlike Realm, which hands
            // back its cached instance on the same thread; instances here also work from any
            // thread, where Realm throws off the opening thread.
            return new Realm(configuration, store);
        }
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (stores) {
            Store store = stores.get(configuration.file);
            // The store is emptied and the file deleted even while instances are open, where Realm
            // refuses with an IllegalStateException.
            if (store != null) {
                store.deleteAll();
            }
            return configuration.file.delete();
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void close() {
        synchronized (stores) {
            if (!closed && --store.instances == 0) {
                stores.remove(configuration.file);
            }
            closed = true;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    // Nothing waits for changes (waitForChange is not used), so there is nothing to wake.
    public void stopWaitForChange() {
    }

    /** Transactions on one file run one at a time, from any thread. */
    public void beginTransaction() {
        // This is a ReentrantLock, so a second beginTransaction on the same thread nests instead
        // of throwing as Realm does, and each begin needs its own commit to release the lock.
        store.writeLock.lock();
    }

    public void commitTransaction() {
        try {
            store.save();
        } finally {
            store.changed();
            store.writeLock.unlock();
        }
    }

    /** A failing transaction is cancelled: the store goes back to what the file holds, and the error is thrown on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            try {
                store.load();
            } finally {
                store.writeLock.unlock();
            }
            throw e;
        }
        commitTransaction();
    }

    /** Writes on a background thread, then calls onSuccess or onError on the caller's looper. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        final Handler handler = new Handler(Looper.myLooper());
        new Thread(() -> {
            Throwable failure = null;
            Realm realm = Realm.getInstance(configuration);
            try {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                realm.close();
            }
            final Throwable error = failure;
            handler.post(() -> {
                if (error == null) {
                    onSuccess.onSuccess();
                } else {
                    onError.onError(error);
                }
            });
        }).start();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** Stores copies, replacing the stored object of the same @PrimaryKey; gives the stored objects. */
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        // Nothing checks for an open transaction, here or in insertOrUpdate and deleteAll, unlike
        // Realm, which throws IllegalStateException outside one; such writes stay in memory until
        // a later commit saves the file.
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store.put(object));
        }
        return stored;
    }

    public void insertOrUpdate(RealmObject object) {
        store.put(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            store.put(object);
        }
    }

    /** A detached copy: changes to it are not stored. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        // The copy is shallow, sharing lists and linked objects with the stored one, and unmanaged
        // objects are copied too; Realm copies deeply and rejects unmanaged objects.
        return copy(realmObject);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public void deleteAll() {
        store.deleteAll();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The stored fields of a model class: all but static, transient and synthetic ones. */
    static List<Field> fields(Class<?> clazz) {
        return fields.computeIfAbsent(clazz, c -> {
            List<Field> list = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            return list;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no field " + name);
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copy(E object) {
        E copy = newInstance((Class<E>) object.getClass());
        for (Field field : fields(object.getClass())) {
            set(field, copy, get(field, object));
        }
        return copy;
    }

    /** The objects of one Realm file, per class, each class keyed by its @PrimaryKey value. */
    static final class Store {

        final ReentrantLock writeLock = new ReentrantLock();
        // raised on every change, so results know to find their objects again
        int version;
        int instances;
        private final RealmConfiguration configuration;
        private final Map<Class<?>, Map<Object, RealmObject>> objects = new LinkedHashMap<>();

        Store(RealmConfiguration configuration) {
            this.configuration = configuration;
        }

        synchronized Map<Object, RealmObject> rows(Class<?> clazz) {
            return objects.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        }

        synchronized void changed() {
            version++;
        }

        @SuppressWarnings("unchecked")
        synchronized <E extends RealmObject> E put(E object) {
            Field key = primaryKey(object.getClass());
            Map<Object, RealmObject> rows = rows(object.getClass());
            E stored = (E) rows.get(get(key, object));
            if (stored == null) {
                stored = copy(object);
                rows.put(get(key, stored), stored);
            } else {
                for (Field field : fields(object.getClass())) {
                    set(field, stored, get(field, object));
                }
            }
            version++;
            return stored;
        }

        synchronized void deleteAll() {
            objects.clear();
            version++;
        }

        private static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey, so its objects cannot be updated");
        }

        /** Writes: schema version, then class name -> list of field-name -> value maps. */
        synchronized void save() {
            Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, Map<Object, RealmObject>> entry : objects.entrySet()) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (RealmObject object : entry.getValue().values()) {
                    Map<String, Object> row = new HashMap<>();
                    for (Field field : fields(entry.getKey())) {
                        row.put(field.getName(), get(field, object));
                    }
                    rows.add(row);
                }
                data.put(entry.getKey().getName(), rows);
            }
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(configuration.file))) {
                out.writeLong(configuration.schemaVersion);
                out.writeObject(data);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + configuration.file, e);
            }
        }

        /** Reads the file (none: empty), through the migration if it is of an older schema version. */
        @SuppressWarnings("unchecked")
        synchronized void load() {
            objects.clear();
            version++;
            if (!configuration.file.exists()) {
                return;
            }
            long fileVersion;
            Map<String, List<Map<String, Object>>> data;
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(configuration.file))) {
                fileVersion = in.readLong();
                data = (Map<String, List<Map<String, Object>>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + configuration.file, e);
            }
            // A file of an older version with no migration loads as it is, where Realm throws
            // RealmMigrationNeededException, and a newer file loads too, where Realm refuses it;
            // stored fields the class lacks are dropped.
            boolean migrate = fileVersion < configuration.schemaVersion && configuration.migration != null;
            if (migrate) {
                configuration.migration.migrate(new DynamicRealm(data), fileVersion, configuration.schemaVersion);
            }
            for (Map.Entry<String, List<Map<String, Object>>> entry : data.entrySet()) {
                Class<? extends RealmObject> clazz;
                try {
                    clazz = (Class<? extends RealmObject>) Class.forName(entry.getKey());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Cannot read " + configuration.file, e);
                }
                Field key = primaryKey(clazz);
                Map<Object, RealmObject> rows = rows(clazz);
                for (Map<String, Object> row : entry.getValue()) {
                    RealmObject object = newInstance(clazz);
                    for (Field field : fields(clazz)) {
                        if (!row.containsKey(field.getName())) {
                            throw new IllegalStateException(configuration.file + " has no " + clazz.getSimpleName() + "."
                                    + field.getName() + ": the schema changed without a migration");
                        }
                        set(field, object, row.get(field.getName()));
                    }
                    rows.put(get(key, object), object);
                }
            }
            if (migrate) {
                save();
            }
        }
    }
}
