/*
 * Stand-in for Realm's @PrimaryKey (Realm can't run on the JVM): marks the field that
 * Realm.copyToRealmOrUpdate matches on. Kept at run time so the in-memory store can read it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
