/*
 * Stand-in for Realm's RealmQuery (Realm can't run on the JVM): filters the stored objects of one
 * class by field values, read by reflection.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : store.all(clazz)) {
            if (matches(object)) found.add(object);
        }
        return new RealmResults<>(found);
    }

    /**
     * The first match in insertion order, or null.
     */
    public E findFirst() {
        for (E object : store.all(clazz)) {
            if (matches(object)) return object;
        }
        return null;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(Realm.read(fields.get(i), object), values.get(i))) return false;
        }
        return true;
    }
}
