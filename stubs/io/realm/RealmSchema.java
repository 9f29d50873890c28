/*
 * Stand-in for Realm's RealmSchema (Realm can't run on the JVM): the schema a migration fetches;
 * the in-memory store has no stored schema to change.
 */
package io.realm;

public class RealmSchema {
}
