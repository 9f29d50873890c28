/*
 * Stand-in for Realm's DynamicRealm (Realm can't run on the JVM): the Realm a migration receives;
 * only its schema is read.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
