package weather.radar.premium;

import java.lang.reflect.Field;
import java.util.Map;

import io.realm.Realm;

/** Shared by the tests: each starts from an empty in-memory store (it outlives one test's app). */
public final class TestSupport {
    private TestSupport() {
    }

    public static void clearStore() throws Exception {
        Field stores = Realm.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
    }
}
