/*
 * Small shared helpers; for now, reading a text file from the app's assets.
 */
package weather.radar.premium.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CommonUtils {

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Returns the whole asset as a UTF-8 string.
     */
    public static String loadJSONFromAsset(Context context, String jsonFileName) throws IOException {
        try (InputStream is = context.getAssets().open(jsonFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }
}
