/*
 * Runtime-retained qualifier that marks the application-wide binding of a shared type.
 */
package weather.radar.premium.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
