/*
 * Stand-in for Realm's RealmConfiguration (Realm can't run on the JVM): names the in-memory store
 * that Realm instances open.
 */
package io.realm;

public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    public static class Builder {
        private String name;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Nothing outlives the process, so no stored schema is ever older than this one and the
         * version is not kept.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
