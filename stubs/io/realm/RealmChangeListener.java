/*
 * Stand-in for Realm's RealmChangeListener (Realm can't run on the JVM): called with the Realm
 * after each committed write transaction.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
