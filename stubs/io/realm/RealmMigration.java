/*
 * Stand-in for Realm's RealmMigration (Realm can't run on the JVM): the schema upgrade hook.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
