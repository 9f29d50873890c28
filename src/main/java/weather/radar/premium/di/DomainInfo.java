/*
 * Runtime-retained qualifier that separates bindings sharing a type during injection.
 */
package weather.radar.premium.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DomainInfo {
}
