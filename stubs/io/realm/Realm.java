/*
 * Stand-in for Realm (Realm can't run on the JVM: it needs Gradle's bytecode transformer and
 * native libraries). An in-memory object store: one store per configuration name, shared by every
 * Realm instance of the process, holding the model objects themselves (no copies). Fields are read
 * by reflection for queries, sorting and the @PrimaryKey. A thread gets the same instance until it
 * closes it as often as it opened it. A committed write notifies the change listeners of every
 * open instance, posted to the looper of the thread that registered them.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Map<String, Store> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private int references;
    private volatile Handler handler;
    private final List<RealmChangeListener<Realm>> listeners = new ArrayList<>();

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Nothing to load: the stores live in memory.
     */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        Store store = stores.get(defaultConfiguration.getName());
        if (store == null) {
            store = new Store();
            stores.put(defaultConfiguration.getName(), store);
        }
        Realm realm = store.instances.get();
        if (realm == null) {
            realm = new Realm(store);
            store.instances.set(realm);
            store.open.add(realm);
        }
        realm.references++;
        return realm;
    }

    /**
     * The last close on this thread drops the instance and its listeners.
     */
    public void close() {
        if (--references == 0) {
            store.instances.remove();
            store.open.remove(this);
            listeners.clear();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Writes of other threads wait until this one ends. Listeners hear of it only when it
     * completes; a transaction that throws is not reported, but changes it already made to stored
     * objects stay, since these are the objects themselves.
     */
    public void executeTransaction(Transaction transaction) {
        store.lock.lock();
        try {
            transaction.execute(this);
        } finally {
            store.lock.unlock();
        }
        for (Realm realm : store.open) realm.post();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            store.put(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Stores the object itself, in place of the stored one with the same primary key if any.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        store.put(object);
        return object;
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (handler == null) handler = new Handler();
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    private void post() {
        Handler target = handler;
        if (target != null) target.post(() -> {
            if (references == 0) return;
            for (RealmChangeListener<Realm> listener : new ArrayList<>(listeners)) listener.onChange(this);
        });
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * The objects of one configuration, one list per class in insertion order.
     */
    static final class Store {
        final ReentrantLock lock = new ReentrantLock();
        final ThreadLocal<Realm> instances = new ThreadLocal<>();
        final List<Realm> open = new CopyOnWriteArrayList<>();
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

        @SuppressWarnings("unchecked")
        <E extends RealmObject> List<E> all(Class<E> clazz) {
            lock.lock();
            try {
                return new ArrayList<>((List<E>) table(clazz));
            } finally {
                lock.unlock();
            }
        }

        void put(RealmObject object) {
            lock.lock();
            try {
                Field key = null;
                for (Field field : object.getClass().getDeclaredFields()) {
                    if (field.isAnnotationPresent(PrimaryKey.class)) key = field(object.getClass(), field.getName());
                    // A stored object's to-many link is never null: an unset one reads as empty.
                    if (field.getType() == RealmList.class && read(field(object.getClass(), field.getName()), object) == null) {
                        write(field(object.getClass(), field.getName()), object, new RealmList<>());
                    }
                }
                List<RealmObject> table = table(object.getClass());
                object.store = this;
                for (int i = 0; i < table.size(); i++) {
                    RealmObject stored = table.get(i);
                    if (stored == object) return;
                    if (key != null && Objects.equals(read(key, stored), read(key, object))) {
                        stored.store = null;
                        table.set(i, object);
                        return;
                    }
                }
                table.add(object);
            } finally {
                lock.unlock();
            }
        }

        void remove(RealmObject object) {
            lock.lock();
            try {
                table(object.getClass()).remove(object);
                object.store = null;
            } finally {
                lock.unlock();
            }
        }

        private List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }
    }
}
