package weather.radar.premium;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "weather.radar.premium";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0";

  public static final String BASE_URL = "https://api.accuweather.com";

  public static final String BASE_WEB = "https://api.accuweather.com";

  public static final String API_KEY = "YOUR_ACCUWEATHER_API_KEY";

  public static final String DAR_KEY = "YOUR_DARK_SKY_API_KEY";

  public static final String AQI_KEY = "YOUR_AQI_API_KEY";

  public static final String IN_APP_MRCHA = "YOUR_MERCHANT_ID";

  public static final String IN_APP_HASH = "YOUR_PLAY_LICENSE_PUBLIC_KEY";

  public static final String IN_APP_REMOVE = "remove_ads";

  public static final int VERSION_CODE = 1;
}
