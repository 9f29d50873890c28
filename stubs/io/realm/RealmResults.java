/*
 * Stand-in for Realm's RealmResults (Realm can't run on the JVM): the objects a query found, taken
 * when the query ran.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Returns new results ordered by the named field; this one keeps its order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        if (!sorted.isEmpty()) {
            Field field = Realm.field(sorted.get(0).getClass(), fieldName);
            sorted.sort((a, b) -> ((Comparable) Realm.read(field, a)).compareTo(Realm.read(field, b)));
        }
        return new RealmResults<>(sorted);
    }
}
