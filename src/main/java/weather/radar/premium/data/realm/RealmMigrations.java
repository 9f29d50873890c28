/*
 * Realm migration hook that receives the database and both schema versions, and fetches the
 * schema.
 */
package weather.radar.premium.data.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema rs = realm.getSchema();

    }
}
