/*
 * Stand-in for Realm's Sort (Realm can't run on the JVM): the order RealmResults.sort uses; the
 * code only sorts ascending.
 */
package io.realm;

public enum Sort {
    ASCENDING
}
