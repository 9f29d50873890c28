/*
 * Runtime-retained qualifier that tells apart injected bindings of the same type.
 */
package weather.radar.premium.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
