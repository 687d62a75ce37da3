package rs.fensaria.lib.authenticator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "rs.fensaria.lib.authenticator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodCrashlyticsOn";
  public static final String FLAVOR_server = "prod";
  public static final String FLAVOR_crashlytics = "crashlyticsOn";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String BASE_URL = "https://backend.example/";
  public static final long HTTP_TIMEOUT = 30000L;
  public static final boolean USE_PROD_CONNECTION = true;
  public static final boolean USE_CRASHLYTICS = true;
}
