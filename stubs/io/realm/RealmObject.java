/*
 * Stand-in for Realm's RealmObject (Realm can't run on the JVM): base of the stored models. An
 * object is stored as itself; it knows the store it was added to so it can remove itself.
 */
package io.realm;

public abstract class RealmObject {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        store.remove(this);
    }
}
