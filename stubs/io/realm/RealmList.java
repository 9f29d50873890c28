/*
 * Stand-in for Realm's RealmList (Realm can't run on the JVM): a to-many link of a stored object,
 * here a plain list holding the objects themselves.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
